/*
 * Runs one deferred UI action chosen by an integer kind, casting target and payload to the types
 * that kind expects. Kinds 0 to 7 and 11 to 22 each have a branch, and every other kind, including
 * 8 to 10, falls to the write-entry share branch. The branches cover the in-app review request,
 * vote toggling, account deletion, paged list submission, error dialogs, bottom navigation,
 * Facebook registration and opening links. Most of them work by calling into the given fragment,
 * activity or view model. invoke always returns Unit.
 */
package app.core

import com.facebook.GraphResponse

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import com.lanvenor.eksisozluk.entities.facebook.FacebookGraphResponse
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm
import com.lanvenor.eksisozluk.entities.facebook.FacebookUserData
import com.lanvenor.eksisozluk.helper.listeners.FragmentLifeCycle
import com.lanvenor.eksisozluk.ui.archiveMessages.MessagesArchiveFragment
import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity
import com.lanvenor.eksisozluk.ui.main.MainActivity
import com.lanvenor.eksisozluk.ui.settings.DeleteAccountFragment
import com.lanvenor.eksisozluk.ui.settings.deleteDeactive.DeactiveDeleteAccountFragment
import com.lanvenor.eksisozluk.ui.signIn.register.RegisterFragment
import com.lanvenor.eksisozluk.ui.splash.SplashFragment
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryFragment
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.IOException

import kotlin.jvm.internal.Ref

import okhttp3.internal.http2.ErrorCode

/**
 * target and payload carry no type; a value that does not match what its kind casts to throws
 * ClassCastException when invoke runs.
 */
class DeferredTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : VoidCallback {
    override fun invoke(): Any? {
        when (this.kind) {
            // The flag is saved before the review flow is even requested, so the prompt counts as
            // shown whatever the request's outcome.
            0 -> {
                (this.target as AppDependencies).sessionManager.putBoolean("IS_REVIEW_ALREADY_SHOWN", true)
                val holder = this.payload as ReviewHolder
                val reviewManager = ReviewManagerFactory.create(holder.owner as FragmentActivity)
                holder.manager = reviewManager
                val callback = holder.callback

                // The outcome goes to TaskCallbackDispatcher's review branch, which gets the holder
                // whose manager was just set.
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener { TaskCallbackDispatcher(holder, 1).onComplete(it) }
            }

            1 -> {
                val fragment = this.target as BasicEntryListFragment
                // A null main view model skips the redirect reset, but the pinned entry is still
                // removed.
                val mainVM = fragment.getMainActivityViewModel()
                mainVM?.redirectLiveData?.setValue(EntryResponse())
                val redirectId = (this.payload as EntryResponse).id
                val vm = fragment.viewModel as SessionState
                vm.removePinnedEntry(redirectId)
            }

            // Kinds 2 and 3 make the same call from two screens; deleteAccount returns without a
            // request when the password is empty.
            2 -> ((this.target as DeactiveDeleteAccountFragment).viewModel as DeleteAccountViewModel)
                .deleteAccount(this.payload as String)
            3 -> ((this.target as DeleteAccountFragment).viewModel as DeleteAccountViewModel)
                .deleteAccount(this.payload as String)
            4 -> {
                val fragment = this.target as DirectMessageNormalFragment
                val adapter = fragment.adapter
                val items = adapter.items
                // The adapter's items are replaced in place, not diffed, so notifyDataSetChanged
                // is what redraws them.
                items.clear()
                items.addAll(this.payload as List<Nothing>)
                adapter.notifyDataSetChanged()

                val viewModel = fragment.viewModel as DirectMessageChatPresenter
                val unread = viewModel.typingState
                val otherUserName = viewModel.otherUserName
                // Marks the open conversation and drops its sender from the unread senders before
                // the count is refreshed.
                unread.currentKey = otherUserName
                unread.registry.remove(otherUserName)
                unread.refresh()
            }

            5 -> {
                val entry = this.payload as EntryResponse
                // The entry goes into the arguments under ENTRY_KEY, and the last argument is
                // passed to navigate unchanged.
                BaseFragment.navigate(
                    this.target as EntryDetailFragment,
                    R.id.writeEntryCommentFragment,
                    AppInfo.create(Pair(BundleKeys.ENTRY_KEY, entry)),
                    4,
                )
            }

            6 -> {
                val fragment = this.target as EntryListFragment
                val event = this.payload as androidx.paging.PagedList<Any>
                // submitList hands the new PagedList to the adapter, which diffs it against the
                // one it shows.
                fragment.adapter.submitList(event)

                val holder = EventHolder(fragment)
                val lifecycle = FragmentLifeCycle(holder, null, 6)
                // Each run of this kind adds another observer to the view's lifecycle, holding an
                // EventHolder for the same fragment.
                fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycle)
            }

            7 -> {
                val response = this.target as EntryResponse
                // Toggles first. The new dislike state chooses the call: true calls likeEntry(id,
                // false), false calls removeEntryVote(id, false).
                response.isDislike = !response.isDislike

                if (response.isDislike) {
                    (this.payload as EntryActionsBase).likeEntry(response.id, false)
                } else {
                    (this.payload as EntryActionsBase).removeEntryVote(response.id, false)
                }

                // Example: a liked, not disliked entry with 5 likes becomes disliked and
                // likeEntry(id, false) is called; then the count drops to 4 and the like flag
                // clears. Removing a dislike leaves the like count alone.
                if (response.isDislike && response.isLiked) {
                    response.likeCount -= 1
                    response.isLiked = false
                }
            }




            11 -> {
                val launcherActivity = this.target as LauncherActivity
                val message = this.payload as String

                AlertDialog.Builder(launcherActivity).apply {
                    setTitle(Strings.tr("tr", launcherActivity.getString(R.string.error)))
                    setMessage(message)
                    // The dialog cannot be dismissed with back or an outside touch, so one of the
                    // two buttons must be pressed; the listener's second argument, 0 or 1, tells
                    // them apart.
                    setCancelable(false)
                    setPositiveButton(launcherActivity.getString(R.string.logout), LauncherDialogClickListener(launcherActivity, 0))
                    setNegativeButton(launcherActivity.getString(R.string.uploadImageAgainText), LauncherDialogClickListener(launcherActivity, 1))
                }.show()
            }

            12 -> {
                val bundle = this.payload as Bundle
                (this.target as MainActivity).handlePendingMessage(bundle)
            }

            13 -> {
                val clientInfo = this.payload as ClientInfoResponse
                // Opens the app link with whatever activity handles a plain VIEW intent for it.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(clientInfo.newAppLink))
                (this.target as MainActivity).startActivity(intent)
            }

            14 -> {
                val mainActivity2 = this.target as MainActivity
                val bottomNav = (mainActivity2.binding as BottomNavBinding).bottomNav
                val destination = this.payload as Triple<*, *, *>
                // The Triple holds the destination id (0 means no navigation), an optional
                // Bundle, and the bottom-nav item to select.
                bottomNav.setSelectedItemId((destination.third as Number).toInt())
                val itemId = destination.first as Number
                if (itemId.toInt() != 0) {
                    // A null second element is passed on as a null Bundle.
                    mainActivity2.navigateTo(itemId.toInt(), destination.second as Bundle?)
                }
            }

            15 -> {
                val fragment = this.target as MessagesArchiveFragment
                fragment.adapter!!.submitList(this.payload as androidx.paging.PagedList<Any>)
            }

            16 -> {
                val holder = this.target as LongClickBinding
                val view = this.payload as View
                val textView = view as TextView
                // The new long-click listener replaces any earlier one on this view, and the
                // DeferredCall with code 8 runs on the view's handler 300 ms later.
                textView.setOnLongClickListener(LongClickListener())
                textView.postDelayed(DeferredCall(textView, holder, view, 8), 300L)
            }

            17 -> {
                (this.target as ProfileFragmentNewDesign).openFollowList(this.payload as View)
            }

            18 -> {
                val gson = com.google.gson.Gson()
                // Here the roles are swapped: target is the Graph response and payload is the
                // RegisterFragment.
                val graphResponse = this.target as GraphResponse?
                val jSONObject = graphResponse?.jsonObject
                val jsonString = jSONObject.toString()
                val response = gson.fromJson(jsonString, FacebookGraphResponse::class.java) as FacebookGraphResponse

                val userData = FacebookUserData(
                    id = response.id.toString(),
                    email = response.email,
                    firstName = response.first_name,
                    lastName = response.last_name,
                    avatarUrl = response.picture.data.url,
                    verified = response.verified,
                )

                // The token and the user id both come from AccessTokenManager.current(), which is
                // read twice.
                val accessToken = AccessTokenManager.current()
                val loginForm = FacebookLoginForm(
                    userId = AccessTokenManager.current().userId,
                    token = accessToken.token,
                    userData = userData,
                )

                ((this.payload as RegisterFragment).viewModel as RegisterViewModel).register(loginForm)
            }

            19 -> {
                val fragment = this.target as SplashFragment
                val message = this.payload as String

                // This is the same two-button error dialog as kind 11, but it is built on the
                // fragment's context and left cancelable.
                AlertDialog.Builder(fragment.requireContext()).apply {
                    setTitle(Strings.tr("tr", fragment.getString(R.string.error)))
                    setMessage(message)
                    setPositiveButton(fragment.getString(R.string.logout), SplashDialogClickListener(fragment, 0))
                    setNegativeButton(fragment.getString(R.string.uploadImageAgainText), SplashDialogClickListener(fragment, 1))
                }.show()
            }

            20 -> {
                val fragment = this.target as TrashEntryFragment
                // Kinds 15, 20 and 21 hand a PagedList to a fragment's adapter, which must already
                // exist because it is unwrapped with !!.
                fragment.adapter!!.submitList(this.payload as androidx.paging.PagedList<Any>)
            }

            21 -> {
                val fragment = this.target as UserImageListFragment
                fragment.imageAdapter!!.submitList(this.payload as androidx.paging.PagedList<Any>)
            }

            22 -> {
                val context = this.target as Context
                val link = this.payload as String

                try {
                    val intent = Intent("android.intent.action.VIEW")
                    // NEW_TASK lets startActivity work when the context is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // Resolves the default browser to open the link with
                    val browserIntent = Intent("android.intent.action.VIEW", Uri.parse("https://google.com"))
                    // MATCH_DEFAULT_ONLY keeps only handlers that accept the DEFAULT category,
                    // which startActivity needs for an implicit intent.
                    val resolveInfo = context.getPackageManager().resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)

                    // If no handler resolves, nothing is opened and no fallback runs; the fallback
                    // below only follows an exception.
                    if (resolveInfo != null) {
                        intent.setPackage(resolveInfo.activityInfo.packageName)
                        intent.setData(Uri.parse(link))
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    // This intent is not pinned to a package, so the system picks the handler.
                    ContextCompat.startActivity(context, Intent("android.intent.action.VIEW", Uri.parse(link)), null)
                }
            }

            else -> {
                val fragment = this.target as WriteEntryFragment
                val editText = (fragment.binding as WriteEntryBinding).entryEditText

                val result = Ref.ObjectRef<String>()
                result.element = ""

                // Reading the selection may throw, for example on a -1 range. Any failure leaves
                // the empty string.
                try {
                    // Ordering the ends covers a selection made backwards: a start of 10 and an
                    // end of 4 read the range 4 to 10.
                    val start = minOf(editText.getSelectionStart(), editText.getSelectionEnd())
                    val end = maxOf(editText.getSelectionStart(), editText.getSelectionEnd())
                    val selectedText = editText.getText()?.subSequence(start, end)?.toString()

                    if (!selectedText.isNullOrEmpty()) {
                        result.element = selectedText
                    }
                } catch (e: Exception) {
                    // ignored
                }

                val selectedText = result.element as String
                val context = fragment.requireContext()
                // This flag is true when the selection begins at offset 0, read again from the
                // same edit text.
                val isEmpty = (fragment.binding as WriteEntryBinding).entryEditText.getSelectionStart() == 0
                val callback = PendingCallback(selectedText, fragment)
                val entryId = this.payload as String

                // The dialog receives the entry id from the payload, the selected text, which may
                // be empty, and the offset flag.
                ShareDialog(
                    context,
                    entryId,
                    selectedText,
                    isEmpty,
                    callback,
                ).show()

                // The keyboard is hidden only when the fragment still has a view.
                fragment.getView()?.let {
                    AppUtils.hideKeyboard(it)
                }
            }
        }
        // Every branch ends here, so callers always get Unit back.
        return Unit
    }
}
