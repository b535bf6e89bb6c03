/*
 * Runnable that adjusts an entry-detail fragment's layout when run. Type 0 moves the controller's
 * top and bottom ad views into the header and footer containers, showing each container that
 * received an ad and hiding the others. Any other type makes the root layout visible.
 */
package app.core;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;

public final class EntryDetailAdsRunnable implements Runnable {
   public final EntryDetailFragment fragment;

   public final int type;

   public EntryDetailAdsRunnable(EntryDetailFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      BaseFragment host;
      LinearLayoutCompat container;
      switch (this.type) {
         case 0:
            host = this.fragment;
            // The binding is cast to ProfileLayoutBinding, so it must be that class when this
            // runs.
            container = ((ProfileLayoutBinding)host.binding).headerContainer;
            ActionBarHost topManager = host.getMainController();
            AdViewContainer adView;
            if (topManager != null) {
               adView = topManager.getAdContainer(NavAnimations.TOP);
               if (adView != null) {
                  // The ad view is detached from any previous parent first, since Android rejects
                  // adding a view that already has one.
                  AppUtils.removeFromParent(adView);
                  // Clearing first keeps at most one ad view in the container.
                  container.removeAllViews();
                  container.addView(adView);
                  container.setVisibility(View.VISIBLE);
                  ((ProfileLayoutBinding)host.binding).rightPanel.setFocusableInTouchMode(true);
               } else {
                  AppUtils.hide(container);
               }
            } else {
               // The header is hidden when there is no manager. A manager without a top ad
               // also hides the header, as the footer is hidden in both cases.
               AppUtils.hide(container);
            }

            container = ((ProfileLayoutBinding)host.binding).footerContainer;
            // The controller is fetched again for the footer, with the same null handling as for
            // the header.
            ActionBarHost bottomManager = host.getMainController();
            if (bottomManager != null) {
               adView = bottomManager.getAdContainer(NavAnimations.BOTTOM);
               if (adView != null) {
                  AppUtils.removeFromParent(adView);
                  container.removeAllViews();
                  container.addView(adView);
                  container.setVisibility(View.VISIBLE);
                  ((ProfileLayoutBinding)host.binding).rightPanel.setFocusableInTouchMode(true);
               } else {
                  AppUtils.hide(container);
               }
            } else {
               AppUtils.hide(container);
            }
            break;
         default:
            host = this.fragment;

            // Any exception while showing the root layout, such as a failed cast, is discarded.
            try {
               ((ProfileLayoutBinding)host.binding).rootLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
      }

   }
}
