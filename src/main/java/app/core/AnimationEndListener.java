package app.core;

import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.common.customview.ColoredSwipeRefreshLayout;

/**
 * One end listener for several targets. type selects how target is cast, so a target of the wrong
 * class throws ClassCastException when the animation ends.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
   public final int type;
   public final Object target;

   public AnimationEndListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   private final void onFadeOutEnd(Animation animation) {
   }

   private final void onFadeInEnd(Animation animation) {
   }

   private final void onZoomOutEnd(Animation animation) {
   }

   private final void onZoomInEnd(Animation animation) {
   }

   private final void onSlideOutEnd(Animation animation) {
   }

   private final void onBounceEnd(Animation animation) {
   }

   private final void onSlideInEnd(Animation animation) {
   }

   private final void onRotateEnd(Animation animation) {
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      switch (this.type) {
         case 0: {
            BaseViewModel viewModel = ((BaseFragment) this.target).viewModel;
            viewModel.initialized.set(true);
            return;
         }
         case 1: {
            androidx.swiperefreshlayout.widget.b layout = (ColoredSwipeRefreshLayout) this.target;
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
            androidx.swiperefreshlayout.widget.b layout = (androidx.swiperefreshlayout.widget.b) this.target;
            (layout.I = new RefreshAnimation(layout, 1)).setDuration(150L);
            CircleView circleView = layout.A;
            circleView.animationListener = null;
            circleView.clearAnimation();
            layout.A.startAnimation(layout.I);
            return;
         }
         // Any type other than 0 to 2 hides the RecyclerView; 8 is View.GONE.
         default:
            ((RecyclerView) this.target).setVisibility(8);
      }
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
      int type = this.type;
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      int type = this.type;
   }
}
