/*
 * Runs the sign-up screen: it collects nickname, e-mail, password and birthday, checks them
 * locally and passes a valid form to the view model, or starts a Facebook sign-in. initViews must
 * run first, because it stores the default rule-text colour in the view model and builds the
 * birthday picker that onClick and validateForm use. The register button runs validateForm and,
 * only when that passes, starts a nickname availability check whose observer gets all the form
 * values. For Facebook, onSuccess sends a Graph request answered by onCompleted, and onError hands
 * the message to handleFacebookLogin. View model results arrive through the three streams in
 * observeViewModel.
 */
package com.lanvenor.eksisozluk.ui.signIn.register;

import androidx.appcompat.app.AlertDialog;

import app.core.AccessTokenManager;
import app.core.BundleFactory;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import androidx.core.content.ContextCompat;
import app.core.DateUtils;
import app.core.DeferredTask;
import app.core.DialogClickListener;
import app.core.EntryTextWatcher;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import app.core.TaggedAction;
import app.core.FunctionWrapper;
import app.core.RegisterStateObserver;
import app.core.MultiFunction;
import app.core.RegisterFragmentBinding;
import app.core.RegisterObserver;
import app.core.RegisterViewModel;
import app.core.TextHelpers;
import app.core.ThreadUtils;
import app.core.UnitValue;
import app.core.ViewModelFunction;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm;
import com.lanvenor.eksisozluk.helper.generalHelper.RangeValidator;
import com.lanvenor.eksisozluk.ui.signIn.base.SignInBaseFragment;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import kotlin.Pair;
import io.reactivex.Flowable;

/**
 * Acts as the click, focus-change and Facebook login listener for its own views, so each of those
 * events lands in the methods below.
 */
public final class RegisterFragment extends SignInBaseFragment<RegisterFragmentBinding, RegisterViewModel> implements View.OnFocusChangeListener, FacebookCallback {

   @Override
   public final int getLayoutId() {
      return R.layout.fragment_register;
   }

   @Override
   public final void initViews() {
      super.initViews();
      // Starts with the progress indicator hidden, so the form is shown idle until a request
      // begins.
      setProgressVisible(false);

      ((RegisterViewModel) viewModel).defaultTextColor = binding.passwordRulesText.getCurrentTextColor();

      // The picker is built once here and kept in the datePicker field, which onClick shows and
      // validateForm reads; its selection is a Long in milliseconds.
      MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
      pickerBuilder.setTitleText(R.string.birthday);
      Calendar maxDate = Calendar.getInstance();
      Calendar minDate = Calendar.getInstance();
      // Field 1 is Calendar.YEAR, so only the year changes and the lower bound keeps today's month
      // and day, set in 1920.
      minDate.set(1, 1920);

      // Selectable birthdays run from 1920 up to one day before 18 years ago
      maxDate.set(2, maxDate.get(2));
      maxDate.set(5, maxDate.get(5));
      // Subtracting 18 from the year keeps today's month and day, giving today's date eighteen
      // years back.
      maxDate.set(1, maxDate.get(1) - 18);

      // Field 6 is Calendar.DAY_OF_YEAR, and add() carries into the previous month or year, so a
      // bound that falls on the first of a month becomes the last day of the month before.
      maxDate.add(6, -1);
      CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
      constraintsBuilder.setValidator(new RangeValidator(minDate.getTimeInMillis(), maxDate.getTimeInMillis()));

      // Opening on and preselecting the upper bound puts the user on the latest allowed birthday
      // rather than on today, which lies outside the range.
      constraintsBuilder.setOpenAt(maxDate.getTimeInMillis());
      pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
      pickerBuilder.setSelection(maxDate.getTimeInMillis());
      MaterialDatePicker picker = datePicker = pickerBuilder.build();

      // Both the picker's confirm button and the password text watcher are handled by helpers that
      // are given this fragment.
      MultiFunction onDateSelected = new MultiFunction(this, 3);
      picker.addOnPositiveButtonClickListener(new TaggedAction(3, onDateSelected));
      // Only the birthday field and the two buttons get click handling; the three text fields
      // report focus changes, but onFocusChange acts on the nickname alone.
      binding.birthdayEditText.setOnClickListener(this);
      binding.registerButton.setOnClickListener(this);
      binding.facebookRegisterButton.setOnClickListener(this);
      binding.nickEditText.setOnFocusChangeListener(this);
      binding.emailEditText.setOnFocusChangeListener(this);
      binding.passwordEditText.setOnFocusChangeListener(this);
      binding.passwordEditText.addTextChangedListener(new EntryTextWatcher(this, 3));
   }

