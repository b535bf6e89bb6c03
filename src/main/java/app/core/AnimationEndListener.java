/*
 * Animation listener whose only effect comes at the end of an animation, chosen by the type given
 * at construction. Type 0 marks the view model of its BaseFragment target as initialized, and
 * every other type hides its RecyclerView target. The start and repeat callbacks only read the
 * type and change nothing.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.base.BaseFragment;

public final class AnimationEndListener implements Animation.AnimationListener {
   /**
    * Picks the end action, and so also fixes which class target must be, since onAnimationEnd
    * casts target without checking it.
    */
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
            // Throws ClassCastException if a type-0 listener was built with anything other than a
            // BaseFragment.
            BaseSearchViewModel viewModel = ((BaseFragment) this.target).viewModel;
            viewModel.initialized.set(true);
            return;
         }
         // Any type other than 0 hides the RecyclerView; 8 is View.GONE. (Types 1 and 2 were
         // SwipeRefreshLayout's own listeners, merged by R8: AnimationEndListenerSdkParts.)
         default:
            ((RecyclerView) this.target).setVisibility(View.GONE);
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
