/*
 * Handles an item click by kind, with target cast to the owner that kind expects, such as a
 * fragment, adapter or search screen. Adapter kinds forward the click to the adapter's listener or
 * fragment and then redraw. The other kinds open a confirmation dialog, profile, search, entry
 * detail or direct-message screen. A target that doesn't match its kind fails with
 * ClassCastException at the first cast. Kinds 0 to 8 have their own cases, and every other value
 * is handled as a trash-entry click.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import kotlin.text.StringsKt;
import android.view.View;

import com.lanvenor.domain.entities.mfa.TrustedDeviceInfoEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntryResponse;
import com.lanvenor.eksisozluk.entities.user.UserBadgeResponse;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;
import com.lanvenor.eksisozluk.ui.notificationList.NotificationListFragment;
import com.lanvenor.eksisozluk.ui.searchUserFragment.SearchUserFragment;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragment;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityFragment;

import com.lanvenor.eksisozluk.entities.eksiEntries.CommentSummaryResponse;
import android.text.SpannableStringBuilder;
import kotlin.Pair;

public final class ClickDispatcher implements EntryActionListener {
    /**
     * Selects the case in onItemClick; any value outside 0 to 8 takes the trash-entry branch.
     */
    public final int kind;
    /**
     * Owner object, cast to a kind-specific type inside onItemClick.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        String str = null;
        Object obj2 = null;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                // Asks before removing a trusted device. Only Yes runs RemoveDeviceClickListener
                // with the fragment and the clicked device; No gets a DialogClickListener built
                // with 0.
                TrustedDeviceInfoEntity trustedDeviceInfoEntity = (TrustedDeviceInfoEntity) obj;
                AccountSecurityFragment accountSecurityFragment = (AccountSecurityFragment) obj3;
                RemoveDeviceClickListener removeDeviceClickListener = new RemoveDeviceClickListener(accountSecurityFragment, trustedDeviceInfoEntity);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(accountSecurityFragment.requireContext());
                dialogBuilder.setTitle(accountSecurityFragment.getString(R.string.remove_device_dialog_header));
                dialogBuilder.setMessage(accountSecurityFragment.getString(R.string.remove_device_dialog_message));
                dialogBuilder.setPositiveButton(accountSecurityFragment.getString(R.string.yes), removeDeviceClickListener);
                dialogBuilder.setNegativeButton(accountSecurityFragment.getString(R.string.no), new DialogClickListener(0));
                dialogBuilder.show();
                return;
            case 1:
                EntryResponse entryResponse = (EntryResponse) obj;
                CommentAdapter commentAdapter = (CommentAdapter) obj3;
                ((EntryDetailFragment) commentAdapter.listener).onItemClick(view, i, entryResponse);
                // Only row i is rebound from the adapter's data after the fragment has handled the
                // click.
                commentAdapter.notifyItemChanged(i);
                return;
            case 2:
                EntryResponse entryResponse2 = (EntryResponse) obj;
                EntryListAdapter entryListAdapter = (EntryListAdapter) obj3;
                entryListAdapter.fragment.onItemClick(view, i, entryResponse2);
                // Unlike kinds 1 and 3, this redraws the whole list rather than row i.
                entryListAdapter.notifyDataSetChanged();
                return;
            case 3:
                EntryResponse entryResponse3 = (EntryResponse) obj;
                EntryAdapter entryAdapter = (EntryAdapter) obj3;
                ((EntryActionListener) entryAdapter.listener).onItemClick(view, i, entryResponse3);
                // The change notice carries a payload, which a payload-aware bind can use to
                // update row i in part.
                entryAdapter.notifyItemChanged(i, "deneme");
                return;
            case 4:
                AuthorResponse authorResponse = (AuthorResponse) obj;
                // A null author, or an author with a null nick, leaves obj2 null, so nothing
                // opens; the getClass call below has no further effect.
                if (authorResponse != null) {
                    str = authorResponse.getNick();
                    obj2 = str;
                }
                NotificationListFragment notificationListFragment = (NotificationListFragment) obj3;
                if (obj2 != null) {
                    View rootView = notificationListFragment.getView();
                    // getView is null when the fragment has no view, and the click is then
                    // dropped.
                    if (rootView != null) {
                        AppUtils.openProfile(rootView, str);
                    }
                    return;
                }
                notificationListFragment.getClass();
                return;
            case 5:
                UserBadgeResponse userBadgeResponse = (UserBadgeResponse) obj;
                // The badge name becomes the search query, and a null badge does nothing.
                if (userBadgeResponse != null) {
                    String badgeId = userBadgeResponse.getName();
                    BindingHolder bindingHolder2 = ((ProfileFragment) obj3).binding;
                    AppUtils.openSearch(((ProfileBinding) bindingHolder2).contentContainer, badgeId, null);
                    return;
                }
                return;
            case 6:
                UserBadgeResponse userBadgeResponse2 = (UserBadgeResponse) obj;
                // Same as kind 5, but the newer profile layout holds its container under a
                // different binding type and field.
                if (userBadgeResponse2 != null) {
                    String badgeId2 = userBadgeResponse2.getName();
                    BindingHolder bindingHolder3 = ((ProfileFragmentNewDesign) obj3).binding;
                    AppUtils.openSearch(((ProfileHeaderViewHolder) bindingHolder3).contentLayout, badgeId2, null);
                    return;
                }
                return;
            case 7:
                String str2 = (String) obj;
                if (str2 != null) {
                    // When i is 0 (the typed query's row), its quotes and " ara" are removed first,
                    // so "\"abc\" ara" becomes "abc".
                    if (i == 0) {
                        // strip surrounding quotes
                        str2 = StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.removePrefix(str2, "\""), " ara"), "\"");
                    }
                    // After stripping, "@" means a user, "#" an entry id, and anything else a
                    // plain text search. Input without quotes or " ara" passes through the
                    // stripping unchanged.
                    boolean isNick = StringsKt.startsWith(str2, "@", false);
                    SearchFragment searchFragment = (SearchFragment) obj3;
                    if (isNick) {
                        // On row 0 an @nick is reported as user not found. Other rows open the
                        // profile with the "@" dropped, so "@abc" opens nick "abc".
                        if (i == 0) {
                            searchFragment.showMainMessage(searchFragment.getString(R.string.errorUserNotFound), true);
                            return;
                        } else {
                            BaseFragment.openScreen(searchFragment, R.id.action_to_profile, BundleFactory2.bundleOf(new Pair<>(BundleKeys.NICK, StringsKt.removeRange(str2, 0, 1).toString())), 4);
                            return;
                        }
                    } else if (StringsKt.startsWith(str2, "#", false)) {
                        try {
                            // Everything after "#" must parse as a long. "#123" opens entry 123,
                            // while "#12a" or a lone "#" throws NumberFormatException and falls
                            // back to a text search for the whole string, "#" included.
                            long parseLong = Long.parseLong(StringsKt.removeRange(str2, 0, 1).toString());
                            // The entry detail screen gets an EntryResponse carrying the parsed id
                            // with fixed defaults elsewhere, plus IS_ENTRY_ID set to true.
                            BaseFragment.openScreen(searchFragment, R.id.action_entry_detail, BundleFactory2.bundleOf(new Pair<>(BundleKeys.ENTRY_RESPONSE, new EntryResponse(parseLong, false, new AuthorResponse(), 0, new CommentSummaryResponse(), new SpannableStringBuilder(), null, "", null, "", false, false, "", null, null, null, null, null, null, null, false, false, false, null, false, "", 0, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, -1)), new Pair<>(BundleKeys.IS_ENTRY_ID, Boolean.TRUE)), 4);
                            return;
                        } catch (Exception unused) {
                            // Hides the keyboard, stores the query on the view model, then runs
                            // searchQuery. Each result is mapped through SearchCallback kind 7,
                            // and the states are delivered to SearchCallback kind 8.
                            BindingHolder bindingHolder4 = searchFragment.binding;
                            AppUtils.hideKeyboard(((FragmentSearchBinding) bindingHolder4).searchView);
                            BaseSearchViewModel baseSearchViewModel = searchFragment.viewModel;
                            ((SearchViewModel) baseSearchViewModel).query = str2;
                            SearchViewModel searchViewModel = (SearchViewModel) (baseSearchViewModel != null ? baseSearchViewModel : obj2);
                            searchViewModel.execute(searchViewModel.searchUseCase.searchQuery(str2).map(new RequestMapper(new SearchCallback(searchViewModel, 7), 15)), new SearchCallback(searchViewModel, 8));
                            return;
                        }
                    } else {
                        // Runs the same text search as the failed-id case above.
                        BindingHolder bindingHolder5 = searchFragment.binding;
                        AppUtils.hideKeyboard(((FragmentSearchBinding) bindingHolder5).searchView);
                        BaseSearchViewModel baseSearchViewModel2 = searchFragment.viewModel;
                        ((SearchViewModel) baseSearchViewModel2).query = str2;
                        SearchViewModel searchViewModel2 = (SearchViewModel) (baseSearchViewModel2 != null ? baseSearchViewModel2 : obj2);
                        searchViewModel2.execute(searchViewModel2.searchUseCase.searchQuery(str2).map(new RequestMapper(new SearchCallback(searchViewModel2, 7), 15)), new SearchCallback(searchViewModel2, 8));
                        return;
                    }
                }
                return;
            case 8:
                String str3 = (String) obj;
                // Opens a direct-message screen addressed to the clicked nick; a null nick does
                // nothing.
                if (str3 != null) {
                    BaseFragment.openScreen((SearchUserFragment) obj3, R.id.action_to_directMessage_normalFragment, DirectMessageArgs.createBundle(str3, null, null, 0, 62), 4);
                    return;
                }
                return;
            default:
                // Any other kind is a trash-entry click, forwarded to the adapter's listener
                // before row i is redrawn.
                TrashEntryResponse trashEntryResponse = (TrashEntryResponse) obj;
                TrashEntryAdapter trashEntryAdapter = (TrashEntryAdapter) obj3;
                trashEntryAdapter.listener.onItemClick(view, i, trashEntryResponse);
                trashEntryAdapter.notifyItemChanged(i);
                return;
        }
    }
}
