/*
 * Binds one author row: the item is a pair of an AuthorResponse and a Boolean state. The nick
 * fills the name text, and the Boolean both enables the action button and picks one of the two
 * labels that actionType selects.
 */
package app.core;

import android.content.Context;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.google.android.material.button.MaterialButton;

import kotlin.Pair;

public final class AuthorActionBinder extends BaseViewBinder {
   /**
    * Chooses the label pair: 1, 4, 8 and 9 give unfollow/follow, 2 and 3 give the block texts, and
    * any other value leaves the button blank.
    */
   public int actionType;

   public AuthorActionBinder(FragmentBinding host) {
      super(host);
   }

   @Override
   public final int getViewType() {
      // Every row this binder produces reports view type 0.
      return 0;
   }

   // Shows the author's nick and labels the action button for the current action type and state.
   @Override
   public final void bind() {
      Pair item = (Pair)this.item;
      AuthorViewHolder holder = (AuthorViewHolder)this.holder;
      // Binding is skipped if either the item or the holder is still null.
      if (item != null && holder != null) {
         String nick = ((AuthorResponse)item.component1()).getNick();
         holder.nameText.setText(nick);
         boolean active = (Boolean)item.component2();
         MaterialButton actionButton = holder.actionButton;
         // A false state both disables the button and shows the non-active label, e.g. followText
         // for type 1.
         actionButton.setEnabled(active);
         Context context = holder.itemView.getContext();
         String text;
         switch (this.actionType) {
         case 1:
            text = active ? context.getString(R.string.unfollowText) : context.getString(R.string.followText);
            break;
         case 2:
            text = active ? context.getString(R.string.blockUserListText) : context.getString(R.string.blockUserText);
            break;
         case 3:
            text = active ? context.getString(R.string.blockUserListText) : context.getString(R.string.blockUserText);
            break;
         case 4:
         case 8:
         case 9:
            text = active ? context.getString(R.string.unfollowText) : context.getString(R.string.followText);
            break;
         default:
            text = "";
         }

         actionButton.setText(text);
      }
   }
}
