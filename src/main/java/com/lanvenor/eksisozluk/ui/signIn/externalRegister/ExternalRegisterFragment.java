/*
 * Collects the extra details needed to register after a Facebook sign-in and sends them on.
 * initViews must run first. It stores the Facebook login form from the arguments in the view model
 * and records the colour that the password rule labels fall back to. It also builds the birthday
 * picker and registers this fragment as click and focus listener. onClick then opens the picker or
 * validates the form. When every check passes and the agreement box is ticked, it asks the view
 * model whether the nickname can be registered and hands the answer to a
 * FacebookRegistrationHandler.
 */
package com.lanvenor.eksisozluk.ui.signIn.externalRegister;

import app.core.AppUtils;
import app.core.BundleKeys;
import androidx.core.content.ContextCompat;
import app.core.RegisterBinding;
import com.facebook.GraphResponse;
import app.core.FacebookLoginViewModel;
import app.core.FacebookRegistrationHandler;
import app.core.FragmentObserver;
import app.core.FunctionAdapter;
import app.core.DateUtils;
import app.core.LoginStep;
import app.core.ResultDispatcher;
import app.core.TaggedAction;
import app.core.TextHelpers;
import app.core.ThreadUtils;

import android.os.BaseBundle;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm;
import com.lanvenor.eksisozluk.entities.loginToken.BirthDate;
import com.lanvenor.eksisozluk.helper.generalHelper.RangeValidator;
import com.lanvenor.eksisozluk.ui.signIn.base.SignInBaseFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Calendar;
import java.util.regex.Pattern;
import io.reactivex.Flowable;

/**
 * Registration form shown after a Facebook sign-in. The Facebook login form must arrive in the
 * arguments under BundleKeys.FACEBOOK_LOGIN_FORM, or initViews throws.
 */
public final class ExternalRegisterFragment extends SignInBaseFragment<RegisterBinding, FacebookLoginViewModel> implements View.OnFocusChangeListener {
    /**
     * Birth date sent with the registration; this class reads it but never assigns it, and a null
     * value is forwarded as null.
     */
    public BirthDate birthDate;

