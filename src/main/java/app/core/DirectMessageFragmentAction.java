/*
 * A no-argument callback bound to a direct-message fragment: invoking it asks the fragment's view
 * model, cast to DirectMessageChatPresenter, to load the next page, then returns the Unit
 * instance.
 */
package app.core;

import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;

public final class DirectMessageFragmentAction implements kotlin.jvm.functions.Function0<Object> {
   public final int actionId;
   public final DirectMessageNormalFragment fragment;

   public DirectMessageFragmentAction(DirectMessageNormalFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      DirectMessageChatPresenter viewModel;
      // Both branches do the same work, so actionId does not change the outcome.
      switch (this.actionId) {
         case 0:
            viewModel = (DirectMessageChatPresenter)this.fragment.viewModel;
            viewModel.loadNextPage();
            break;
         default:
            viewModel = (DirectMessageChatPresenter)this.fragment.viewModel;
            viewModel.loadNextPage();
      }

      return UnitValue.INSTANCE;
   }
}
