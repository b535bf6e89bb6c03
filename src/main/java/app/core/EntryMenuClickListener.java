/*
 * Handles clicks in an entry's popup menu, mapping five menu ids to sending a message, blocking
 * the author, deleting, editing or reporting. The constructor captures everything it needs. The
 * hosting EntryPopupMenu supplies the fragment, context and actions. userBlocker and onBlocked are
 * shared by the block and delete paths. Every path returns true, including unknown ids and cases
 * where a guard skips the action, so the menu always treats the click as handled.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;

import kotlin.Pair;

public final class EntryMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final EntryPopupMenu host;
    public final AuthorResponse author;
    public final EntryResponse entry;
    /**
     * Used both for blocking by nick and, through DeleteEntryAction, for deletion.
     */
    public final EntryActionsBase userBlocker;
    /**
     * Run right after a successful block and handed to DeleteEntryAction, so the host can refresh
     * in both cases.
     */
    public final EntryMenuCallback onBlocked;
    /**
     * Passed to the delete action and the edit bundle, and its comment summary's id goes into the
     * report text.
     */
    public final EntryResponse commentEntry;

    public EntryMenuClickListener(EntryPopupMenu host, AuthorResponse author, EntryResponse entry,
                                  EntryActionsBase userBlocker, EntryMenuCallback onBlocked, EntryResponse commentEntry) {
        this.host = host;
        this.author = author;
        this.entry = entry;
        this.userBlocker = userBlocker;
        this.onBlocked = onBlocked;
        this.commentEntry = commentEntry;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        if (item.getItemId() == R.id.send_message) {
            // The author is sent with a null second argument.
            host.sendMessage(this.author, null);
            return true;
        } else if (item.getItemId() == R.id.block_user) {
            // A null or blank nick makes blocking a no-op; the item is still reported as handled
            // below.
            if (this.author.getNick() != null && !kotlin.text.StringsKt.isBlank(this.author.getNick())) {
                EntryResponse entry = this.entry;
                if (entry != null) {
                    // entry may be null here; only a present entry is flagged deleted before the
                    // block request goes out.
                    entry.setDeleted(true);
                }
                this.userBlocker.search(this.author.getNick());
                this.onBlocked.invoke();
                return true;
            }

            return true;
        } else if (item.getItemId() == R.id.deleteEntry) {
            // Deletion is not done here: a DeleteEntryAction wrapping the shared blocker, comment
            // entry and callback is handed to the host's confirmation step.
            this.host.confirmDelete(new DeleteEntryAction(this.host, this.userBlocker, this.commentEntry, this.onBlocked, 0));
            return true;
        } else if (item.getItemId() == R.id.edit_entry) {
            // Editing needs both an entry and an attached fragment; if either is missing nothing
            // happens.
            if (this.entry != null) {
                BaseFragment fragment = this.host.getFragment();
                if (fragment != null) {
                    // The write-comment screen is opened in edit mode with the entry and the
                    // comment entry under their BundleKeys, plus IS_EDIT set to true.
                    BaseFragment.navigate(fragment, R.id.writeEntryCommentFragment, BundleFactory2.bundleOf(new Pair<>(BundleKeys.ENTRY, this.entry), new Pair<>(BundleKeys.COMMENT_ENTRY, this.commentEntry), new Pair<>(BundleKeys.IS_EDIT, Boolean.TRUE)), 4);
                    return true;
                }
            }

            return true;
        } else if (item.getItemId() == R.id.reportEntry) {
            EntryActionsBase actions = this.host.actions;
            String title;
            // The topic title falls back to an empty string when the host has no actions or no
            // title, so the quoted subject part is then just two quote marks.
            if (actions == null || (title = actions.title) == null) {
                title = "";
            }

            // The report text is assembled through BundleFactory helpers from the literal pieces,
            // ServerUrls.defaultHost, the quoted title, this.entry's id (used twice) and the
            // comment summary's id.
            String url = BundleFactory.builderOf(BundleFactory.concat(BundleFactory.concat(BundleFactory.builderOf(BundleFactory.concat(BundleFactory.concat(BundleFactory.builderOf(BundleFactory.appendAll(new StringBuilder("https://"), ServerUrls.defaultHost, "/iletisim?RefEntryId=")).append(this.entry.getId()).toString(), "&Category=Content&Subject=") + "'" + title + "'", " basligindaki %20%23")).append(this.entry.getId()).toString(), " no'lu entry'deki"), "%20%23")).append(this.commentEntry.getCommentSummary().getCommentId()).append(" no'lu yorum").toString();
            Context context = this.host.context;
            Intent intent = new Intent(context, WebviewActivity.class);
            // The built text travels to WebviewActivity as the BundleKeys.URL extra, and the
            // activity is started from the host's context.
            intent.putExtra(BundleKeys.URL, url);
            context.startActivity(intent);
        }

        return true;
    }
}
