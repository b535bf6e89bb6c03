/*
 * Builds the screen where the user enters an authenticator-app code, backed by
 * AuthAppSetupViewModel. initViews copies the navigation type, device id and last input from the
 * fragment arguments into the view model. For some navigation types it also requests the
 * authenticator secret through the view model. It then sets texts and listeners, or leaves through
 * popBackStack when a required value is missing. observeViewModel attaches observers for
 * errorMessage, successEvent and navigationEvent to the view lifecycle, and showCodeInput toggles
 * the input's error look and its subtitle.
 */
package com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp;

import kotlin.text.StringsKt;
import app.core.AbstractCodeDialogBinding;
import app.core.ApiService;
import app.core.AppUtils;
import app.core.AppUtils2;
import app.core.AuthAppSetupViewModel;
import app.core.BundleKeys;
import app.core.DelayedTask2;
import androidx.lifecycle.LifecycleOwner;
import app.core.LiveDataObserver;
import app.core.ObservableMap;
import app.core.SecretResultObserver;
import app.core.SetupAuthAppClickListener;
import app.core.SetupAuthAppObserver;

import android.os.BaseBundle;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.authDevice.AuthenticatorAppSecretMapperKt;
import com.lanvenor.data.entities.authDevice.AuthenticatorAppSecretResponse;
import com.lanvenor.data.entities.mfa.TicketRequestBody;
import com.lanvenor.domain.entities.authDevice.AuthenticatorAppSecretEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityVM;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Flowable;
import retrofit2.Response;

public final class SetupAuthAppFragment extends BaseFragment<AbstractCodeDialogBinding, AuthAppSetupViewModel> {
    /**
     * Resource id returned by getLayoutId, set once in the constructor.
     */
    public final int layoutId;

    public SetupAuthAppFragment() {
        layoutId = R.layout.fragment_setup_auth_app;
    }

    /**
     * The message is used only when it is non-null and not blank; null, empty or whitespace falls
     * back to the string resource. The subtitle is visible only when showError is true, so without
     * an error the text is set but stays hidden.
     */
    public final void showCodeInput(String message, boolean showError) {
        ((AbstractCodeDialogBinding) this.binding).codeInput.setErrorState(showError);
        if (message != null && !StringsKt.isBlank(message)) {
            ((AbstractCodeDialogBinding) this.binding).subtitleView.setText(message);
        } else {
            // Fall back to the generic "incorrect code" text
            ((AbstractCodeDialogBinding) this.binding).subtitleView.setText(getString(R.string.code_incorrect_smallcase));
        }
        AppUtils.setVisible(((AbstractCodeDialogBinding) this.binding).subtitleView, showError);
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Any exception from hiding the keyboard is swallowed, so onStop always completes after
        // super.onStop().
        try {
            AppUtils.hideKeyboard(((AbstractCodeDialogBinding) this.binding).container);
        } catch (Exception e) {
        }
    }

    @Override
    public final void observeViewModel() {
        MutableLiveData errorMessage = ((AuthAppSetupViewModel) this.viewModel).errorMessage;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each LiveData is observed with the view lifecycle owner, so observation stops at
        // onDestroyView and a recreated view registers fresh observers instead of stacking them.
        // The three observers differ only by the int passed in: 0, 1 and 2.
        SetupAuthAppObserver errorObserver = new SetupAuthAppObserver(this, 0);
        errorMessage.observe(viewLifecycleOwner, new LiveDataObserver(8, errorObserver));
        MutableLiveData successEvent = ((AuthAppSetupViewModel) this.viewModel).successEvent;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        SetupAuthAppObserver successObserver = new SetupAuthAppObserver(this, 1);
        successEvent.observe(viewLifecycleOwner1, new LiveDataObserver(8, successObserver));
        MutableLiveData navigationEvent = ((AuthAppSetupViewModel) this.viewModel).navigationEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        SetupAuthAppObserver navigationObserver = new SetupAuthAppObserver(this, 2);
        navigationEvent.observe(viewLifecycleOwner2, new LiveDataObserver(8, navigationObserver));
    }

