package app.core;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseEntityMapper;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.UserAppRatingInfoEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.eksiEntries.DraftEntryResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.VideoDisplayInfoResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.VideoResponse;
import com.lanvenor.eksisozluk.entities.general.TopicCreatorInfoResponse;
import com.lanvenor.eksisozluk.entities.topics.DraftTopicContentResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicSearchResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import io.reactivex.Flowable;
import kotlin.jvm.functions.Function1;

// Callbacks of EntryListFragment; the kind selects which one runs.
public final class EntryListCallback implements UnaryFunction {
    /**
     * Screen whose binding, adapter, view model, dialog and session the branches read and change.
     */
    public final EntryListFragment fragment;
    /**
     * Branch selector for invoke; kinds 0 to 19 have their own case, and any other value reaches
     * the default header-styling branch.
     */
    public final int kind;

    /** How a creator-dialog action ended, once it has, for the status observer (kind 18). */
    private static Function1 postStatus(MutableViewState status) {
        // Each emission is cast to ViewState, so the flow passed alongside it must emit ViewState
        // values.
        return state -> {
            ViewStatus viewStatus = ((ViewState) state).getStatus();
            // LOADING is dropped so the status only changes on a final outcome; for example,
            // LOADING followed by SUCCESS sets the status once, to SUCCESS.
            if (viewStatus != ViewStatus.LOADING) {
                status.setValue(viewStatus);
            }
            return UnitValue.INSTANCE;
        };
    }

