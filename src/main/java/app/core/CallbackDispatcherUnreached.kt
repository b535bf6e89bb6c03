/*
 * Routes a callback's result, picked by kind, to the screen state or paging source waiting for it.
 * Owner is the object updated, and argument carries the value the call site bound, such as a page
 * callback, a login name or a view model. Paging kinds record the load through
 * PagedDataSource.setLoadState, hand the list and the next page key to PageResultCallback, then
 * clear retryAction so no retry stays pending after a load. View-state kinds publish the ViewState
 * and run a follow-up only on SUCCESS. Any kind not listed is treated as an image upload result.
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

/**
 * Kinds of CallbackDispatcher that nothing in the app builds (their view models and paging
 * sources are from other versions of the screens), moved aside so CallbackDispatcher compiles.
 * Left out of the build.
 */
internal class CallbackDispatcherUnreached(val kind: Int, val owner: Any?, val argument: Any?) {
    fun invoke(p: Any?): Any? = when (kind) {
        1 -> {
            val it = p as ViewState<*>
            val b = owner as BadgeSettingsViewModel
            // The badge state is published first. Only on SUCCESS are the user's image badges
            // replaced with a copy of the argument list, and a null userProperty skips the copy.
            b.updateBadgesState.setValue(it)
            if (it.status == ViewStatus.SUCCESS) {
                b.userProperty?.setImageBadges(ArrayList(argument as ArrayList<Nothing>))
            }
            Unit
        }
        5 -> {
            val list = p as List<*>?
            val b = owner as ListDataSource
            PagedDataSource.setLoadState(b, true, null, list, 4)
            // A null list skips onResult, but retryAction is still cleared.
            if (list != null) {
                (argument as PageResultCallback).onResult(list, b.page + 1)
            }
            b.retryAction = null
            Unit
        }
        6 -> {
            val vs = p as ViewState<*>
            val b = owner as LoginViewModel
            if (vs.data != null) {
                val responseToken = vs.data as GetTokenResponse
                val loginName = argument as String
                val sessionManager = b.sessionManager
                // A token needing neither email nor authenticator confirmation is saved as the
                // login at once. Otherwise it is kept in pendingLogin with the login name and the
                // current session key, rather than saved.
                if (!responseToken.requireEmailConfirmation && !responseToken.requireAuthAppConfirmation) {
                    sessionManager.saveLogin(responseToken, loginName)
                } else {
                    val sessionKey = sessionManager.getSessionKey()
                    // The entity copies ten of the response's fields in order, and
                    // requireAuthAppConfirmation is not among them.
                    val entity = GetTokenResponseEntity(
                        responseToken.accessToken,
                        responseToken.refreshToken,
                        responseToken.expiresIn,
                        responseToken.nick,
                        responseToken.rank,
                        responseToken.tokenType,
                        responseToken.userId,
                        responseToken.expiresDate,
                        responseToken.forcePasswordChange,
                        responseToken.requireEmailConfirmation
                    )
                    val pendingLogin = b.pendingLogin
                    pendingLogin.token = entity
                    pendingLogin.loginName = loginName
                    pendingLogin.sessionKey = sessionKey
                }
            }
            // The state is forwarded in every case, including when its data is null.
            b.loginState.k(vs)
            Unit
        }
        9 -> {
            val list = p as List<*>?
            val b = owner as ItemDataSource
            // Unlike kind 5, this kind calls onResult even when the list is null.
            PagedDataSource.setLoadState(b, true, null, list, 4)
            (argument as PageResultCallback).onResult(list, b.page + 1)
            b.retryAction = null
            Unit
        }
        10 -> {
            p as Int?
            val b = owner as MenuActionHandler
            // The Int value is not used. Kind 10 navigates to the route string in argument and
            // returns what navigate returns.
            b.router.navigate(argument as String)
        }
        13 -> {
            val page = p as Int
            val b = owner as TopicListFragment
            (b.viewModel as TopicListViewModel).currentPage = page.toString()
            (b.binding as TopicListBinding).pageText.text = page.toString()
            val viewModel = b.viewModel as TopicListViewModel
            // Jumping to a page rebuilds the request path as argument/page, so "topics" with page
            // 3 gives "topics/3". The factory's counter is reset to 1, the current data source is
            // reloaded if there is one, and the same path is kept as pagePath.
            val path = (argument as String) + "/" + page
            viewModel.request.path = path
            val factory = viewModel.dataSourceFactory
            factory.page = 1
            (factory.sourceLiveData.getValue() as TopicListDataSource?)?.reload()
            viewModel.pagePath = path
            Unit
        }
        14 -> {
            val p1 = p as Long?
            val b = owner as TopicListFragment
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            // The Long read from datePicker is formatted as dd.MM.yyyy in the device locale and
            // handed to the argument callback. The possibly null p1 becomes selectedDate.
            val result = sdf.format(Date(b.datePicker.i() as Long))
            (b.viewModel as TopicListViewModel).selectedDate = p1
            (argument as DateTextCallback).invoke(result)
            Unit
        }
        15 -> {
            val it = p as TopicsModelResponse
            val topicResponseData = it.topicResponseData
            val b = owner as TopicListDataSource
            PagedDataSource.setLoadState(b, true, null, topicResponseData, 4)
            // isLastPage is set only when exactly one page is reported, and it is never reset to
            // false here.
            if (1 == it.pageCount) {
                b.isLastPage = true
            }
            val topicItem = it.topicResponseData
            val map = b.topicsById
            // topicsById is rebuilt from this page alone: it is cleared, then each topic is stored
            // under its topicId, so a duplicate id keeps the later topic.
            map.clear()
            arrayListOf<TopicResponse>()
            topicItem.map { topic -> map[topic.topicId] = topic }
            (argument as PageResultCallback).onResult(topicItem, b.page + 1)
            b.retryAction = null
            Unit
        }
        16 -> {
            val list = p as List<*>?
            val b = owner as TopicEntryDataSource
            PagedDataSource.setLoadState(b, true, null, list, 4)
            if (list != null) {
                (argument as PageResultCallback).onResult(list, b.page + 1)
                // onResult gets page + 1 before page is advanced, so with page 2 the key is 3 and
                // page becomes 3.
                b.page++
            }
            b.retryAction = null
            Unit
        }
        17 -> {
            val list = p as List<*>?
            val b = owner as TopicEntryDataSource
            // Here retryAction is cleared before the state update. The pre-increment advances page
            // before passing it (page 2 passes 3), and a null list leaves page unchanged.
            b.retryAction = null
            PagedDataSource.setLoadState(b, true, null, null, 14)
            if (list != null) {
                (argument as PageResultCallback).onResult(list, ++b.page)
            }
            Unit
        }
        18 -> {
            val it = p as ViewState<*>
            val b = owner as TopicEntryViewModel
            // Kinds 18 and 19 differ only in which LiveData receives the state. The
            // TopicEntryAction in argument runs only on SUCCESS, after the state is set.
            b.updateState.setValue(it)
            if (it.status == ViewStatus.SUCCESS) {
                (argument as TopicEntryAction).invoke()
            }
            Unit
        }
        19 -> {
            val it = p as ViewState<*>
            val b = owner as TopicEntryViewModel
            b.requestState.setValue(it)
            if (it.status == ViewStatus.SUCCESS) {
                (argument as TopicEntryAction).invoke()
            }
            Unit
        }
        21 -> {
            // Kinds 21 and 22 cast p to a non-null List, so a null result throws before
            // setLoadState. Kind 23 accepts null and still calls onResult.
            val list = p as List<*>
            list.size
            val b = owner as UserListDataSource
            PagedDataSource.setLoadState(b, true, null, list, 4)
            (argument as PageResultCallback).onResult(list, b.page + 1)
            b.retryAction = null
            Unit
        }
        22 -> {
            val list = p as List<*>
            list.size
            val b = owner as UserSearchDataSource
            PagedDataSource.setLoadState(b, true, null, list, 4)
            (argument as PageResultCallback).onResult(list, b.page + 1)
            b.retryAction = null
            Unit
        }
        23 -> {
            val list = p as List<*>?
            val b = owner as UserResultDataSource
            PagedDataSource.setLoadState(b, true, null, list, 4)
            (argument as PageResultCallback).onResult(list, b.page + 1)
            b.retryAction = null
            Unit
        }
        else -> {
            val p1 = p as ImageUploadResponseEntity
            val b = owner as ImageUploadResponse
            // An empty imageKey copies only progress and error onto the response. Otherwise every
            // field is copied, and the image is added to the edited entry.
            if (p1.imageKey == "") {
                b.setProgressStatus(p1.progressStatus)
                b.setErrorMessage(p1.errorMessage)
                p1.progressStatus
            } else {
                b.setProgressStatus(p1.progressStatus)
                b.setImageKey(p1.imageKey)
                b.setUrl(p1.url)
                b.setErrorMessage(p1.errorMessage)
                b.setCdnUrl(p1.cdnUrl)
                val viewModel = argument as EditEntryViewModel
                // An entry without content is given an empty EditEntryContentResponse before the
                // !! reads below.
                if (viewModel.entryContent == null) {
                    viewModel.updateEntryContent(EditEntryContentResponse())
                }
                val response = viewModel.imageUploadMapper.mapFrom(p1)
                val entryImageInfo: EntryImageInfoResponse? = viewModel.entryContent!!.entryImageInfo
                val imageDetails = entryImageInfo?.imageDetails ?: emptyList()
                // The new image goes first, followed by the existing ones
                val list = if (imageDetails.isEmpty()) {
                    listOf(EditEntryViewModel.toImageDetail(response))
                } else {
                    mutableListOf(EditEntryViewModel.toImageDetail(response)).apply { addAll(imageDetails) }.toList()
                }
                // With existing images a and b, the stored list becomes new, a, b. A null
                // entryImageInfo skips the set through the safe call.
                viewModel.entryContent!!.entryImageInfo?.setImageDetails(list)
            }
            Unit
        }
    }
}
