/*
 * One Function0 per topic-page control, chosen by kind and run on invoke. The fragment's view
 * model is cast to TopicViewModel before the switch, so that cast happens for every kind. Kinds 5
 * and 6 act on the loader that the paged list's loadState currently holds. Each call returns
 * UnitValue.INSTANCE.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.UserAppRatingInfoResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The topic page's actions, by kind: 0 the filter dialog, 1 the in-topic search box, 2 the write
 * screen, 3 follow or unfollow the topic, 4 the rating prompt, 5 reload from page 1 (swipe), 6
 * retry the page that failed (the list's footer).
 */
public final class EntryListAction implements Function0 {
    public final EntryListFragment fragment;
    public final int kind;

    public EntryListAction(EntryListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        EntryListFragment fragment = this.fragment;
        // This cast runs even for kinds that never use the view model, so the fragment must hold a
        // TopicViewModel.
        TopicViewModel viewModel = (TopicViewModel) fragment.viewModel;
        switch (kind) {
            case 0:
                fragment.showSelectionDialog(false);
                break;
            case 1: {
                SearchToolbarHolder binding = (SearchToolbarHolder) fragment.binding;
                // The search row is made visible and its close handling set before the search view
                // is expanded and focused.
                AppUtils.setVisible(binding.rootLayout, true);
                fragment.setupSearchClose();
                // setIconified(false) opens the collapsed search view into its input field, so the
                // user can type at once.
                binding.entrySearchView.setIconified(false);
                binding.entrySearchView.requestFocus();
                break;
            }
            case 2:
                fragment.openWriteEntry();
                break;
            case 3: {
                EksiEntriesResponse entries = viewModel.entries;
                Long id = entries.getId();
                // The id of the loaded topic response takes precedence. The view model's topicId
                // is used only when the response has no id.
                long topicId = id != null ? id : viewModel.topicId;
                // The icon turns at once; the request runs after it.
                boolean follow = !entries.isTracked();
                // For example, a tracked topic gives follow = false, so unfollowTopic is requested
                // with the same topic id.
                entries.setTracked(follow);
                fragment.setTracked(follow);
                ApiService api = viewModel.searchState.repository.getApiService();
                viewModel.subscribeMaybe(follow ? api.followTopic(topicId) : api.unfollowTopic(topicId), new ErrorHandler(0));
                break;
            }
            case 4: {
                // The rating prompt with the server's texts: accepting asks for the store's review, ignoring waits 45 days.
                FragmentActivity activity = fragment.getActivity();
                MainViewModel main = fragment.getMainActivityViewModel();
                ViewState info = main == null ? null : (ViewState) main.appRatingInfo.getValue();
                // Nothing is shown unless the fragment is attached to an activity, the main view
                // model exists and its rating info holds a UserAppRatingInfoResponse.
                if (activity != null && info != null && info.getData() instanceof UserAppRatingInfoResponse) {
                    UserAppRatingInfoResponse text = (UserAppRatingInfoResponse) info.getData();
                    // The activity serves as both owner and activity for the review step.
                    ReviewHolder holder = new ReviewHolder();
                    holder.owner = activity;
                    holder.activity = activity;
                    new AlertDialog.Builder(activity).setTitle(text.getTitle()).setMessage(text.getContent())
                            .setPositiveButton(text.getAccept(), (dialog, which) -> new DeferredTask(0, viewModel.dependencies, holder).invoke())
                            .setNegativeButton(text.getIgnore(), (dialog, which) -> new DispatchTask(viewModel.dependencies, 0).invoke())
                            .show();
                }
                break;
            }
            case 5: {
                TopicPagedList list = viewModel.pagedList;
                // The page is reset before invalidate, so the next loader's loadInitial starts
                // from page 1. It uses the larger of list.page and 1.
                list.page = 1;
                EntryListLoader loader = (EntryListLoader) list.loadState.getValue();
                // With no loader yet, nothing has loaded and there is nothing to reload.
                if (loader != null) {
                    loader.invalidate();
                }
                break;
            }
            default: {
                EntryListLoader loader = (EntryListLoader) viewModel.pagedList.loadState.getValue();
                if (loader != null) {
                    // The loader runs the retry action it stored when a page failed, so only that
                    // page is requested again.
                    loader.retry();
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