   @Override
   public final void onClick(View view) {
      // The id is boxed, so a null view matches no branch and the click is ignored.
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      if (viewId != null && viewId == R.id.etBirthday) {
         // Looking the tag up first stops a second tap from showing the picker again while it is
         // still attached to the child fragment manager.
         if (this.getChildFragmentManager().findFragmentByTag("DATE_PICKER_TAG") == null) {
            this.datePicker.show(this.getChildFragmentManager(), "DATE_PICKER_TAG");
         }
      } else if (viewId != null && viewId == R.id.btnRegister) {
         try {
            // Clearing focus first fires the focus-change listener of the field being edited, for
            // example the nickname check, before validation reads the fields.
            View rootView = this.getView();
            if (rootView != null) {
               rootView.clearFocus();
            }

            // validateForm also updates helper texts and rule colours, so it runs on every tap
            // even when it returns false.
            if (this.validateForm()) {
               RegisterViewModel registerViewModel = (RegisterViewModel)this.viewModel;
               String nick = String.valueOf(this.binding.nickEditText.getText());
               String email = String.valueOf(this.binding.emailEditText.getText());
               String password = String.valueOf(this.binding.passwordEditText.getText());
               // The birthday comes from the dateText field, not from the birthday input's text.
               String date = this.dateText;

               int selectedTabPosition = this.binding.tabLayout.getSelectedTabPosition();
               // execute subscribes to the nickname check, and the wrapped view model function
               // runs at subscription time; the result goes to a RegisterObserver built with the
               // nick, e-mail, password, birthday and tab position.
               Flowable nickCheck = registerViewModel.accountRepository.canRegisterNick(nick);
               ViewModelFunction onSubscribe = new ViewModelFunction(registerViewModel, 0);
               registerViewModel.execute(nickCheck.doOnSubscribe(new FunctionWrapper(onSubscribe, 25)), new RegisterObserver(registerViewModel, nick, email, password, date, selectedTabPosition));
            }
         } catch (Exception exception) {
            // An exception here is printed and then recorded in Crashlytics as a new exception
            // with a fixed message, so it does not propagate out of the click handler.
            exception.printStackTrace();
            String crashMessage = "register operation crash" + UnitValue.INSTANCE;
            FirebaseCrashlytics.getInstance().recordException(new Exception(crashMessage));
         }
      } else if (viewId != null && viewId == R.id.fbRegister) {
         // This fragment is passed as the FacebookCallback for the login.
         this.loginWithFacebook(this);
      }

   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      // Check nickname availability once the nickname field loses focus
      if (viewId != null && viewId == R.id.etNick && !hasFocus && TextHelpers.validateNickname(this.binding.nickLayout)) {
         EditText nickInput = this.binding.nickLayout.getEditText();
         String nick = String.valueOf(nickInput != null ? nickInput.getText() : null);
         ((RegisterViewModel)this.viewModel).checkNickname(nick);
      }

   }

   @Override
   public final void onCompleted(GraphResponse event) {
      event.toString();
      // Without a current access token the Graph response is dropped; with one, the response and
      // this fragment are handed on as a deferred task to run on the main thread.
      if (AccessTokenManager.getCurrentAccessToken() == null) {
         return;
      }
      ThreadUtils.runOnMainThread(new DeferredTask(18, event, this));
   }

