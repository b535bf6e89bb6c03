package app.core;

import android.view.animation.Animation;

import com.lanvenor.eksisozluk.ui.common.customview.ColoredSwipeRefreshLayout;

/**
 * SwipeRefreshLayout's own animation-end listeners (refresh start, scale down) that R8 had merged
 * into AnimationEndListener as types 1 and 2. Nothing in the app builds them; this file stays out
 * of the build.
 */
final class AnimationEndListenerSdkParts {
   static void onAnimationEnd(int type, Object target, Animation animation) {
      switch (type) {
         case 1: {
            androidx.swiperefreshlayout.widget.b layout = (ColoredSwipeRefreshLayout) target;
            // The listener is notified only when both c and L are set and a listener exists.
            if (layout.c) {
               layout.G.setAlpha(255);
               layout.G.start();
               if (layout.L) {
                  RefreshListener listener = layout.b;
                  if (listener != null) {
                     listener.notifyRefresh();
                  }
               }

               layout.u = layout.A.getTop();
            } else {
               layout.l();
            }
            return;
         }
         case 2: {
            androidx.swiperefreshlayout.widget.b layout = (androidx.swiperefreshlayout.widget.b) target;
            (layout.I = new RefreshAnimation(layout, 1)).setDuration(150L);
            CircleView circleView = layout.A;
            circleView.animationListener = null;
            circleView.clearAnimation();
            layout.A.startAnimation(layout.I);
            return;
         }
      }
   }
}
