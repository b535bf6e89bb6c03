package app.core;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragment;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Click listeners of several screens that need two values, by kind: 0 hands a profile badge to
 * the badge handler, 4 confirms the number picked in the digit dialog, 5 shows the entry of a
 * blocked author in the entry detail, 6 opens the badge sort screen of the profile, and 7 and 8
 * open the noob queue dialog of the profile (old and new design).
 */
public final class BlockedAuthorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public BlockedAuthorClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(arg);
                return;
            case 4: {
                DigitSelectDialog dialog = (DigitSelectDialog) target;
                dialog.listener.invoke(((CustomDigitSelectDialogBinding) arg).numberPicker.getValue());
                dialog.dismiss();
                return;
            }
            case 5: {
                EntryResponse entry = (EntryResponse) target;
                EntryDetailFragment fragment = (EntryDetailFragment) arg;
                entry.setBlockedAuthorDetail(true);
                AppUtils.hide(((ProfileLayoutBinding) fragment.binding).actionsLeft);
                if (fragment.entryAdapter != null) {
                    fragment.entryAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 6: {
                ProfileFragment fragment = (ProfileFragment) target;
                BaseFragment.navigate(fragment, R.id.badgeSortFragment, BundleFactory2.bundleOf(
                        new Pair<>(BundleKeys.NICK, ((UserProfileViewModel) fragment.viewModel).nick),
                        new Pair<>(BundleKeys.USER_PROPERTY, (UserProperityResponse) arg)), 4);
                return;
            }
            case 7:
                ProfileFragment.Companion.showNoobDialog((ProfileFragment) target, true, "", (SpannableStringBuilder) arg);
                return;
            default:
                ((ProfileFragmentNewDesign) target).showNoobDialog(true, "", (SpannableStringBuilder) arg);
        }
    }
}
