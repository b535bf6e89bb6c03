/*
 * Handles many kinds of callback in one class, choosing the branch by the integer kind given at
 * construction. The branches act on different events: the result of a device action, which updates
 * the pending-device list; a count that decides whether a text view shows an expand button; a
 * chosen complaint option, which reports the selected messages; the app-rating state; ad data,
 * which is cached; and an external login result. Each branch reads its input from p and its
 * context from owner and argument, which are captured when the dispatcher is built. No branch
 * touches state shared with another branch.
 */
package app.core

import android.view.View
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import com.lanvenor.domain.entities.imageUpload.ImageUploadResponseEntity
import com.lanvenor.domain.entities.mfa.ThrustDeviceInfoPropertyEntity
import com.lanvenor.domain.entities.token.GetTokenResponseEntity
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.adModels.AdOperationDataModel
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse
import com.lanvenor.eksisozluk.entities.editEntryContent.EntryImageInfoResponse
import com.lanvenor.eksisozluk.entities.imageUpload.ImageUploadResponse
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponseKt
import com.lanvenor.eksisozluk.entities.topics.TopicResponse
import com.lanvenor.eksisozluk.entities.topics.TopicsModelResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment
import com.lanvenor.eksisozluk.ui.main.MainViewModel
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment
import com.google.android.material.textview.MaterialTextView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Shared callback: [kind] selects the handler, [owner] and [argument] are the values it captured.
class CallbackDispatcher(val kind: Int, val owner: Any?, val argument: Any?) : UnaryFunction {
    /**
     * Each kind casts p, owner and argument to its own types, so a dispatcher built with a
     * mismatched kind fails with ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // Kind 0 posts the device action state, tagged with id c, before any other step. Only on
        // SUCCESS does it rebuild the pending list without the item whose id equals c. For
        // example, ids [3, 5] with c = 5 become [3], and a null c keeps every item.
        0 -> {
            val it = p as ViewState<*>
            val b = owner as AccountSecurityViewModel
            val c = argument as Int?
            b.deviceActions.setValue(ViewState(it.status, c, it.message))
            if (it.status == ViewStatus.SUCCESS) {
                val m = b.pendingRequests
                var s = m.getValue() as ViewState<ThrustDeviceInfoPropertyEntity>?
                val data = s?.data
                // When there is no current state or it holds no data, s is posted back unchanged,
                // and that includes null.
                if (s != null && data != null) {
                    val list = data.data.filter { item ->
                        if (c == null) true else (item.id != c)
                    }
                    s = s.copy(
                        data = ThrustDeviceInfoPropertyEntity(
                            isAuthenticatorAppConfirmationEnabled = data.isAuthenticatorAppConfirmationEnabled,
                            isEmailConfirmationEnabled = data.isEmailConfirmationEnabled,
                            data = list
                        )
                    )
                }
                // This runs on every success, so observers are notified even when the filter
                // removed nothing.
                m.setValue(s)
            }
            Unit
        }
        2 -> {
            val p1 = p as Int
            // owner is the CommentSummaryBinder of the row.
            owner as BaseViewBinder
            val holder = argument as CommentSummaryLayoutBinding?
            holder?.let {
                val tvMenu = it.contentText
                val tvReadMore = it.expandButton
                // Values up to 9 show the whole text and hide the expand button. A value of 10 or
                // more caps the text at 7 lines and shows the button. If the binding is null,
                // nothing changes.
                if (p1 <= 9) {
                    tvReadMore.hide()
                    tvMenu.maxLines = Int.MAX_VALUE
                } else {
                    tvReadMore.visibility = View.VISIBLE
                    tvMenu.maxLines = 7
                }
            }
            Unit
        }
        3 -> {
            val index = p as Int
            val b = owner as DirectMessageNormalFragment
            // Index 0 means no complaint option was chosen. The branch shows an error and stays in
            // selection mode, so the user can pick again.
            if (index == 0) {
                b.showMainMessage(b.getString(R.string.complainDialogNotSelectTextError), true)
            } else {
                val presenter = b.viewModel as DirectMessageChatPresenter
                // "s" for the first option, "h" for any other
                val type = if (index == 1) "s" else "h"
                val map = HashMap<String, Any>()
                map["Type"] = type
                // The ids keep the order of the selected messages. map is called only for its side
                // effect of filling ids.
                val ids = ArrayList<Long>()
                (argument as ArrayList<MessageBodyResponse>).map { ids.add(it.id) }
                map["MessageIds"] = ids
                val repository = presenter.repository
                // Both branches send the same body. Only the endpoint differs: the archive's
                // thread reports through the archive's endpoint.
                val call = if (presenter.sentBox) {
                    repository.api.reportArchiveMessagesWithComplainType(map)
                } else {
                    repository.api.reportMessagesWithComplainType(map)
                }
                // ChatAction kind 4 shows the answer, or the error, on the chat.
                presenter.subscribeFlow(call, ChatAction(presenter, 4))
                // Selection mode ends as soon as the request is subscribed, without waiting for
                // the reply.
                b.setSelectionMode(false)
            }
            Unit
        }
        7 -> {
            val it = p as ViewState<*>
            val b = owner as MainViewModel
            // The rating state is posted for every status. The Function0 in argument runs only on
            // SUCCESS, after the post.
            b.appRatingInfo.setValue(it)
            if (it.status == ViewStatus.SUCCESS) {
                (argument as Function0<*>).invoke()
            }
            Unit
        }
        8 -> {
            val vs = p as ViewState<*>
            // A null payload leaves both adData and the cache untouched. Otherwise the same value
            // is posted and then stored under the ad unit id of argument.
            if (vs.data != null) {
                val b = owner as MainViewModel
                b.adData.setValue(vs.data)
                b.adCache.put((argument as AdOperationDataModel).adUnitId, vs.data)
            }
            Unit
        }
        11 -> {
            val answer = p as Int
            val readMoreText = owner as MaterialTextView
            val contentText = argument as NonScrollingTextView
            // This uses the same scheme as kinds 2 and 20 but with other limits: up to 7 shows all
            // lines, and above 7 caps the text at 5 lines and shows the button.
            if (answer <= 7) {
                readMoreText.hide()
                contentText.maxLines = Int.MAX_VALUE
            } else {
                readMoreText.visibility = View.VISIBLE
                contentText.maxLines = 5
            }
            Unit
        }
        12 -> {
            val auth = p as ViewState<*>
            val b = owner as FacebookLoginPresenter
            // The login is saved only when the status is SUCCESS and data is present, and no second
            // factor is asked; otherwise the token waits in loginView for the code screens. The
            // state is posted either way.
            val token = auth.data as GetTokenResponse?
            if (token != null && auth.status == ViewStatus.SUCCESS) {
                val sessionManager = b.session
                if (!token.requireEmailConfirmation && !token.requireAuthAppConfirmation) {
                    // The argument string is the device name. Here it goes to saveLogin, and in
                    // the other branch it is kept in loginView.deviceName.
                    sessionManager.saveLogin(token, argument as String)
                } else {
                    b.loginView.token = GetTokenResponseKt.toEntity(token)
                    b.loginView.deviceId = sessionManager.getDeviceId()
                    b.loginView.deviceName = argument as String
                }
            }
            // The state is posted after the token is saved or stored, so observers see the session
            // or loginView already updated.
            b.externalLoginMapper.setValue(auth)
            Unit
        }
        // This mirrors kind 2 for a trash entry row: up to 9 shows the full text, and above that
        // caps it at 7 lines and shows the expand button.
        20 -> {
            val p1 = p as Int
            // owner is the TrashEntryItemBinder of the row.
            owner as BaseViewBinder
            val holder = argument as TrashEntryItemBinding?
            holder?.let {
                val tvMenu = it.contentText
                val tvReadMore = it.expandButton
                if (p1 <= 9) {
                    tvReadMore.hide()
                    tvMenu.maxLines = Int.MAX_VALUE
                } else {
                    tvReadMore.visibility = View.VISIBLE
                    tvMenu.maxLines = 7
                }
            }
            Unit
        }
        else -> Unit
    }
}
