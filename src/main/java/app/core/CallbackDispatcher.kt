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

// Shared callback: [kind] selects the handler, [owner] and [argument] are the values it captured.
class CallbackDispatcher(val kind: Int, val owner: Any?, val argument: Any?) : UnaryFunction {
    /**
     * Each kind casts p, owner and argument to its own types, so a dispatcher built with a
     * mismatched kind fails with ClassCastException. Every branch returns Unit except kind 10.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val it = p as ViewState<*>
            val b = owner as AccountSecurityViewModel
            val c = argument as Int?
            b.deviceActions.setValue(ViewState(it.status, c, it.message))
            if (it.status == ViewStatus.SUCCESS) {
                val m = b.pendingRequests
                var s = m.getValue() as ViewState<ThrustDeviceInfoPropertyEntity>?
                val data = s?.data
                if (s != null && data != null) {
                    // A null id keeps every device. Otherwise only that id is dropped: ids 1, 2, 3
                    // with c = 2 leave 1 and 3.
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
                // This posts even when s or its data is null, re-emitting the unchanged value.
                m.setValue(s)
            }
            Unit
        }
        1 -> {
            val it = p as ViewState<*>
            val b = owner as BadgeSettingsViewModel
            b.updateBadgesState.setValue(it)
            if (it.status == ViewStatus.SUCCESS) {
                // The selected badges are copied into a new list only after a successful update.
                b.userProperty?.setImageBadges(ArrayList(argument as ArrayList<Nothing>))
            }
            Unit
        }
        2 -> {
            val p1 = p as Int
            owner as EntryListAdapter
            val holder = argument as ExpandableEntryBinding?
            holder?.let {
                val tvMenu = it.contentText
                val tvReadMore = it.readMoreView
                // Nine lines or fewer show in full with no read-more. Ten or more collapse to
                // seven lines: a 12-line entry shows 7.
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
            // Index 0 makes no request and only shows the selection error.
            if (index == 0) {
                b.showMessage(b.getString(R.string.complainDialogNotSelectTextError), true)
            } else {
                val presenter = b.viewModel as DirectMessageViewModel
                // "s" for the first option, "h" for any other
                val type = if (index == 1) "s" else "h"
                val map = HashMap<String, Any>()
                map[RequestKeys.TYPE] = type
                val ids = ArrayList<Long>()
                (argument as ArrayList<MessageBodyResponse>).map { ids.add(it.id) }
                map[RequestKeys.MESSAGE_IDS] = ids
                val repository = presenter.repository
                // Both branches send the same body. Only the endpoint and the adapter kinds
                // differ.
                val call = if (presenter.useAlternateEndpoint) {
                    val dataSource = repository.dataSource
                    val mapper = GeneralResponseDataEntityMapper()
                    val response = dataSource.api.deleteMessagesAlternate(map)
                    MappedApiCall(response, FunctionAdapter(ResponseMapping(mapper, 3), 18), 0)
                } else {
                    val dataSource = repository.dataSource
                    val mapper = GeneralResponseDataEntityMapper()
                    val response = dataSource.api.deleteMessages(map)
                    MappedApiCall(response, FunctionAdapter(ResponseMapping(mapper, 2), 17), 0)
                }
                val onSuccess = DirectMessageCallback(presenter, 4)
                // Kind 4 handles the mapped result and kind 5 handles errors.
                presenter.subscribe(call.andThen(FunctionAdapter(onSuccess, 26)), DirectMessageCallback(presenter, 5))
                // Selection mode ends as soon as the request is subscribed, without waiting for
                // the response.
                b.setSelectionMode(false)
            }
            Unit
        }
        4 -> {
            val b = owner as TransferSession
            val task = argument as TransferTask
            // A failure is ignored, so the task is finished whether or not an IOException arrived.
            p as IOException?
            synchronized(b) {
                task.finish()
            }
            Unit
        }
        5 -> {
            val list = p as List<*>?
            val b = owner as ListDataSource
            // The load state is set before the page is delivered. A null list reaches no callback,
            // but the retry is still cleared.
            PagedDataSource.setLoadState(b, true, null, list, 4)
            if (list != null) {
                (argument as PageResultCallback).onResult(list, b.page + 1)
            }
            // Clearing the retry keeps a later retry from repeating this completed load.
            b.retryAction = null
            Unit
        }
        6 -> {
            val vs = p as ViewState<*>
            val b = owner as LoginViewModel
            // Null data saves nothing, but the state is still posted below.
            if (vs.data != null) {
                val responseToken = vs.data as GetTokenResponse
                val loginName = argument as String
                val sessionManager = b.sessionManager
                // Without a confirmation requirement the login is saved at once. Otherwise the
                // token, name and current session key wait in pendingLogin for verification.
                if (!responseToken.requireEmailConfirmation && !responseToken.requireAuthAppConfirmation) {
                    sessionManager.saveLogin(responseToken, loginName)
                } else {
                    val sessionKey = sessionManager.getSessionKey()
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
            // The state is posted after the session or pending login is updated, so observers see
            // the stored values.
            b.loginState.k(vs)
            Unit
        }
        7 -> {
            val it = p as ViewState<*>
            val b = owner as MainViewModel
            b.operationState.setValue(it)
            if (it.status == ViewStatus.SUCCESS) {
                (argument as MainSuccessAction).invoke()
            }
            Unit
        }
        8 -> {
            val vs = p as ViewState<*>
            if (vs.data != null) {
                val b = owner as MainViewModel
                b.adData.setValue(vs.data)
                // Only non-null ad data is published and cached, keyed by the ad unit id.
                b.adCache.put((argument as AdOperationDataModel).adUnitId, vs.data)
            }
            Unit
        }
        9 -> {
            val list = p as List<*>?
            val b = owner as ItemDataSource
            PagedDataSource.setLoadState(b, true, null, list, 4)
            (argument as PageResultCallback).onResult(list, b.page + 1)
            b.retryAction = null
            Unit
        }
        10 -> {
            p as Int?
            val b = owner as MenuActionHandler
            b.router.navigate(argument as String)
        }
        11 -> {
            val answer = p as Int
            val readMoreText = owner as MaterialTextView
            val contentText = argument as NonScrollingTextView
            // This variant collapses above seven lines to five: an 8-line entry shows 5.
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
            // The login is saved only when the status is SUCCESS and data is present. The state is
            // posted either way.
            if (auth.data != null && auth.status == ViewStatus.SUCCESS) {
                val sessionManager = b.session
                sessionManager.saveLogin(auth.data as GetTokenResponse, argument as String)
            }
            b.externalLoginMapper.setValue(auth)
            Unit
        }
        13 -> {
            val page = p as Int
            val b = owner as TopicListFragment
            (b.viewModel as TopicListViewModel).currentPage = page.toString()
            (b.binding as TopicListBinding).pageText.text = page.toString()
            val viewModel = b.viewModel as TopicListViewModel
            // The page becomes the last path segment: "x" and 3 give "x/3".
            val path = (argument as String) + "/" + page
            viewModel.request.path = path
            val factory = viewModel.dataSourceFactory
            // The factory page restarts at 1 before reloading the current source for the new path.
            factory.page = 1
            (factory.sourceLiveData.getValue() as TopicListDataSource?)?.reload()
            viewModel.pagePath = path
            Unit
        }
        14 -> {
            val p1 = p as Long?
            val b = owner as TopicListFragment
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            // The text comes from the picker's value, not p1, and uses the default locale and time
            // zone.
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
            // Only a page count of exactly 1 marks the last page here.
            if (1 == it.pageCount) {
                b.isLastPage = true
            }
            val topicItem = it.topicResponseData
            val map = b.topicsById
            // The lookup map is rebuilt on each load, so it holds only the topics of the latest
            // page.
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
                // The page is delivered as page + 1 and then incremented, so both end up equal.
                b.page++
            }
            b.retryAction = null
            Unit
        }
        17 -> {
            val list = p as List<*>?
            val b = owner as TopicEntryDataSource
            b.retryAction = null
            // Unlike kind 16, the load state gets null instead of the list, and the retry is
            // cleared first.
            PagedDataSource.setLoadState(b, true, null, null, 14)
            if (list != null) {
                (argument as PageResultCallback).onResult(list, ++b.page)
            }
            Unit
        }
        18 -> {
            val it = p as ViewState<*>
            val b = owner as TopicEntryViewModel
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
        20 -> {
            val p1 = p as Int
            owner as TopicEntryAdapter
            val holder = argument as ExpandableTopicEntryBinding?
            holder?.let {
                val tvMenu = it.contentText
                val tvReadMore = it.readMoreView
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
        21 -> {
            val list = p as List<*>
            // The non-null cast makes a null list throw here, unlike kinds 5, 9 and 23.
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
            // An empty key copies only the progress and error, leaving the entry's images
            // untouched.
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
                // Content is created if missing, so the !! reads below cannot fail on it.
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
                // If the entry has no image info, the built list is not stored anywhere.
                viewModel.entryContent!!.entryImageInfo?.setImageDetails(list)
            }
            Unit
        }
    }
}