   @Override
   public final void onLogoutCleanup() {
      setUserAgreementText(this.binding.userAgreementText);
   }

   /**
    * Observers are bound to the view lifecycle owner, so LiveData removes them when the fragment's
    * view is destroyed.
    */
   @Override
   public final void observeViewModel() {
      ((RegisterViewModel)this.viewModel).registerState.observe(this.getViewLifecycleOwner(), new RegisterStateObserver(this, 0));
      ((RegisterViewModel)this.viewModel).errorState.observe(this.getViewLifecycleOwner(), new RegisterStateObserver(this, 1));
      ((RegisterViewModel)this.viewModel).externalLoginMapper.observe(this.getViewLifecycleOwner(), new RegisterStateObserver(this, 2));
   }

   /**
    * Runs every check before deciding, so each field's helper text and every password rule colour
    * are refreshed even when an earlier check fails; it returns true only when all five checks
    * pass and the agreement box is ticked.
    */
   public final boolean validateForm() {
      String password = String.valueOf(this.binding.passwordEditText.getText());
      // This is an exact string comparison, so two empty fields count as matching and the empty
      // case is left to the password check below.
      boolean passwordsMatch = password.equals(String.valueOf(this.binding.passwordAgainEditText.getText()));
      if (passwordsMatch) {
         DateUtils.updateHelperText(this.binding.passwordAgainLayout, R.string.password_reg_again, false);
      } else {
         DateUtils.updateHelperText(this.binding.passwordAgainLayout, R.string.newPasswordConfirmIsNotValid, true);
      }

      boolean nickValid = TextHelpers.validateNickname(this.binding.nickLayout);
      boolean emailValid = TextHelpers.validateEmail(this.binding.emailLayout);
      TextInputLayout birthdayLayout = this.binding.birthdayLayout;
      boolean birthdateValid = TextHelpers.validateBirthdate(birthdayLayout, this.datePicker);

      // The four rule methods only recolour the hints; the pass or fail result comes from
      // ThreadUtils.isValidPassword alone.
      String currentPassword = String.valueOf(this.binding.passwordEditText.getText());
      this.validateDigitRule(currentPassword);
      this.updateLengthRule(currentPassword);
      this.updateLowercaseRule(currentPassword);
      this.updateUppercaseRule(currentPassword);
      boolean passwordValid = ThreadUtils.isValidPassword(currentPassword);
      if (passwordValid) {
         DateUtils.updateHelperText(this.binding.passwordLayout, R.string.password_reg, false);
      } else {
         DateUtils.updateHelperText(this.binding.passwordLayout, R.string.newPasswordIsNotValid, true);
      }

      // When every field is valid but the agreement box is unticked, a warning dialog appears and
      // false is returned; with any invalid field, no dialog is shown.
      if (nickValid && passwordsMatch && emailValid && birthdateValid && passwordValid) {
         if (this.binding.agreementCheckBox.isChecked()) {
            return true;
         }
         this.showWarningDialog();
      }
      return false;
   }