    @Override
    public final void initViews() {
        BaseBundle arguments = getArguments();
        String empty = "";
        String navigationTypeName;
        // A missing bundle or key becomes an empty name, which valueOf rejects, so neither lookup
        // below gets a parsed type.
        if (arguments == null || (navigationTypeName = arguments.getString(BundleKeys.KEY_NAVIGATION_TYPE)) == null) {
            navigationTypeName = "";
        }
        AuthAppSetupViewModel deviceIdModel = (AuthAppSetupViewModel) this.viewModel;
        BaseBundle deviceIdArguments = getArguments();
        String deviceId;
        if (deviceIdArguments != null) {
            deviceId = deviceIdArguments.getString(BundleKeys.KEY_DEVICE_ID);
        } else {
            deviceId = null;
        }
        // These checks read the navigation type from the arguments, or the one the view model
        // already holds when the name is unknown. It is stored further down, at the valueOf step.
        AccountSecurityVM.AuthAppNavigationType currentType = deviceIdModel.navigationType;
        // Enum.valueOf throws IllegalArgumentException for a name that matches no constant, such
        // as the empty string; the catch then keeps the view model's current type.
        try {
            currentType = AccountSecurityVM.AuthAppNavigationType.valueOf(navigationTypeName);
        } catch (IllegalArgumentException e) {
        }
        AccountSecurityVM.AuthAppNavigationType enableType = AccountSecurityVM.AuthAppNavigationType.ENABLE_2FA;
        AccountSecurityVM.AuthAppNavigationType disableType = AccountSecurityVM.AuthAppNavigationType.DISABLE_2FA;
        int hasLastInput = 0;
        int hasDeviceId;
        // For ENABLE_2FA and DISABLE_2FA a missing device id is accepted as the empty string. For
        // any other type, a null or blank id leaves hasDeviceId at 0 and the screen closes at the
        // end. Example: type name "", a view model type outside these two and no KEY_DEVICE_ID
        // give hasDeviceId 0, so popBackStack runs.
        if (currentType != enableType && currentType != disableType) {
            if (deviceId == null || StringsKt.isBlank(deviceId)) {
                hasDeviceId = 0;
            } else {
                deviceIdModel.deviceId = deviceId;
                hasDeviceId = 1;
            }
        } else {
            deviceIdModel.deviceId = deviceId == null ? "" : deviceId;
            hasDeviceId = 1;
        }
        AuthAppSetupViewModel lastInputModel = (AuthAppSetupViewModel) this.viewModel;
        BaseBundle lastInputArguments = getArguments();
        String lastInput;
        if (lastInputArguments != null) {
            lastInput = lastInputArguments.getString(BundleKeys.KEY_LAST_INPUT);
        } else {
            lastInput = null;
        }
        AccountSecurityVM.AuthAppNavigationType lastInputType = currentType;
        // Same rule as for the device id: the two 2FA types accept a missing last input as empty,
        // while other types need a non-blank value for hasLastInput to become 1.
        if (lastInputType != enableType && lastInputType != disableType) {
            if (lastInput != null && !StringsKt.isBlank(lastInput)) {
                lastInputModel.lastInput = lastInput;
                hasLastInput = 1;
            }
        } else {
            lastInputModel.lastInput = lastInput != null ? lastInput : empty;
            hasLastInput = 1;
        }
        AuthAppSetupViewModel secretModel = (AuthAppSetupViewModel) this.viewModel;
        // Parsed again without the view-model fallback, so an unknown name leaves the stored type
        // unchanged and skips the secret request entirely.
        AccountSecurityVM.AuthAppNavigationType navigationType = null;
        try {
            navigationType = AccountSecurityVM.AuthAppNavigationType.valueOf(navigationTypeName);
        } catch (IllegalArgumentException e) {
        }
        if (navigationType != null) {
            secretModel.navigationType = navigationType;
            int ordinal = navigationType.ordinal();
            // Ordinals 0 to 3 may request a secret and 4 and 5 do nothing here. Any ordinal past 5
            // throws NoWhenBranchMatchedException, which escapes initViews.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
                if (ordinal != 4 && ordinal != 5) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // Request the authenticator secret only when none is loaded yet
                ViewState state = (ViewState) secretModel.errorMessage.getValue();
                AuthenticatorAppSecretEntity data;
                String secretKey;
                if (state == null || (data = (AuthenticatorAppSecretEntity) state.getData()) == null
                        || (secretKey = data.getSecretKey()) == null || secretKey.length() <= 0) {
                    // deviceId can be the empty string set in the 2FA branch above. A blank id
                    // picks the client-based request, which sends only the session manager's
                    // device id. A non-blank id also sends the stored id and last input in a
                    // TicketRequestBody.
                    String ticketDeviceId = secretModel.deviceId;
                    String ticketInput = secretModel.lastInput;
                    String token = secretModel.sessionManager.getDeviceId();
                    boolean noDeviceId = StringsKt.isBlank(ticketDeviceId);
                    ApiService apiService = secretModel.accountInfo.repository.service;
                    // The answer is checked (AppUtils2) and mapped to the entity.
                    kotlin.jvm.functions.Function1<AuthenticatorAppSecretResponse, Object> toEntity = AuthenticatorAppSecretMapperKt::toEntity;
                    ObservableMap request;
                    if (noDeviceId) {
                        Flowable<Response<GenericResponse<AuthenticatorAppSecretResponse>>> response = apiService.getAuthenticatorAppSecretByClient(token);
                        Flowable mapped = response.flatMap(AppUtils2::toResultFromGeneric);
                        request = new ObservableMap(mapped, toEntity, 0);
                    } else {
                        Flowable<Response<GenericResponse<AuthenticatorAppSecretResponse>>> response = apiService.getAuthenticatorAppSecret(token,
                                new TicketRequestBody(ticketDeviceId, ticketInput));
                        Flowable mapped = response.flatMap(AppUtils2::toResultFromGeneric);
                        request = new ObservableMap(mapped, toEntity, 0);
                    }
                    // The request and its SecretResultObserver are handed to the view model's
                    // execute, and this fragment reads no result back.
                    secretModel.execute(request, new SecretResultObserver(secretModel, 2));
                }
            }
        }
        BaseBundle remainingArguments = getArguments();
        if (remainingArguments != null) {
            remainingArguments.getString(BundleKeys.KEY_DEVICE_ID);
        }
        // Both flags must be 1; otherwise no listeners are set and the fragment pops itself.
        // navigationType is read from the view model, so it is the type stored at the valueOf step
        // or, when parsing failed, whatever the view model already held.
        if (hasDeviceId != 0 && hasLastInput != 0) {
            int screenOrdinal = ((AuthAppSetupViewModel) this.viewModel).navigationType.ordinal();
            // Ordinals 4 and 5 get the same confirm texts with the button row and hint hidden,
            // while other ordinals keep the layout's defaults.
            if (screenOrdinal != 4) {
                if (screenOrdinal == 5) {
                    ((AbstractCodeDialogBinding) this.binding).messageView.setText(getString(R.string.setup_auth_confirm_header2));
                    ((AbstractCodeDialogBinding) this.binding).titleView.setText(getString(R.string.setup_auth_confirm_description));
                    AppUtils.hide(((AbstractCodeDialogBinding) this.binding).buttonRow);
                    AppUtils.hide(((AbstractCodeDialogBinding) this.binding).hintView);
                }
            } else {
                ((AbstractCodeDialogBinding) this.binding).messageView.setText(getString(R.string.setup_auth_confirm_header2));
                ((AbstractCodeDialogBinding) this.binding).titleView.setText(getString(R.string.setup_auth_confirm_description));
                AppUtils.hide(((AbstractCodeDialogBinding) this.binding).buttonRow);
                AppUtils.hide(((AbstractCodeDialogBinding) this.binding).hintView);
            }
            ((AbstractCodeDialogBinding) this.binding).button.setOnClickListener(new SetupAuthAppClickListener(this, 0));
            ((AbstractCodeDialogBinding) this.binding).closeButton.setOnClickListener(new SetupAuthAppClickListener(this, 1));
            ((AbstractCodeDialogBinding) this.binding).resendView.setOnClickListener(new SetupAuthAppClickListener(this, 2));
            ((AbstractCodeDialogBinding) this.binding).codeInput.setOnTextChangeListener(new SetupAuthAppObserver(this, 3));
            // The delayed task is posted for 100 ms after setup, and a failure to post is ignored
            // so setup still returns normally.
            try {
                ((AbstractCodeDialogBinding) this.binding).codeInput.postDelayed(new DelayedTask2(this, 29), 100L);
            } catch (Exception e) {
            }
            return;
        }
        // Required arguments are missing
        popBackStack();
    }
}
