package app.core;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lanvenor.eksisozluk.R;

import kotlin.jvm.functions.Function1;

/**
 * A popup menu's item clicks handed to the screen's function. Kind 1 is the settings list menu
 * (followed, blocked, blocked titles, muted): the item goes on as its list type, 1 to 4.
 */
public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Function1 target;
    public final int kind;

    public MenuClickListener(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        int listType;
        if (id == R.id.followedList) {
            listType = 1;
        } else if (id == R.id.blockedList) {
            listType = 2;
        } else if (id == R.id.titleBlockedList) {
            listType = 3;
        } else if (id == R.id.mutedList) {
            listType = 4;
        } else {
            return false;
        }
        this.target.invoke(listType);
        return true;
    }
}