   /**
    * Uses the accent colour when the password holds at least one digit, e.g. "abc1", and otherwise
    * restores the default colour captured in initViews; flag 2 is Pattern.CASE_INSENSITIVE, which
    * has no effect on \d.
    */
   public final void validateDigitRule(String password) {
      if (Pattern.compile(".*\\d.*", 2).matcher(password).matches()) {
         this.binding.digitRuleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorAccent));
      } else {
         TextView ruleText = this.binding.digitRuleText;
         int defaultColor = ((RegisterViewModel)this.viewModel).defaultTextColor;
         ruleText.setTextColor(defaultColor);
      }

   }

   /**
    * The hint turns accent from eight characters up: "abcdefg" (7) keeps the default colour, and
    * "abcdefgh" (8) turns accent.
    */
   public final void updateLengthRule(String password) {
      boolean longEnough;
      if (password.length() >= 8) {
         longEnough = true;
      } else {
         longEnough = false;
      }

      if (longEnough) {
         this.binding.lengthRuleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorAccent));
      } else {
         TextView ruleText = this.binding.lengthRuleText;
         int defaultColor = ((RegisterViewModel)this.viewModel).defaultTextColor;
         ruleText.setTextColor(defaultColor);
      }

   }

   /**
    * Only ASCII a to z count and no case-insensitive flag is set, so an all-upper-case password or
    * one whose only lower-case letters are accented, such as "çğü", keeps the default colour.
    */
   public final void updateLowercaseRule(String password) {
      if (Pattern.compile(".*[a-z].*").matcher(password).matches()) {
         this.binding.lowercaseRuleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorAccent));
      } else {
         TextView ruleText = this.binding.lowercaseRuleText;
         int defaultColor = ((RegisterViewModel)this.viewModel).defaultTextColor;
         ruleText.setTextColor(defaultColor);
      }

   }

   /**
    * Mirrors the lower-case rule for ASCII A to Z; e.g. "abc1" leaves this hint in the default
    * colour.
    */
   public final void updateUppercaseRule(String password) {
      if (Pattern.compile(".*[A-Z].*").matcher(password).matches()) {
         this.binding.uppercaseRuleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorAccent));
      } else {
         TextView ruleText = this.binding.uppercaseRuleText;
         int defaultColor = ((RegisterViewModel)this.viewModel).defaultTextColor;
         ruleText.setTextColor(defaultColor);
      }

   }

   /**
    * Takes the message from a Facebook failure; areEqual is null-safe, so a null message goes to
    * the error dialog unless emailNotFoundMessage is also null.
    */
   public final void handleFacebookLogin(String message) {
      // An unknown e-mail leads to the external registration screen, anything else is shown as an error
      if (kotlin.jvm.internal.Intrinsics.areEqual(message, this.emailNotFoundMessage)) {
         String formKey = BundleKeys.FACEBOOK_LOGIN_FORM;
         // The Facebook form held by the view model becomes the navigation argument under the
         // FACEBOOK_LOGIN_FORM key.
         FacebookLoginForm loginForm = ((RegisterViewModel)this.viewModel).facebookLoginForm;
         Bundle arguments = BundleFactory2.create(new Pair<>(formKey, loginForm));
         NavController navController = DateUtils.findNavController(this);
         // When no controller is found, navigation is skipped with no message.
         if (navController != null) {
            navController.navigate(R.id.action_login_to_externalRegister, arguments, null);
         }
      } else {
         AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.requireContext());
         String title = BundleFactory.formatForLocale("tr", this.getString(R.string.error));
         dialogBuilder.setTitle(title);
         dialogBuilder.setMessage(message);
         dialogBuilder.setPositiveButton(this.getString(R.string.okey), new DialogClickListener(12));
         dialogBuilder.show();
      }

   }

   @Override
   public final void onSuccess(Object result) {
      // With a current token, this requests the user's own node by user id, asking for e-mail,
      // names, age range, gender, locale, picture and related fields; this fragment is the request
      // callback, so the reply reaches onCompleted.
      if (AccessTokenManager.getCurrentAccessToken() != null) {
         Bundle parameters = BundleFactory.singleEntryBundle("fields", "email, last_name, first_name, age_range, link, gender, locale, picture, verified, id");
         GraphRequest request = new GraphRequest(AccessTokenManager.getCurrentAccessToken(), "/" + AccessTokenManager.getCurrentAccessToken().getUserId(), parameters, HttpMethod.GET, this);
         request.setParameters(parameters);
         request.executeAsync();
      }

   }

   /** A cancelled Facebook login leaves the form as it is. */
   @Override
   public final void onCancel() {
   }

   /**
    * Facebook SDK errors go through handleFacebookLogin, so their message decides between external
    * registration and an error dialog.
    */
   @Override
   public final void onError(FacebookException error) {
      handleFacebookLogin(error.getMessage());
   }
}
