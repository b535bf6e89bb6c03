/*
 * Handles taps on the views of an entry list row, choosing by the tapped view's id whether to
 * navigate, flip local display flags, vote, favourite or share the entry link. Each branch reads
 * the tapped EntryResponse together with the state object, which holds the current title and url,
 * the session user and the entry URLs. The fragment supplies navigation, login gating, snackbars,
 * logging and a context. Before opening the detail screen, the full entry is stored as
 * pendingEntry on the activity's view model, while the bundle itself carries only an id-only
 * EntryResponse.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import com.lanvenor.eksisozluk.entities.topics.TopicResponse
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.createBalloon
import java.net.URLEncoder

/**
 * Holds no state of its own beyond the state and fragment references, so the same instance can
 * serve every row of a list.
 */
class EntryClickHandler(
    val state: EntryActionsBase,
    val fragment: BaseFragment<*, *>,
) : EntryActionListener {

    override fun onItemClick(view: View?, position: Int, item: Any?) {
        // The item must be an EntryResponse or null, because any other type makes this cast throw
        // ClassCastException.
        val entry = item as EntryResponse?
        if (view == null || entry == null) return
        val f = fragment
        val s = state
        when (view.id) {

            R.id.rootHolder, R.id.commentRootHolder, R.id.commentCountSubContainer -> {
                // Navigate to entry detail
                if (!entry.topicResponse?.title.isNullOrBlank()) {
                    s.title = entry.topicResponse?.title
                }
                // This must run before navigate so the full entry is waiting when the detail
                // screen opens; if the view model is null, only the id travels in the bundle.
                f.mainActivityViewModel?.pendingEntry = entry
                BaseFragment.navigate(f,
                    R.id.action_entry_detail,
                    androidx.core.os.bundleOf(
                        Pair(
                            BundleKeys.ENTRY,
                            EntryResponse(
                                id = entry.id
                            )
                        ),
                        Pair(BundleKeys.TITLE, s.title),
                    ), 4)
            }

            R.id.entryTopic -> {
                // Nothing happens when the entry has no topic; otherwise only the topic id is
                // sent, along with its title.
                entry.topicResponse?.let { topic ->
                    BaseFragment.navigate(f,
                        R.id.action_home_to_topic_detail,
                        androidx.core.os.bundleOf(
                            Pair(
                                BundleKeys.TOPIC,
                                TopicResponse(topicId = topic.topicId)
                            ),
                            Pair(BundleKeys.TOPIC_FILTER, ""),
                            Pair(BundleKeys.TITLE, topic.title),
                        ), 4)
                }
            }

            R.id.entryUsername, R.id.userProfilePhoto -> {
                // When s.url equals the author's nick the tap does nothing, and when both are null
                // the check also skips the null-nick return below.
                if (s.url != entry.authorResponse?.nick) {
                    val nick = entry.authorResponse?.nick
                    // Deleted entries and topics carry placeholder nicks without a profile
                    if (nick == null || nick == "silinmiş entry" || nick == "silinmiş sorunsal") {
                        return
                    }
                    BaseFragment.navigate(f,
                        R.id.action_to_profile,
                        androidx.core.os.bundleOf(Pair(BundleKeys.NICK, entry.authorResponse?.nick)), 4)
                }
            }

            R.id.commentUsername -> {
                // Unlike the author branch, this reads commentSummary and its author without null
                // checks, and it has no placeholder-nick filter.
                if (s.url != entry.commentSummary.author.nick) {
                    BaseFragment.navigate(f,
                        R.id.action_to_profile,
                        androidx.core.os.bundleOf(Pair(BundleKeys.NICK, entry.commentSummary.author.nick)), 4)
                }
            }

            R.id.favoritedAuthorsNick -> {
                val entryId = entry.id
                // The entry id is the only data sent to the user list screen, together with a
                // fixed list type.
                BaseFragment.navigate(f,
                    R.id.userListFragment,
                    androidx.core.os.bundleOf(
                        Pair(BundleKeys.ENTRY_ID, entryId),
                        Pair(BundleKeys.LIST_TYPE, 4),
                    ), 4)
            }

            R.id.openFullContent -> {
                // Long content opens on its own screen and shorter content expands in place:
                // 25,000 characters navigate, 500 characters set expandFlag, and null content
                // counts as 0 and expands.
                if ((entry.content?.length ?: 0) > 20000) {
                    // Unlike the row tap, this keeps an existing title and fills s.title from the
                    // topic only when it is blank.
                    if (s.title.isNullOrBlank()) {
                        s.title = entry.topicResponse?.title
                    }
                    f.mainActivityViewModel?.pendingEntry = entry
                    BaseFragment.navigate(f,
                        R.id.action_entry_detail,
                        androidx.core.os.bundleOf(
                            Pair(
                                BundleKeys.ENTRY,
                                EntryResponse(
                                    id = entry.id
                                )
                            ),
                            Pair(BundleKeys.TITLE, s.title),
                        ), 4)
                } else {
                    // This only marks the entry object; nothing in this handler redraws the row.
                    entry.expandFlag = true
                }
            }

            R.id.openCommentFullContent -> {
                entry.commentSummary.commentExpandFlag = true
            }

            R.id.entryCommentOptionsButton -> {
            }

            R.id.llLikeButtonRoot -> {
                // Liking one's own entry is refused before any vibration or login check: a
                // snackbar is shown, the event is logged, and the method returns.
                if (s.session.userName() == entry.authorResponse?.nick) {
                    f.mainActivity?.showSnackbar(f.getString(R.string.ownEntryLikeError), true)
                    f.mainNavigator?.logAction("like_my_entry_event")
                    return
                }
                // The vibration fires before requireLogin, so a logged-out user still feels it
                // even when the action does not run.
                vibrate(f.requireContext())
                f.requireLogin(11) {
                    EntryActionRunnable(view, entry, s, 0).invoke()
                }
            }

            R.id.tvLikeCount -> {
                // This is the reverse of the like button: the count reacts only when the signed-in
                // user wrote the entry.
                if (s.session.userName() == entry.authorResponse?.nick) {
                    f.requireLogin(11) {
                        EntryActionCallback(entry, f, 1).invoke()
                    }
                }
            }

            R.id.downVote -> {
                // Unlike the like button, the down vote has no own-entry check.
                vibrate(f.requireContext())
                f.requireLogin(11) {
                    DeferredTask(7, entry, s).invoke()
                }
            }

            // The event is logged before vibration and before the login gate, so it is recorded
            // even when the favourite never runs.
            R.id.favButton -> {
                f.mainNavigator?.logAction("favori_event")
                vibrate(f.requireContext())
                f.requireLogin(8) {
                    EntryActionRunnable(view, entry, s, 1).invoke()
                }
            }

            R.id.favCount -> {
                f.requireLogin(8) {
                    EntryActionCallback(entry, f, 0).invoke()
                }
            }

            R.id.commentUpVote -> {
                // The counts change locally before the request is sent. For example, with the up
                // flag false, 3 ups, the down flag true and 2 downs, one tap gives true, 4, false,
                // 1 and calls rateCommentOwned; a second tap gives false, 3 and sends rateEntry.
                entry.commentSummary.upVoteFlag = !entry.commentSummary.upVoteFlag
                if (entry.commentSummary.upVoteFlag) {
                    entry.commentSummary.upVoteCount++
                } else {
                    entry.commentSummary.upVoteCount--
                }
                // Clearing an active down vote also takes one from its count, so a comment never
                // keeps both votes at once.
                if (entry.commentSummary.downVoteFlag) {
                    entry.commentSummary.downVoteCount--
                }
                entry.commentSummary.downVoteFlag = false
                if (entry.commentSummary.upVoteFlag) {
                    s.rateCommentOwned(entry, true)
                } else {
                    s.rateEntry(
                        entry,
                        true,
                    )
                }
            }

            R.id.commentDownVote -> {
                // This mirrors the up-vote branch. With the down flag false, 2 downs, the up flag
                // true and 4 ups, one tap gives true, 3, false, 3 and calls rateCommentOwned with
                // false.
                entry.commentSummary.downVoteFlag = !entry.commentSummary.downVoteFlag
                if (entry.commentSummary.upVoteFlag) {
                    entry.commentSummary.upVoteCount--
                }
                entry.commentSummary.upVoteFlag = false
                if (entry.commentSummary.downVoteFlag) {
                    entry.commentSummary.downVoteCount++
                } else {
                    entry.commentSummary.downVoteCount--
                }
                if (entry.commentSummary.downVoteFlag) {
                    s.rateCommentOwned(entry, false)
                } else {
                    s.rateEntry(
                        entry,
                        false,
                    )
                }
            }

            R.id.openShareContent -> {
                f.mainNavigator?.logAction("entry_paylaşma_event")
                // The shared text is the entry URL built by the state from the entry id.
                shareTextFromFragment(f, s.entryUrl(entry.id))
            }

            R.id.videoThumb, R.id.videoThumbPlay -> {
                // A null or empty video URL ignores the tap; otherwise the system chooses which
                // app opens the link.
                if (entry.videoUrl.isNullOrEmpty().not()) {
                    val vUrl = entry.videoUrl ?: ""
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(vUrl),
                    )
                    f.startActivity(intent)
                }
            }

            R.id.ivHot -> {
                val ctx = f.requireContext()
                // The balloon is built on every tap and shown above the hot icon with an overshoot
                // animation.
                val balloon = createBalloon(ctx) {
                    setArrowSize(Int.MIN_VALUE)
                    setAlpha(0.4f)
                    setLayout(R.layout.custom_hot_icon_info_balloon_view)
                    setMaxWidth(Int.MIN_VALUE)
                    setTextGravity(Gravity.CENTER)
                    setTextSize(15f)
                    setArrowPosition(0.5f)
                    setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    setMinWidth(Int.MIN_VALUE)
                    setTextColor(AppUtils.resolveThemeAttribute(f.requireContext(),
                        R.attr.buttonStoreColor))
                    // mutate gives this drawable its own state, so changing it does not touch
                    // other uses of the same resource.
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            ctx,
                            R.drawable.stroke_grey_bg,
                        )?.mutate()
                    )
                    setCornerRadius(4f)
                    setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent))
                    setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                    // Tying the balloon to the view lifecycle owner lets the library dismiss it
                    // when the fragment's view is destroyed.
                    setLifecycleOwner(f.viewLifecycleOwner)
                }
                f.let { balloon.showAlignTop(view) }
            }

            R.id.shareWhatsapp -> {
                val url = s.entryUrl(entry.id)
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // setPackage limits the send to that one app; if it is missing, startActivity
                    // throws ActivityNotFoundException, which the catch turns into a toast.
                    setPackage("com.whatsapp")
                    putExtra(Intent.EXTRA_TEXT, url)
                }
                try {
                    // activity!! throws a NullPointerException when the fragment is detached, and
                    // that exception is not caught here.
                    f.activity!!.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(f.requireContext(),
                        f.getString(R.string.whatsappNotFound),
                        Toast.LENGTH_SHORT).show()
                }
            }

            R.id.shareTelegram -> {
                val url = s.entryUrl(entry.id)
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // This is the same pattern as the WhatsApp branch, with the Telegram package
                    // and its own not-found message.
                    setPackage("org.telegram.messenger")
                    putExtra(Intent.EXTRA_TEXT, url)
                }
                try {
                    f.activity!!.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(f.requireContext(),
                        f.getString(R.string.telegramNotFound),
                        Toast.LENGTH_SHORT).show()
                }
            }

            R.id.shareTwitter -> {
                val url = s.entryUrl(entry.id)
                // Any failure to reach the app falls back to the web intent, and runCatching
                // quietly drops a failure of the fallback too.
                try {
                    val twitterIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_TEXT, url)
                        type = "text/plain"
                        setPackage("com.twitter.android")
                    }
                    f.requireContext().startActivity(twitterIntent)
                } catch (e: Exception) {
                    val context = f.requireContext()
                    val twitterUrl = "https://twitter.com/intent/tweet?text=$url"
                    runCatching {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl)))
                    }
                }
            }

            R.id.shareBlueSky -> {
                val url = s.entryUrl(entry.id)
                try {
                    val blueskyIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_TEXT, url)
                        type = "text/plain"
                        setPackage("xyz.blueskyweb.app")
                    }
                    f.requireContext().startActivity(blueskyIntent)
                } catch (e: Exception) {
                    val context = f.requireContext()
                    val blueskyUrl =
                        "https://bsky.app/intent/compose?text=${URLEncoder.encode(url, "UTF-8")}"
                    runCatching {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(blueskyUrl)))
                    }
                }
            }

            R.id.shareFacebook -> {
                val url = s.entryUrl(entry.id)
                // The Facebook share SDK receives the entry URL as link content, and the dialog is
                // bound to the fragment.
                val shareLinkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
                    .build()
                val shareDialog = ShareDialog(f)
                shareDialog.show(shareLinkContent)
            }

            else -> { /* no-op */
            }
        }
    }

    // Short haptic feedback before a vote or favourite request
    @Suppress("DEPRECATION")
    private fun vibrate(context: Context) {
        val duration = AppConstants.VIBRATION_DURATION
        // API 31 and above use the default vibrator from VibratorManager, API 26 to 30 pass a
        // one-shot VibrationEffect, and older versions take only a duration.
        if (Build.VERSION.SDK_INT >= 31) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
                .defaultVibrator.vibrate(android.os.VibrationEffect.createOneShot(duration, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(android.os.VibrationEffect.createOneShot(duration, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(duration)
            }
        }
    }
}
