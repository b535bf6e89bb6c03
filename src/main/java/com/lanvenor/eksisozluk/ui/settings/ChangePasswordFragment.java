/*
 * Runs the change-password screen. When save is tapped it checks a verification code, a new
 * password and its confirmation, and four rule labels switch to the accent color as the new
 * password meets the digit, length, lowercase and uppercase rules. The new password is read from
 * emailEditText and its confirmation from passwordEditText. The default label color is captured in
 * initViews and stored in the Refresher, so initViews must run before any rule update. A valid
 * form sends resetPassword through the view model, whose passwordResultLiveData is observed with
 * the view lifecycle owner.
 */
package com.lanvenor.eksisozluk.ui.settings;

import kotlin.text.StringsKt;
import app.core.RequestMapper;
import app.core.ObservableMap;
import app.core.RequestFactory;
import app.core.StateObserver;
import app.core.ResultTransformer;
import app.core.ApiRepository;
import androidx.core.content.ContextCompat;
import app.core.Refresher;
import app.core.StateDispatcher;
import app.core.ThreadUtils;
import app.core.AccountSettingsBindingBase;
import app.core.FragmentBinding;
import app.core.DateUtils;
import app.core.EntryTextWatcher;
import app.core.BaseSearchViewModel;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

import java.util.regex.Pattern;
import io.reactivex.Flowable;

public final class ChangePasswordFragment extends BaseFragment<AccountSettingsBindingBase, Refresher> {

    /**
     * Colors personalInfoText with the accent when the text contains any digit, and otherwise
     * restores the default color kept in the view model. Flag 2 is case-insensitive matching,
     * which does not affect digits.
     */
    public final void updateDigitRule(String s) {
        if (Pattern.compile(".*\\d.*", 2).matcher(s).matches()) {
            FragmentBinding f = binding;
            if (f == null) f = null;
            ((AccountSettingsBindingBase) f).personalInfoText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        } else {
            FragmentBinding f = binding;
            if (f == null) f = null;
            TextView tv = ((AccountSettingsBindingBase) f).personalInfoText;
            Refresher refresher = (Refresher) viewModel;
            if (refresher == null) refresher = null;
            tv.setTextColor(refresher.defaultTextColor);
        }
    }

    public final void updateLengthRule(String s) {
        // Eight or more chars meets the rule and colors changeEmailText; abcdefg, with 7 chars,
        // falls back to the default color.
        if (s.length() >= 8) {
            FragmentBinding f = binding;
            if (f == null) f = null;
            ((AccountSettingsBindingBase) f).changeEmailText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        } else {
            FragmentBinding f = binding;
            if (f == null) f = null;
            TextView tv = ((AccountSettingsBindingBase) f).changeEmailText;
            Refresher refresher = (Refresher) viewModel;
            if (refresher == null) refresher = null;
            tv.setTextColor(refresher.defaultTextColor);
        }
    }

    public final void updateLowercaseRule(String s) {
        // Only ASCII a to z counts, and no case-insensitive flag is set, so a password whose only
        // lowercase letter is accented leaves changePasswordText in the default color.
        if (Pattern.compile(".*[a-z].*").matcher(s).matches()) {
            FragmentBinding f = binding;
            if (f == null) f = null;
            ((AccountSettingsBindingBase) f).changePasswordText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        } else {
            FragmentBinding f = binding;
            if (f == null) f = null;
            TextView tv = ((AccountSettingsBindingBase) f).changePasswordText;
            Refresher refresher = (Refresher) viewModel;
            if (refresher == null) refresher = null;
            tv.setTextColor(refresher.defaultTextColor);
        }
    }

    public final void updateUppercaseRule(String s) {
        // Same check for ASCII A to Z, coloring userAgreementText.
        if (Pattern.compile(".*[A-Z].*").matcher(s).matches()) {
            FragmentBinding f = binding;
            if (f == null) f = null;
            ((AccountSettingsBindingBase) f).userAgreementText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        } else {
            FragmentBinding f = binding;
            if (f == null) f = null;
            TextView tv = ((AccountSettingsBindingBase) f).userAgreementText;
            Refresher refresher = (Refresher) viewModel;
            if (refresher == null) refresher = null;
            tv.setTextColor(refresher.defaultTextColor);
        }
    }