    /**
     * Only two views react: the birthday field shows the date picker, tagged with its own
     * toString, and the register button runs validation; any other view or a null view does
     * nothing.
     */
    @Override
    public final void onClick(View v) {
        View focus;
        Integer v_id = null;
        if(v !=null){
            v_id = v.getId() ;
        }

        if (v_id != null && v_id.intValue() == R.id.etBirthday) {
            MaterialDatePicker temp = this.datePicker;
            temp.show(this.getChildFragmentManager(),this.datePicker.toString());
            return;
        }

        if (v_id == null || v_id.intValue() != R.id.btnRegister) {
            return;
        }

        // Clearing focus on the root view also clears it from a focused child field, so that
        // field's focus-change handling runs before validation.
        if (this.getView() != null) {
            focus = this.getView();
            if(focus != null){
                focus.clearFocus();
            }
        }

        // All four checks run before any result is used, so every field gets its helper text in
        // the same click instead of stopping at the first failure.
        boolean isPasswordsSame;
        if (String.valueOf((this.binding.etPassword.getText())).equals(String.valueOf((this.binding.etPasswordAgain.getText())))) {
            isPasswordsSame = true;
            DateUtils.updateHelperText(this.binding.tilPasswordAgain, R.string.password_reg_again, false);
        } else {
            isPasswordsSame = false;
            DateUtils.updateHelperText(this.binding.tilPasswordAgain, R.string.newPasswordConfirmIsNotValid, true);
        }
        boolean isNicknameValid = TextHelpers.validateNickname((this.binding).tilNick);
        boolean isDateofBirthValid = TextHelpers.validateBirthdate((this.binding).birthDateLayout, (this.datePicker));
        String password = String.valueOf((this.binding.etPassword.getText()));

        // each password rule label is highlighted once its rule is met
        if (Pattern.compile(".*\\d.*", 2).matcher(password).matches()) {
            this.binding.tvRuleDigit.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorAccent));
        } else {
            this.binding.tvRuleDigit.setTextColor(this.viewModel.defaultTextColor);
        }

        // A password of 8 or more characters turns the length label to the accent colour; a
        // 7-character one keeps defaultTextColor.
        if (password.length() < 8) {
            this.binding.tvRuleLength.setTextColor(this.viewModel.defaultTextColor);
        } else {
            this.binding.tvRuleLength.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorAccent));
        }

        // These two patterns are compiled without the case-insensitive flag, which would let a
        // letter of either case satisfy both rules; matches() on .*x.* acts as a search anywhere
        // in the text.
        if (Pattern.compile(".*[a-z].*").matcher(password).matches()) {
            this.binding.tvRuleLowercase.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorAccent));
        } else {
            this.binding.tvRuleLowercase.setTextColor(this.viewModel.defaultTextColor);
        }
        if (Pattern.compile(".*[A-Z].*").matcher(password).matches()) {
            this.binding.tvRuleUppercase.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorAccent));
        } else {
            this.binding.tvRuleUppercase.setTextColor(this.viewModel.defaultTextColor);
        }

        // The label colours are hints only; acceptance of the password rests on
        // ThreadUtils.isValidPassword, whose result also picks the helper text.
        boolean isPasswordValid = ThreadUtils.isValidPassword(password);

        if (isPasswordValid) {
            DateUtils.updateHelperText(this.binding.tilPassword, R.string.password_reg, false);
        } else {
            DateUtils.updateHelperText(this.binding.tilPassword, R.string.newPasswordIsNotValid, true);
        }

        // Any failed check stops here, leaving the helper texts set above as the feedback; the
        // agreement box is looked at only after all four pass.
        if(!isNicknameValid || !isPasswordsSame || !isPasswordValid || !isDateofBirthValid){
            return;
        }

        if ((this.binding.cbAgreement).isChecked()) {
            FacebookLoginViewModel viewmodel = this.viewModel;

            String nick = String.valueOf((this.binding.etNick.getText()));
            String newPassword = String.valueOf((this.binding.etPassword.getText()));
            BirthDate selectedBirthDate = null;
            if (this.birthDate != null) {
                selectedBirthDate = this.birthDate;
            }

            // Gender is sent as the selected tab index, even when initViews hid the gender layout.
            Integer gender = this.binding.tabGender.getSelectedTabPosition();
            // The nickname check is chained through flatMap into the view model's LoginStep
            // mapping, and the stream is subscribed with a handler holding the text values read
            // above, so later edits to the fields do not change this request.
            Flowable nickRequest = viewmodel.stateHolder.canRegisterNick(nick);
            LoginStep mapper = new LoginStep(viewmodel,0);

            FunctionAdapter mapperNew;
            mapperNew = new FunctionAdapter(mapper,7);

            viewmodel.subscribeMaybe(nickRequest.flatMap(mapperNew), new FacebookRegistrationHandler(viewmodel, nick, newPassword, selectedBirthDate, gender));
        } else {
            this.showWarningDialog();
        }
    }

    /**
     * Validates the nickname when its field loses focus and, if it passes, gives the field text to
     * viewModel.loginWithToken. Gaining focus, null views and the two password fields, which are
     * also registered, fall through without effect.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Integer v_id = null;
        if(v != null){
            v_id = v.getId();
        }
        if(v_id == null){}else if(v_id != R.id.etNick ){}else {
            if(hasFocus){}
            else{
                boolean validator = TextHelpers.validateNickname(this.binding.tilNick);
                if(validator){
                    // If getEditText returns null, String.valueOf turns it into the text "null".
                    String nick = String.valueOf((Object)((this.binding.tilNick.getEditText() == null ? null : this.binding.tilNick.getEditText().getText())));
                    this.viewModel.loginWithToken(nick);
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        int layout = R.layout.fragment_register_external;
        return layout;
    }

    /**
     * Any exception, including the checked one thrown for a missing form, is rethrown unchecked
     * through sneakyThrow, so a fragment opened without a FacebookLoginForm argument fails here.
     */
    @Override
    public final void initViews() {
        try {
            super.initViews();
            FacebookLoginViewModel vm = this.viewModel;
            // Read from the rules title before any rule label is recoloured, so onClick can reset
            // labels to this colour.
            vm.defaultTextColor = this.binding.tvPasswordRulesTitle.getCurrentTextColor();
            if (this.getArguments() == null) {
                throw new Exception("facebook login form error");
            }
            FacebookLoginViewModel vm2 = this.viewModel;

            BaseBundle arguments = this.getArguments();
            // A null bundle was already rejected above; this second check covers a bundle without
            // the key or with null under it.
            FacebookLoginForm loginForm = null;
            if(arguments != null){
               loginForm = (FacebookLoginForm) arguments.get(BundleKeys.FACEBOOK_LOGIN_FORM);
            }

            if(loginForm == null){
                throw new Exception("facebook login form error");
            }
            vm2.loginForm = loginForm;
            MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
            pickerBuilder.setTitleText(R.string.birthday);
            // selectable birthdays run from 1920 up to one day past the 18th birthday
            Calendar calendarStart = Calendar.getInstance();
            Calendar calendarEnd = Calendar.getInstance();
            // Field 1 is Calendar.YEAR, so the earliest bound keeps the current month and day but
            // in 1920.
            calendarEnd.set(1, 1920);
            calendarStart.set(2, calendarStart.get(2));
            calendarStart.set(5, calendarStart.get(5));
            // YEAR minus 18, then field 6 (DAY_OF_YEAR) minus one: the latest bound is the day
            // before today's date 18 years back. The picker opens on it and preselects it, and
            // RangeValidator gets the 1920 instant first and this one second.
            calendarStart.set(1, calendarStart.get(1) - 18);
            calendarStart.add(6, -1);
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setValidator(new RangeValidator(calendarEnd.getTimeInMillis(), calendarStart.getTimeInMillis()));
            constraintsBuilder.setOpenAt(calendarStart.getTimeInMillis());
            pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
            pickerBuilder.setSelection(calendarStart.getTimeInMillis());
            MaterialDatePicker datepicker = pickerBuilder.build();
            this.datePicker = datepicker;
            ResultDispatcher dispatcher = new ResultDispatcher(this, 14);
            datepicker.addOnPositiveButtonClickListener(new TaggedAction(0, dispatcher));
            // A gender already present in the Facebook user data hides the gender tabs; a null or
            // empty one shows them.
            String gender = this.viewModel.loginForm.getUserData().getGender();

            if (gender != null && gender.length() != 0) {
                AppUtils.hide(this.binding.layoutGender);
            } else {
                this.binding.layoutGender.setVisibility(View.VISIBLE);
            }
            // Listeners are attached only after datePicker is assigned, since a birthday click
            // calls datePicker.show.
            this.binding.etBirthday.setOnClickListener(this);
            this.binding.btnRegister.setOnClickListener(this);
            this.binding.btnRegister.setOnClickListener(this);
            this.binding.etNick.setOnFocusChangeListener(this);
            this.binding.etPassword.setOnFocusChangeListener(this);
            this.binding.etPasswordAgain.setOnFocusChangeListener(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void observeViewModel() {
        // getViewLifecycleOwner requires a created view, so this must be called between view
        // creation and destruction.
        this.viewModel.externalLoginMapper.observe(this.getViewLifecycleOwner(),new FragmentObserver(this,0));
        FragmentObserver errorObserver = new FragmentObserver(this,1);
        this.viewModel.loginMapper.observe(this.getViewLifecycleOwner(),errorObserver);
    }

    @Override
    public final void onCompleted(GraphResponse state) {
    }

    @Override
    public final void onLogoutCleanup() {
        this.setUserAgreementText(this.binding.tvUserAgreement);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is demanded; the
        // return type only lets callers write throw sneakyThrow(...), as the method never returns.
        throw (T) thrown;
    }
}
