/*
 * Connects platform window-insets animations to an InsetsAnimationHost so the host's view can move
 * with them. Each animation gets one InsetsAnimationState, which stays in statesByAnimation from
 * its first callback until onEnd removes it. onPrepare records the view's screen y before the
 * insets change, and onStart offsets the view by the gap between that y and its new y. onProgress
 * hands the running states and the wrapped insets to the host, and onEnd clears the translation.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
	public final HashMap statesByAnimation;

	public final InsetsAnimationHost host;

	public ArrayList mutableStates;

	public List runningStates;

	public InsetsAnimationCallback(InsetsAnimationHost animationHost) {
		// Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation is not passed on to the view's
		// children.
		super(0);
		this.statesByAnimation = new HashMap();
		this.host = animationHost;
	}

	public final InsetsAnimationState getOrCreateState(WindowInsetsAnimation windowInsetsAnimation) {
		InsetsAnimationState state = (InsetsAnimationState) this.statesByAnimation.get(windowInsetsAnimation);
		if (state == null) {
			state = new InsetsAnimationState(0, null, 0L);
			// On API 30 and later the state wraps the platform animation, and onProgress forwards
			// each frame's fraction to it.
			if (Build.VERSION.SDK_INT >= 30) {
				state.impl = new PlatformInsetsAnimation(windowInsetsAnimation);
			}
			this.statesByAnimation.put(windowInsetsAnimation, state);
		}
		return state;
	}

	public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
		InsetsAnimationHost animationHost = this.host;
		// A state that is missing is created here and then removed two lines later, so no state
		// stays in the map after its animation ends.
		getOrCreateState(windowInsetsAnimation);
		((View) animationHost.view).setTranslationY(0.0f);
		this.statesByAnimation.remove(windowInsetsAnimation);
	}

	public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
		InsetsAnimationHost animationHost = this.host;
		getOrCreateState(windowInsetsAnimation);
		View view = (View) animationHost.view;
		int[] location = (int[]) animationHost.location;
		view.getLocationOnScreen(location);
		// Saves the view's top y before the insets change; onStart measures the shift from this
		// value.
		animationHost.startY = location[1];
	}

	public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
		// The list is reused across frames. runningStates is a read-only view of it, so the host
		// always sees the current frame's states.
		ArrayList arrayList = this.mutableStates;
		if (arrayList == null) {
			ArrayList arrayList2 = new ArrayList(list.size());
			this.mutableStates = arrayList2;
			this.runningStates = Collections.unmodifiableList(arrayList2);
		} else {
			arrayList.clear();
		}
		// The loop runs from last to first, so states are added in the reverse of the platform
		// list order.
		for (int size = list.size() - 1; size >= 0; size--) {
			WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
			InsetsAnimationState orCreateState = getOrCreateState(windowInsetsAnimation);
			float fraction = windowInsetsAnimation.getFraction();
			orCreateState.impl.setFraction(fraction);
			this.mutableStates.add(orCreateState);
		}
		InsetsAnimationHost animationHost = this.host;
		// The host changes the wrapped snapshot, and the insets returned to the platform are
		// converted from that same snapshot.
		InsetsSnapshot snapshot = InsetsSnapshot.wrap(null, windowInsets);
		animationHost.onProgress(snapshot, this.runningStates);
		return snapshot.toWindowInsets();
	}

	public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
		InsetsAnimationHost animationHost = this.host;
		getOrCreateState(windowInsetsAnimation);
		EdgeInsets lower = EdgeInsets.from(bounds.getLowerBound());
		EdgeInsets upper = EdgeInsets.from(bounds.getUpperBound());
		View view = (View) animationHost.view;
		int[] location = (int[]) animationHost.location;
		view.getLocationOnScreen(location);
		// For example, a startY of 1200 and a new y of 800 give a translation of 400, which puts
		// the view back at 1200 on screen.
		int currentY = location[1];
		// Offsets the view back to where it was before the insets changed.
		view.setTranslationY(animationHost.translation = animationHost.startY - currentY);
		BoundsFactory.prepare();
		// The platform's lower and upper bounds are passed through EdgeInsets and returned as the
		// animation bounds.
		return BoundsFactory.create(lower.toInsets(), upper.toInsets());
	}
}