    /**
     * The kind is not checked here; a value without its own case only shows up when invoke runs
     * and takes the default branch.
     */
    public EntryListCallback(EntryListFragment entryListFragment, int i) {
        this.kind = i;
        fragment = entryListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type depends on the kind; pairing a kind with the wrong argument fails
        // with a ClassCastException at that branch's first cast.
        switch (kind) {
            // Hands the incoming view state to the paging view held in the binding as its initial
            // state.
            case 0: {
                ViewState result = (ViewState) obj;
                EntryListFragment entryListFragment = this.fragment;
                BindingHolder bindingHolder = entryListFragment.binding;
                if (bindingHolder == null) {
                    bindingHolder = null;
                }
                ((SearchToolbarHolder) bindingHolder).pagingView.setInitalState(result);
                break;
            }
            // Passes the view state straight to the entry adapter.
            case 1: {
                ViewState result2 = (ViewState) obj;
                EntryAdapter adapter = this.fragment.adapter;
                if (adapter == null) {
                    adapter = null;
                }
                adapter.updateViewState(result2);
                return UnitValue.INSTANCE;
            }
            // A new entries page has loaded: the header, the paging numbers and the stored
            // response are updated first, then a pending refresh, the menu, the tracked flag and
            // the adapter's video and disambiguation data.
            case 2: {
                EksiEntriesResponse it = (EksiEntriesResponse) obj;
                EntryListFragment entryListFragment2 = this.fragment;
                BindingHolder bindingHolder2 = entryListFragment2.binding;
                AppCompatTextView appCompatTextView = ((SearchToolbarHolder) bindingHolder2).loadingIndicator.headerText;
                String title = it.getTitle();
                appCompatTextView.setText(title);
                TopicViewModel topicViewModel = (TopicViewModel) (entryListFragment2.viewModel == null ? null : entryListFragment2.viewModel);
                Integer pageSize = it.getPageSize();
                // A missing page size, like a missing page index below, is stored as 0.
                topicViewModel.pageSize = pageSize != null ? pageSize.intValue() : 0;
                TopicViewModel topicViewModel2 = (TopicViewModel) (entryListFragment2.viewModel == null ? null : entryListFragment2.viewModel);
                Integer pageIndex = it.getPageIndex();
                topicViewModel2.pageIndex = pageIndex != null ? pageIndex.intValue() : 0;
                ((TopicViewModel) (entryListFragment2.viewModel == null ? null : entryListFragment2.viewModel)).entries = it;
                // A refresh asked for while this page was loading runs now with the current query,
                // and the flag is then set to FALSE so the same request does not run twice.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((TopicViewModel) (entryListFragment2.viewModel == null ? null : entryListFragment2.viewModel)).refreshPending, Boolean.TRUE)) {
                    ((TopicViewModel) entryListFragment2.viewModel).reload(((TopicViewModel) entryListFragment2.viewModel).currentQuery);
                    ((TopicViewModel) (entryListFragment2.viewModel == null ? null : entryListFragment2.viewModel)).refreshPending = Boolean.FALSE;
                }
                // Asks the activity to rebuild its options menu; this is skipped when the fragment
                // has no activity.
                Activity activity = entryListFragment2.getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                entryListFragment2.setTracked(it.isTracked());
                // A video preview appears only for an in-topic video on page 1; for example,
                // pageIndex 2 clears sponsoredVideo and videoPreview.
                VideoResponse videoResponseEntity = it.getVideoResponseEntity();
                if (videoResponseEntity != null) {
                    if (videoResponseEntity.getInTopicVideo()) {
                        TopicViewModel topicViewModel3 = (TopicViewModel) (entryListFragment2.viewModel == null ? null : entryListFragment2.viewModel);
                        EksiEntriesResponse eksiEntriesResponse = topicViewModel3.entries;
                        Integer currentPage;
                        // A null stored response or null page index also takes this clearing path.
                        if (eksiEntriesResponse == null || (currentPage = eksiEntriesResponse.getPageIndex()) == null || currentPage.intValue() != 1) {
                            EntryAdapter subList = entryListFragment2.adapter;
                            if (subList == null) {
                                subList = null;
                            }
                            subList.sponsoredVideo = false;
                            EntryAdapter subList2 = entryListFragment2.adapter;
                            if (subList2 == null) {
                                subList2 = null;
                            }
                            subList2.videoPreview = null;
                        } else {
                            EntryAdapter subList3 = entryListFragment2.adapter;
                            if (subList3 == null) {
                                subList3 = null;
                            }
                            TopicViewModel topicViewModel4 = (TopicViewModel) (entryListFragment2.viewModel == null ? null : entryListFragment2.viewModel);
                            EksiEntriesResponse eksiEntriesResponse2 = topicViewModel4.entries;
                            VideoResponse video;
                            VideoDisplayInfoResponse displayInfo;
                            String str;
                            if (eksiEntriesResponse2 == null || (video = eksiEntriesResponse2.getVideoResponseEntity()) == null || (displayInfo = video.getDisplayInfo()) == null) {
                                str = null;
                            } else {
                                str = displayInfo.getEmbeddedVideoUri();
                            }
                            Pair<String, String> pair;
                            // A missing or empty embedded URI yields a pair of two empty strings,
                            // not a null preview.
                            if (str == null || str.length() == 0) {
                                pair = new Pair<>("", "");
                            } else {
                                Uri uri = Uri.parse(str);
                                if (uri == null) {
                                    pair = new Pair<>("", "");
                                } else {
                                    // The first value is a YouTube thumbnail address built from
                                    // the URI's last path segment, and the second is the embedded
                                    // URI unchanged; a URI ending in "/abc" gives a thumbnail path
                                    // ending "/vi/abc/0.jpg".
                                    pair = new Pair<>("https://img.youtube.com/vi/" + uri.getLastPathSegment() + "/0.jpg", str);
                                }
                            }
                            subList3.videoPreview = pair;
                            EntryAdapter subList4 = entryListFragment2.adapter;
                            if (subList4 == null) {
                                subList4 = null;
                            }
                            TopicViewModel topicViewModel5 = (TopicViewModel) (entryListFragment2.viewModel == null ? null : entryListFragment2.viewModel);
                            EksiEntriesResponse eksiEntriesResponse3 = topicViewModel5.entries;
                            boolean bl = false;
                            // The sponsored flag stays false unless every level down to
                            // displayInfo exists and isSponsored is TRUE.
                            if (eksiEntriesResponse3 != null && (video = eksiEntriesResponse3.getVideoResponseEntity()) != null && (displayInfo = video.getDisplayInfo()) != null) {
                                Boolean sponsored = displayInfo.isSponsored();
                                bl = sponsored != null ? sponsored.booleanValue() : false;
                            }
                            subList4.sponsoredVideo = bl;
                        }
                    } else {
                        EntryAdapter subList5 = entryListFragment2.adapter;
                        if (subList5 == null) {
                            subList5 = null;
                        }
                        subList5.sponsoredVideo = false;
                        EntryAdapter subList6 = entryListFragment2.adapter;
                        if (subList6 == null) {
                            subList6 = null;
                        }
                        subList6.videoPreview = null;
                    }
                    EntryAdapter subList7 = entryListFragment2.adapter;
                    if (subList7 == null) {
                        subList7 = null;
                    }
                    // The disambiguations are copied here and again in the no-video branch, so
                    // each loaded page replaces them whether or not it has a video.
                    subList7.disambiguations = it.getDisambiguations();
                    return UnitValue.INSTANCE;
                } else {
                    // The response has no video entity, so both video fields are cleared.
                    EntryAdapter subList8 = entryListFragment2.adapter;
                    if (subList8 == null) {
                        subList8 = null;
                    }
                    subList8.sponsoredVideo = false;
                    EntryAdapter subList9 = entryListFragment2.adapter;
                    if (subList9 == null) {
                        subList9 = null;
                    }
                    subList9.videoPreview = null;
                    EntryAdapter subList10 = entryListFragment2.adapter;
                    if (subList10 == null) {
                        subList10 = null;
                    }
                    subList10.disambiguations = it.getDisambiguations();
                    return UnitValue.INSTANCE;
                }
            }
            // The topic id changed: it is passed to the fragment, and the list's scroll listener
            // is replaced with one bound to the new id.
            case 3: {
                Integer it2 = (Integer) obj;
                EntryListFragment entryListFragment = this.fragment;
                entryListFragment.updateTopicId(it2);
                int topicId = it2;
                BindingHolder bindingHolder = entryListFragment.binding;
                if (bindingHolder == null) {
                    bindingHolder = null;
                }
                RecyclerView recyclerView = (RecyclerView) ((SearchToolbarHolder) bindingHolder).pagingView.findViewById(R.id.recyclerView);
                // All existing scroll listeners are removed first, so a listener built for an
                // earlier topic id cannot keep running beside the new one.
                recyclerView.clearOnScrollListeners();
                BindingHolder bindingHolder2 = entryListFragment.binding;
                if (bindingHolder2 == null) {
                    bindingHolder2 = null;
                }
                RecyclerView recyclerView2 = (RecyclerView) ((SearchToolbarHolder) bindingHolder2).pagingView.findViewById(R.id.recyclerView);
                recyclerView2.addOnScrollListener(new EntryScrollListener(entryListFragment, topicId, 0));
                break;
            }
            case 4: {
                // Each new event source is observed for the lifetime of the fragment's view, and
                // its values go to kind 15, which scrolls the list back up.
                EventLiveData eventLiveData = (EventLiveData) obj;
                EntryListFragment entryListFragment3 = this.fragment;
                eventLiveData.observe(entryListFragment3.getViewLifecycleOwner(), new LiveDataObserver(4, new EntryListCallback(entryListFragment3, 15)));
                break;
            }
            case 5: {
                Boolean bool = (Boolean) obj;
                // A null or false value does nothing, and so does a null main view model.
                if (bool != null && bool.booleanValue()) {
                    EntryListFragment entryListFragment4 = this.fragment;
                    MainViewModel v = entryListFragment4.getMainActivityViewModel();
                    if (v != null) {
                        EntryListAction retryable = new EntryListAction(entryListFragment4, 4);
                        ViewState viewState = (ViewState) v.appRatingInfo.getValue();
                        // If the main view model already holds a successful rating-info state,
                        // EntryListAction kind 4 runs at once with no request.
                        if ((viewState != null ? viewState.getStatus() : null) == ViewStatus.SUCCESS) {
                            retryable.invoke();
                        } else {
                            UserAppRatingInfoEntityResponseMapper mapper = new UserAppRatingInfoEntityResponseMapper();
                            ApiService apiService = ((TopicViewModel) entryListFragment4.viewModel).searchState.repository.getApiService();
                            UserAppRatingInfoResponseEntityMapper mapper2 = new UserAppRatingInfoResponseEntityMapper();
                            // Otherwise the info is fetched: the response is unwrapped, mapped to
                            // an entity and then to the response type, and subscribed on the main
                            // view model with a CallbackDispatcher that holds the same action.
                            Flowable<retrofit2.Response<GenericResponse<UserAppRatingInfoResponseData>>> request = apiService.getUserAppVoteInfo();
                            Flowable<UserAppRatingInfoResponseData> dataFromNetwork = request.map(com.lanvenor.data.network.ResponseUtils::unwrapResponse);
                            Flowable result1 = dataFromNetwork.map(data -> mapper.mapFrom(mapper2.mapToEntity(data)));
                            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(7, v, retryable);
                            v.subscribeFlow(result1, callbackDispatcher);
                        }
                    }
                }
                break;
            }
            case 6: {
                // Creator info arrived: the state goes through the fragment's general handling,
                // and the dialog is only touched on SUCCESS with non-null data.
                ViewState result3 = (ViewState) obj;
                EntryListFragment entryListFragment = this.fragment;
                entryListFragment.handleViewState(result3, false);
                TopicCreatorInfoResponse data2 = (TopicCreatorInfoResponse) result3.getData();
                if (data2 != null && result3.getStatus() == ViewStatus.SUCCESS) {
                    TopicCreatorInfoResponse responseNew = (TopicCreatorInfoResponse) result3.getData();
                    Dialog dialog = entryListFragment.creatorDialog;
                    // With no dialog, or one not on screen, a new dialog is built with kinds 9 to
                    // 12 as its actions and stored; otherwise the visible dialog's header and
                    // buttons are refreshed in place, so a repeated success does not stack a
                    // second dialog.
                    if (dialog == null || !dialog.isShowing()) {
                        Context context = entryListFragment.requireContext();
                        SessionManager sessionManager = entryListFragment.userSession;
                        String nick = sessionManager.getNick();
                        var cb9 = 9;
                        var cb2 = new EntryListCallback(entryListFragment, cb9);
                        int cb10 = 10;
                        var cb3 = new EntryListCallback(entryListFragment, cb10);
                        int cb11 = 11;
                        var cb4 = new EntryListCallback(entryListFragment, cb11);
                        int cb12 = 12;
                        var cb5 = new EntryListCallback(entryListFragment, cb12);
                        TopicCreatorDialog creatorDialog = new TopicCreatorDialog(context, nick, responseNew, cb2, cb3, cb4, cb5);
                        entryListFragment.creatorDialog = creatorDialog;
                        creatorDialog.show();
                    } else {
                        TopicCreatorDialog creatorDialog2 = entryListFragment.creatorDialog;
                        if (creatorDialog2 != null) {
                            creatorDialog2.updateHeader(responseNew);
                        }
                        TopicCreatorDialog creatorDialog3 = entryListFragment.creatorDialog;
                        if (creatorDialog3 != null) {
                            creatorDialog3.updateButtons(responseNew);
                        }
                    }
                }
                break;
            }
            case 7: {
                // A true refresh event is first reset to FALSE so the same request is not handled
                // again; the reload then uses an empty query when the current query is "1" and
                // "search" for any other query.
                if (((Boolean) obj).booleanValue()) {
                    EntryListFragment entryListFragment = this.fragment;
                    androidx.lifecycle.MutableLiveData refreshEvent = DateUtils.getRefreshEvent(entryListFragment);
                    if (refreshEvent != null) {
                        refreshEvent.setValue(Boolean.FALSE);
                    }
                    TopicViewModel topicViewModel = (TopicViewModel) (entryListFragment.viewModel == null ? null : entryListFragment.viewModel);
                    if (topicViewModel.currentQuery.equals("1")) {
                        topicViewModel.reload("");
                    } else {
                        topicViewModel.reload("search");
                    }
                }
                break;
            }
            case 8: {
                ((TopicViewModel) this.fragment.viewModel).reload(((TopicViewModel) this.fragment.viewModel).currentQuery);
                break;
            }
            case 9: {
                // Follow toggle from the dialog: the object is flipped and posted as success at
                // once, so the dialog shows the new state before the request finishes.
                TopicCreatorInfoResponse responseNew3 = (TopicCreatorInfoResponse) obj;
                TopicViewModel topicViewModel = (TopicViewModel) (this.fragment.viewModel == null ? null : this.fragment.viewModel);
                responseNew3.setFollowing(!responseNew3.isFollowing());
                ViewState viewState4 = ViewState.Companion.success(responseNew3);
                topicViewModel.creatorInfo.setValue(viewState4);
                String nick2 = responseNew3.getMadeVisibleBy().getNick();
                String nick = nick2 != null ? nick2 : "";
                boolean following = responseNew3.isFollowing();
                // The flipped value is sent; for example, isFollowing false becomes true and calls
                // follow(nick, true). The outcome reaches actionStatus through postStatus, and a
                // missing nick is sent as "".
                topicViewModel.subscribeFlow(topicViewModel.buddyRepository.follow(nick, following), postStatus(topicViewModel.actionStatus));
                break;
            }
            case 10: {
                TopicCreatorInfoResponse responseNew2 = (TopicCreatorInfoResponse) obj;
                TopicViewModel topicViewModel2 = (TopicViewModel) (this.fragment.viewModel == null ? null : this.fragment.viewModel);
                // The flipped value decides between block and unblock.
                responseNew2.setBlocked(!responseNew2.isBlocked());
                // As with follow, the flipped object is posted as success before the request
                // starts, and the outcome goes to actionStatus.
                ViewState viewState3 = ViewState.Companion.success(responseNew2);
                topicViewModel2.creatorInfo.setValue(viewState3);
                String nick3 = responseNew2.getMadeVisibleBy().getNick();
                String nick = nick3 != null ? nick3 : "";
                topicViewModel2.subscribeFlow(responseNew2.isBlocked() ? topicViewModel2.buddyRepository.addSecondTabAuthor(nick) : topicViewModel2.buddyRepository.unblockUser(nick), postStatus(topicViewModel2.actionStatus));
                break;
            }
            case 11: {
                TopicCreatorInfoResponse responseNew4 = (TopicCreatorInfoResponse) obj;
                TopicViewModel topicViewModel3 = (TopicViewModel) (this.fragment.viewModel == null ? null : this.fragment.viewModel);
                // Unlike kinds 9 and 10, the request here is subscribed before the flipped object
                // is posted to creatorInfo.
                responseNew4.setIndexTitlesBlocked(!responseNew4.isIndexTitlesBlocked());
                String nick4 = responseNew4.getMadeVisibleBy().getNick();
                if (nick4 == null) {
                    nick4 = "";
                }
                // For example, a false flag flips to true and calls blockIndexTitles, and a true
                // flag flips to false and calls unblockIndexTitles.
                if (responseNew4.isIndexTitlesBlocked()) {
                    Function1 blockCallback = postStatus(topicViewModel3.actionStatus);
                    topicViewModel3.subscribeFlow(topicViewModel3.buddyRepository.blockIndexTitles(nick4), blockCallback);
                } else {
                    Function1 unblockCallback = postStatus(topicViewModel3.actionStatus);
                    topicViewModel3.subscribeFlow(topicViewModel3.buddyRepository.unblockIndexTitles(nick4), unblockCallback);
                }
                ViewState viewState2 = ViewState.Companion.success(responseNew4);
                topicViewModel3.creatorInfo.setValue(viewState2);
                break;
            }
            case 12: {
                // The argument is the nick to open; the dialog is dismissed before the profile
                // screen is opened with that nick under BundleKeys.NICK.
                String variant = (String) obj;
                EntryListFragment entryListFragment5 = this.fragment;
                Dialog dialog4 = entryListFragment5.creatorDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                String str2 = BundleKeys.NICK;
                Pair<String, String> pair4 = new Pair<>(str2, variant);
                BaseFragment.navigate(entryListFragment5, R.id.action_to_profile, BundleFactory2.create(pair4), 4);
                break;
            }
            case 13: {
                int it4 = (Integer) obj;
                EntryListFragment entryListFragment2 = this.fragment;
                BindingHolder bindingHolder = entryListFragment2.binding;
                // A page change is only applied when the paging view's last status is SUCCESS, so
                // a selection made while loading or after an error is ignored.
                if (((SearchToolbarHolder) bindingHolder).pagingView.getLastStatus() == ViewStatus.SUCCESS) {
                    ((TopicViewModel) (entryListFragment2.viewModel == null ? null : entryListFragment2.viewModel)).setPage(it4);
                }
                break;
            }
            case 14: {
                int it3 = (Integer) obj;
                EntryListFragment entryListFragment6 = this.fragment;
                BindingHolder bindingHolder2 = entryListFragment6.binding;
                // Same rule as kind 13: the page is set only after a successful load.
                if (((SearchToolbarHolder) bindingHolder2).pagingView.getLastStatus() == ViewStatus.SUCCESS) {
                    ((TopicViewModel) (entryListFragment6.viewModel == null ? null : entryListFragment6.viewModel)).setPage(it3);
                }
                break;
            }
            case 15: {
                EntryListFragment entryListFragment7 = this.fragment;
                // A page has come in: the list goes to its first entry (loading page 1 here sent
                // every page jump back). For paths starting with "user/", only when not on page 1;
                // an absent page state counts as page 1. All other paths always.
                RecyclerView entryList = ((SearchToolbarHolder) entryListFragment7.binding).pagingView.findViewById(R.id.recyclerView);
                // The prefix test is case-sensitive, so a path like "User/x" takes the
                // always-scroll branch.
                if (!StringsKt.startsWith(((TopicViewModel) (entryListFragment7.viewModel == null ? null : entryListFragment7.viewModel)).searchState.path, "user/", false)) {
                    entryList.scrollToPosition(0);
                } else {
                    TopicPagedList topicPagedList = ((TopicViewModel) (entryListFragment7.viewModel == null ? null : entryListFragment7.viewModel)).pagedList;
                    EntryListLoader listHelper = (EntryListLoader) topicPagedList.loadState.getValue();
                    int goPage = listHelper != null ? listHelper.list.currentPage : 1;
                    if (goPage != 1) {
                        entryList.scrollToPosition(0);
                    }
                }
                break;
            }
            // Setting a page equal to the current one is skipped, so choosing page 3 while on page
            // 3 triggers no reload.
            case 16: {
                int it5 = (Integer) obj;
                EntryListFragment entryListFragment8 = this.fragment;
                TopicViewModel topicViewModel = (TopicViewModel) (entryListFragment8.viewModel == null ? null : entryListFragment8.viewModel);
                TopicPagedList topicPagedList2 = topicViewModel.pagedList;
                if (topicPagedList2 == null) {
                    topicPagedList2 = null;
                }
                if (topicPagedList2.currentPage != it5) {
                    ((TopicViewModel) (entryListFragment8.viewModel == null ? null : entryListFragment8.viewModel)).setPage(it5);
                }
                break;
            }
            case 17: {
                androidx.paging.PagedList it6 = (androidx.paging.PagedList) obj;
                EntryListFragment entryListFragment9 = this.fragment;
                ((TopicViewModel) (entryListFragment9.viewModel == null ? null : entryListFragment9.viewModel)).runOrDefer(new DeferredTask(6, entryListFragment9, it6));
                break;
            }
            case 18: {
                ViewStatus viewStatus = (ViewStatus) obj;
                EntryListFragment entryListFragment10 = this.fragment;
                // Any status other than SUCCESS, including null, shows the error message with the
                // error flag set.
                if (viewStatus == ViewStatus.SUCCESS) {
                    entryListFragment10.showMainMessage(entryListFragment10.getString(R.string.operationSuccess), false);
                } else {
                    entryListFragment10.showMainMessage(entryListFragment10.getString(R.string.error), true);
                }
                break;
            }
            case 19: {
                // Search result: a non-zero topic id loads that topic; otherwise draft content
                // opens the write screen, and no draft opens topic creation.
                ViewState result5 = (ViewState) obj;
                EntryListFragment entryListFragment = this.fragment;
                entryListFragment.handleViewState(result5, false);
                if (result5.getStatus() == ViewStatus.SUCCESS) {
                    TopicSearchResponse data10 = (TopicSearchResponse) result5.getData();
                    String queryResponse = "";
                    // For example, a topic id of 0 means the topic does not exist and goes to the
                    // else branch.
                    if (data10 != null && data10.getQueryData().getTopicId() != 0) {
                        TopicViewModel topicViewModel2 = (TopicViewModel) (entryListFragment.viewModel == null ? null : entryListFragment.viewModel);
                        TopicResponse topicResponse = topicViewModel2.topic;
                        topicResponse.setTopicId(((TopicSearchResponse) result5.getData()).getQueryData().getTopicId());
                        // Paging is reset before the topic loads so the new topic starts from
                        // fresh paging, and the header is rebuilt once the load is started.
                        entryListFragment.resetPaging();
                        TopicViewModel topicViewModel3 = (TopicViewModel) (entryListFragment.viewModel == null ? null : entryListFragment.viewModel);
                        TopicResponse topicResponse2 = ((TopicViewModel) (entryListFragment.viewModel == null ? null : entryListFragment.viewModel)).topic;
                        topicViewModel3.loadTopic(topicResponse2.getTopicId(), "");
                        entryListFragment.setupHeader();
                    } else {
                        TopicSearchResponse data = (TopicSearchResponse) result5.getData();
                        TopicResponse queryData;
                        DraftTopicContentResponse draftContent;
                        if (data != null && (queryData = data.getQueryData()) != null) {
                            draftContent = queryData.getDraftContent();
                        } else {
                            draftContent = null;
                        }
                        if (draftContent != null) {
                            TopicSearchResponse data1 = (TopicSearchResponse) result5.getData();
                            TopicResponse queryData1;
                            DraftTopicContentResponse draftContent1;
                            if (data1 != null && (queryData1 = data1.getQueryData()) != null) {
                                draftContent1 = queryData1.getDraftContent();
                            } else {
                                draftContent1 = null;
                            }
                            Objects.toString(draftContent1);
                            TopicViewModel topicViewModel4 = (TopicViewModel) (entryListFragment.viewModel == null ? null : entryListFragment.viewModel);
                            String topicTitle = topicViewModel4.topic.getTitle();
                            TopicSearchResponse data2 = (TopicSearchResponse) result5.getData();
                            if (data2 != null) {
                                TopicResponse queryData2 = data2.getQueryData();
                                if (queryData2 != null) {
                                    DraftTopicContentResponse draftContent2 = queryData2.getDraftContent();
                                    if (draftContent2 != null) {
                                        String content = draftContent2.getContent();
                                        if (content != null) {
                                            queryResponse = content;
                                        }
                                    }
                                }
                            }
                            // The draft text defaults to "" when any level is missing, and it is
                            // paired with the current topic's title in a new response handed to
                            // the write screen.
                            DraftEntryResponse draft = new DraftEntryResponse(queryResponse, null);
                            EksiEntriesResponse eksiEntriesResponse = new EksiEntriesResponse();
                            eksiEntriesResponse.setDraftEntry(draft);
                            eksiEntriesResponse.setTitle(topicTitle);
                            // The root layout is hidden before navigating to the write screen.
                            AppUtils.hide(((SearchToolbarHolder) entryListFragment.binding).rootLayout);
                            Pair<String, EksiEntriesResponse> pair = new Pair<>(BundleKeys.ENTRIES, eksiEntriesResponse);
                            BaseFragment.navigate(entryListFragment, R.id.writeEntryFragment, BundleFactory2.create(pair), 4);
                        } else {
                            TopicResponse topicResponse3 = ((TopicViewModel) (entryListFragment.viewModel == null ? null : entryListFragment.viewModel)).topic;
                            if (topicResponse3 == null) {
                                topicResponse3 = null;
                            }
                            String toolbarTitle = entryListFragment.getString(R.string.topicCreateToolbarTitle);
                            TopicSearchResponse data1 = (TopicSearchResponse) result5.getData();
                            TopicResponse queryData1;
                            Boolean canCreateTopic;
                            if (data1 != null && (queryData1 = data1.getQueryData()) != null) {
                                canCreateTopic = queryData1.getCanUserCreateTopic();
                            } else {
                                canCreateTopic = null;
                            }
                            String cannotCreateDesc = null;
                            TopicSearchResponse data2 = (TopicSearchResponse) result5.getData();
                            if (data2 != null) {
                                TopicResponse queryData2 = data2.getQueryData();
                                if (queryData2 != null) {
                                    cannotCreateDesc = queryData2.getCanUserNotCreateTopicDesc();
                                }
                            }
                            // The creation screen gets the current topic, a toolbar title, the
                            // can-create flag under isFavoriteKey (null becomes false) and the
                            // cannot-create description under topicSlugKey.
                            Bundle bundle = BundleFactory2.create(new Pair<>(BundleKeys.topicKey, topicResponse3), new Pair<>(BundleKeys.topicTitleKey, toolbarTitle),
                                    new Pair<>(BundleKeys.isFavoriteKey, canCreateTopic != null && canCreateTopic), new Pair<>(BundleKeys.topicSlugKey, cannotCreateDesc));
                            // Navigation goes through the hosting activity cast to Source and is
                            // skipped when there is no activity.
                            Source activity = (Source) entryListFragment.getActivity();
                            if (activity != null) {
                                activity.navigate(R.id.action_to_topic_create, bundle, true);
                            }
                        }
                    }
                }
                break;
            }
            default: {
                // The argument is an option name; it is looked up in a fixed list of time options,
                // a badge list and two label lists that decide the header text and icons.
                String name = (String) obj;
                EntryListFragment entryListFragment11 = this.fragment;
                ArrayList<Pair<String, String>> arrayList = new ArrayList<>();
                arrayList.add(new Pair("dailynice", "24 saat"));
                arrayList.add(new Pair("allnice", "t\u00fcm\u00fc"));
                arrayList.add(new Pair("weeklynice", "1 hafta"));
                arrayList.add(new Pair("monthlynice", "1 ay"));
                arrayList.add(new Pair("monthlynice3", "3 ay"));
                Pair<String, String> selected = null;
                for (Pair<String, String> pair5 : arrayList) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(pair5.getFirst(), name)) {
                        selected = pair5;
                        break;
                    }
                }
                // A name missing from the fixed list leaves timeDesc null, and the header then
                // shows the default text.
                String timeDesc = selected != null ? selected.getSecond() : null;
                Pair option = AppUtils2.findScreenEntry(StatusBadgeBinder.badges(), name);
                // When the badge lookup finds no second value, the icons switch to the alternate
                // set and the header shows the default text.
                boolean disableFollowBtn = (option != null ? (String) option.getSecond() : null) == null;
                // Names found in the niche labels get the filled heart; all others get the outline
                // heart.
                boolean favorite = SettingsParser.indexOfLabel(SettingsParser.nicheLabels(), name) != -1;
                BindingHolder bindingHolder3 = entryListFragment11.binding;
                AppCompatTextView headerText = ((SearchToolbarHolder) bindingHolder3).titleText;
                if (favorite) {
                    headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_heart_fill, 0);
                } else {
                    headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_heart, 0);
                }
                if (disableFollowBtn) {
                    BindingHolder bindingHolder4 = entryListFragment11.binding;
                    ((SearchToolbarHolder) bindingHolder4).searchIcon.setImageResource(R.drawable.ic_search_enable);
                    BindingHolder bindingHolder5 = entryListFragment11.binding;
                    ((SearchToolbarHolder) bindingHolder5).searchIcon.setImageResource(R.drawable.ic_sukela);
                    BindingHolder bindingHolder6 = entryListFragment11.binding;
                    ((SearchToolbarHolder) bindingHolder6).clearIcon.setImageResource(R.drawable.ic_filter);
                    BindingHolder bindingHolder7 = entryListFragment11.binding;
                    ((SearchToolbarHolder) bindingHolder7).titleText.setText(entryListFragment11.getString(R.string.entryListHeaderDefault));
                } else {
                    BindingHolder bindingHolder8 = entryListFragment11.binding;
                    ((SearchToolbarHolder) bindingHolder8).searchIcon.setImageResource(R.drawable.ic_search);
                    if (timeDesc == null) {
                        BindingHolder bindingHolder9 = entryListFragment11.binding;
                        ((SearchToolbarHolder) bindingHolder9).titleText.setText(entryListFragment11.getString(R.string.entryListHeaderDefault));
                    } else {
                        BindingHolder bindingHolder10 = entryListFragment11.binding;
                        ((SearchToolbarHolder) bindingHolder10).titleText.setText(timeDesc);
                    }
                    if (favorite) {
                        entryListFragment11.updateFilterState(true, false);
                    }
                    // Names starting with "advanced" skip the all-labels check; a name that is in
                    // both label lists calls updateFilterState twice, and the (false, false) call
                    // comes last.
                    if (!StringsKt.startsWith(name, "advanced", false)) {
                        if (SettingsParser.indexOfLabel(SettingsParser.allLabels(), name) != -1) {
                            entryListFragment11.updateFilterState(false, false);
                        }
                    }
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
