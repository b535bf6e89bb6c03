/*
 * Reacts to view-state updates for a personal-info settings fragment, with kind choosing between
 * two flows. Kind 0 handles an update result: status ordinal 0 shows a success message and leaves
 * the screen, ordinal 2 shows the state's message and leaves, and ordinals 1 and 3 only update the
 * view state. Any other kind handles loaded data, filling the birthday field and gender tab on
 * ordinal 0 and showing the message and leaving on ordinal 2.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.settings.BirthDate;
import com.lanvenor.eksisozluk.entities.settings.EksiPersonal;
import com.lanvenor.eksisozluk.ui.settings.PersonalInfoFragment;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Observer;

public final class PersonalInfoObserver implements Observer {
    /**
     * 0 selects the update-result flow; every other value selects the data-loading flow.
     */
    public final int kind;
    public final PersonalInfoFragment fragment;

    public PersonalInfoObserver(PersonalInfoFragment personalInfoFragment, int i) {
        kind = i;
        fragment = personalInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        ViewState viewState = (ViewState) obj;
        PersonalInfoFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.handleViewState(viewState, false);
                int ordinal = viewState.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any status ordinal outside 0 to 3 throws
                                // NoWhenBranchMatchedException.
                                throw new NoWhenBranchMatchedException();
                            }
                            return;
                        }
                        fragment.showMainMessage(viewState.getMessage(), true);
                        fragment.popBackStack();
                        return;
                    }
                    return;
                }
                fragment.showMainMessage(fragment.getString(R.string.success), false);
                fragment.popBackStack();
                return;
            default:
                fragment.handleViewState(viewState, false);
                int ordinal2 = viewState.getStatus().ordinal();
                if (ordinal2 == 0) {
                    EksiPersonal eksiPersonal = (EksiPersonal) viewState.getData();
                    // The stored birth date becomes null when the data carries none, while the
                    // text field keeps its earlier text.
                    BirthDate birthDate = eksiPersonal != null ? eksiPersonal.getBirthDate() : null;
                    fragment.birthDate = birthDate;
                    FragmentBinding fragmentBinding = fragment.binding;
                    if (fragmentBinding == null) {
                        fragmentBinding = null;
                    }
                    if (birthDate != null) {
                        DateUtils.setTextValue(((PersonalInfoBinding) fragmentBinding).etBirthday, birthDate.getValue());
                    }
                    String gender = ((EksiPersonal) viewState.getData()).getGender();
                    // Comparing the hash first mirrors a string switch; a one-character string's
                    // hashCode is its character code, so each branch still confirms with equals
                    // before choosing the tab.
                    int hashCode = gender.hashCode();
                    // "f" -> 0, "m" -> 1, "?" -> 2, anything else -> 3
                    int tabIndex = hashCode != 63
                            ? (hashCode != 102
                                    ? ((hashCode == 109 && gender.equals("m")) ? 1 : 3)
                                    : (gender.equals("f") ? 0 : 3))
                            : (gender.equals("?") ? 2 : 3);
                    // The listener is detached while the tab is selected in code, so that
                    // selecting the tab here does not trigger fragment.lifecycleListener.
                    FragmentBinding fragmentBinding2 = fragment.binding;
                    if (fragmentBinding2 == null) {
                        fragmentBinding2 = null;
                    }
                    ((PersonalInfoBinding) fragmentBinding2).tabGender.removeOnTabSelectedListener(fragment.lifecycleListener);
                    FragmentBinding fragmentBinding3 = fragment.binding;
                    TabLayout.Tab tab = ((PersonalInfoBinding) fragmentBinding3).tabGender.getTabAt(tabIndex);
                    // getTabAt returns null for an out-of-range index, in which case nothing is
                    // selected.
                    if (tab != null) {
                        tab.select();
                    }
                    // Re-attaching after the selection restores listener handling for later tab
                    // changes.
                    FragmentBinding fragmentBinding4 = fragment.binding;
                    ((PersonalInfoBinding) fragmentBinding4).tabGender.addOnTabSelectedListener(fragment.lifecycleListener);
                    return;
                }
                if (ordinal2 == 2) {
                    fragment.showMainMessage(viewState.getMessage(), true);
                    fragment.popBackStack();
                    return;
                }
                return;
        }
    }
}
