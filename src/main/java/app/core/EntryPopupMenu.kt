package app.core

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse
import com.lanvenor.eksisozluk.entities.user.UserInfoResponse
import com.lanvenor.eksisozluk.ui.main.MainViewModel

/**
 * The popup menu of an entry, a message or a profile. It reaches the screen that shows it through
 * the anchor (or the given root view): the fragment, its session, the main view model, and the
 * entry actions of the screen's view model.
 */
open class EntryPopupMenu(
    @JvmField val context: Context,
    anchor: View,
    @JvmField val entryActions: EntryActionsBase? = null,
    @JvmField val rootView: View? = null,
) : PopupMenu(context, anchor) {

    /** The form the Java callers use; the last argument is the mask of the defaulted arguments. */
    constructor(context: Context, anchor: View, entryActions: EntryActionsBase?, rootView: View?, mask: Int) :
        this(context, anchor, if (mask and 4 != 0) null else entryActions, if (mask and 8 != 0) null else rootView)

    @JvmField val actions: EntryActionsBase? = entryActions

    /** The fragment whose view holds the anchor, or null when the anchor is in no fragment. */
    val fragment: BaseFragment<*, *>? = try {
        FragmentManager.findFragment<Fragment>(rootView ?: anchor) as? BaseFragment<*, *>
    } catch (e: IllegalStateException) {
        null
    }

    @JvmField val userSession: SessionManager? = fragment?.userSession

    @JvmField val session: SessionManager? = userSession

    /** Gets the entry text loaded for editing. */
    @JvmField val editEntryLiveData = EventLiveData()

    /** The screen's topic, when the screen has one. */
    @JvmField val topicState: TopicState = fragment?.viewModel as? TopicState ?: TopicState()

    val mainViewModel: MainViewModel?
        get() = fragment?.mainActivityViewModel

    /** Opens a direct message to the author. */
    fun sendMessage(author: AuthorResponse, entryId: Long?) {
        val host = fragment ?: return
        BaseFragment.navigate(host, R.id.action_to_directMessage_normalFragment, bundleOf(BundleKeys.NICK_KEY to author.nick), 0)
    }

    /** Asks before a delete, with a way back, as the app's other deletes do; the action runs when the user confirms. */
    fun confirmDelete(onConfirm: Function0<*>) {
        fragment ?: return
        ConfirmDialog(context, context.getString(R.string.controlContentDialogHeader), context.getString(R.string.deleteEntryDialogDesc),
            onConfirm, context.getString(R.string.controlContentDialogSuccessText), context.getString(R.string.controlContentDialogCancelText)).show()
    }

    /** Another user's profile options (block, mute, block their titles, share); the view model runs the picked one. */
    fun showUserMenu(userInfo: UserInfoResponse, viewModel: UserProfileViewModel) {
        menu.add(0, R.id.block_user, 0, if (userInfo.isBlocked) R.string.blockUserListText else R.string.blockUserText)
        menu.add(0, R.id.silent, 1, if (userInfo.isMuted) R.string.unmuteUserText else R.string.muteUserListText)
        menu.add(0, R.id.block_topic, 2, if (userInfo.isIndexTitlesBlocked) R.string.unblockTitlesText else R.string.blockTitlesText)
        menu.add(0, R.id.share, 3, R.string.shareProfileText)
        setOnMenuItemClickListener { item ->
            viewModel.onUserMenuAction(item.itemId, userInfo)
            true
        }
        show()
    }
}