    /**
     * Reads the new password once and applies all four rules to it; for abcdefg1, three labels
     * turn to the accent color and the uppercase one stays in the default color.
     */
    public final void updateAllRules() {
        FragmentBinding f = binding;
        if (f == null) f = null;
        String password = String.valueOf(((AccountSettingsBindingBase) f).emailEditText.getText());
        updateDigitRule(password);
        updateLengthRule(password);
        updateLowercaseRule(password);
        updateUppercaseRule(password);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first leaves the save item as the only entry from this fragment's menu.
        menu.clear();
        inflater.inflate(R.menu.save_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            FragmentBinding f = binding;
            if (f == null) f = null;
            // A whitespace-only code counts as empty and marks codeLayout as required.
            boolean verificationCodeEmpty = StringsKt.isBlank(String.valueOf(((AccountSettingsBindingBase) f).codeEditText.getText()));
            if (verificationCodeEmpty) {
                FragmentBinding f2 = binding;
                if (f2 == null) f2 = null;
                DateUtils.setFieldState(((AccountSettingsBindingBase) f2).codeLayout, R.string.fieldRequired, true);
            } else {
                FragmentBinding f2 = binding;
                if (f2 == null) f2 = null;
                DateUtils.setFieldState(((AccountSettingsBindingBase) f2).codeLayout, R.string.password, false);
            }
            FragmentBinding f3 = binding;
            if (f3 == null) f3 = null;
            String password = String.valueOf(((AccountSettingsBindingBase) f3).emailEditText.getText());
            // The four rule labels are recolored from the current new password on every save tap.
            updateDigitRule(password);
            updateLengthRule(password);
            updateLowercaseRule(password);
            updateUppercaseRule(password);
            // Validity is decided by ThreadUtils.isValidPassword and not by the four label checks,
            // so the label colors and this result are computed separately.
            boolean validPassword = ThreadUtils.isValidPassword(password);
            if (validPassword) {
                FragmentBinding f4 = binding;
                if (f4 == null) f4 = null;
                DateUtils.setFieldState(((AccountSettingsBindingBase) f4).newPasswordLayout, R.string.password_reg, false);
            } else {
                FragmentBinding f4 = binding;
                if (f4 == null) f4 = null;
                DateUtils.setFieldState(((AccountSettingsBindingBase) f4).newPasswordLayout, R.string.newPasswordIsNotValid, true);
            }
            FragmentBinding f5 = binding;
            if (f5 == null) f5 = null;
            String newPassword = String.valueOf(((AccountSettingsBindingBase) f5).emailEditText.getText());
            FragmentBinding f6 = binding;
            if (f6 == null) f6 = null;
            // An exact, case-sensitive match between the new password and its confirmation.
            boolean passwordMatch = newPassword.equals(String.valueOf(((AccountSettingsBindingBase) f6).passwordEditText.getText()));
            if (passwordMatch) {
                FragmentBinding f7 = binding;
                if (f7 == null) f7 = null;
                DateUtils.setFieldState(((AccountSettingsBindingBase) f7).passwordLayout, R.string.password_reg_again, false);
            } else {
                FragmentBinding f7 = binding;
                if (f7 == null) f7 = null;
                DateUtils.setFieldState(((AccountSettingsBindingBase) f7).passwordLayout, R.string.newPasswordConfirmIsNotValid, true);
            }
            updateAllRules();
            // All three checks are evaluated before this point, so every field shows its state;
            // any failure returns without sending a request.
            if (!validPassword || verificationCodeEmpty || !passwordMatch) {
                return super.onOptionsItemSelected(item);
            }
            BaseSearchViewModel baseSearchViewModel = viewModel;
            if (baseSearchViewModel == null) {
                baseSearchViewModel = null;
            }
            Refresher refresher = (Refresher) baseSearchViewModel;
            FragmentBinding f8 = binding;
            if (f8 == null) f8 = null;
            String code = String.valueOf(((AccountSettingsBindingBase) f8).codeEditText.getText());
            FragmentBinding f9 = binding;
            if (f9 == null) f9 = null;
            String email = String.valueOf(((AccountSettingsBindingBase) f9).emailEditText.getText());
            FragmentBinding f10 = binding;
            if (f10 == null) f10 = null;
            String password2 = String.valueOf(((AccountSettingsBindingBase) f10).passwordEditText.getText());
            ApiRepository apiRepository = refresher.apiRepository;
            // Passes the code, then the new password from emailEditText, then the confirmation
            // from passwordEditText.
            Flowable<GeneralResponseData> observable2 = apiRepository.service.resetPassword(code, email, password2);
            RequestMapper requestMapper = new RequestMapper(new RequestFactory(apiRepository, 3), 19);
            Flowable mapped = new ObservableMap(observable2, requestMapper, 0);
            ResultTransformer transformer = new ResultTransformer(29, new StateDispatcher(refresher, 15));
            StateDispatcher tryAgain = new StateDispatcher(refresher, 16);
            // The request is mapped, flat-mapped through a transformer that carries one
            // dispatcher, and run by execute with another. Within this class, the fragment sees
            // the outcome only through passwordResultLiveData.
            refresher.execute(mapped.flatMap(transformer), tryAgain);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void observeViewModel() {
        BaseSearchViewModel baseSearchViewModel = viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        Refresher refresher = (Refresher) baseSearchViewModel;
        // getClass throws if passwordResultLiveData is null, so that case fails before observe is
        // reached.
        refresher.passwordResultLiveData.getClass();
        BaseSearchViewModel baseSearchViewModel2 = viewModel;
        if (baseSearchViewModel2 == null) {
            baseSearchViewModel2 = null;
        }
        Refresher refresher2 = (Refresher) baseSearchViewModel2;
        StateObserver observer = new StateObserver(this, 1);
        refresher2.passwordResultLiveData.observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public final void initViews() {
        BaseSearchViewModel baseSearchViewModel = viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        Refresher refresher = (Refresher) baseSearchViewModel;
        FragmentBinding f = binding;
        if (f == null) f = null;
        // The color is taken from privacyPolicyText, which none of the four rule methods recolor,
        // and stored in the view model so the rules can restore it.
        refresher.defaultTextColor = ((AccountSettingsBindingBase) f).privacyPolicyText.getCurrentTextColor();
        FragmentBinding f2 = binding;
        if (f2 == null) f2 = null;
        ((AccountSettingsBindingBase) f2).emailEditText.addTextChangedListener(new EntryTextWatcher(this, 0));
        FragmentBinding f3 = binding;
        if (f3 == null) f3 = null;
        BaseFragment.setupToolbar(this, ((AccountSettingsBindingBase) f3).toolbarLayout, getString(R.string.change_password), 50);
    }
}
