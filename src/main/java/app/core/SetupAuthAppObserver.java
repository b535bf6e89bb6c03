/*
 * Handles values observed by the authenticator app setup screen, and kind chooses one of five
 * bodies. Kind 0 turns a fetched secret into a QR code image, and kind 3 submits a typed
 * six-character code. Kinds 1 and 2 react to the server's answer to a submission. Kind 4 or higher
 * decides where to go after a trusted-device check. Kind 1 starts that check and registers a kind
 * 4 observer on the view model's loadingState after a successful setup that is not a disable. All
 * bodies act on the same fragment, its binding and its view model.
 */
package app.core;

import kotlin.text.StringsKt;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvenor.domain.entities.authDevice.AuthenticatorAppResultEntity;
import com.lanvenor.domain.entities.authDevice.AuthenticatorAppSecretEntity;
import com.lanvenor.domain.entities.mfa.IsTrustedDeviceResponseEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityVM;
import com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp.SetupAuthAppFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

import androidx.navigation.NavController;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class SetupAuthAppObserver implements UnaryFunction {
    /**
     * Fixed at construction: 0 to 3 pick those bodies, and any other value picks the
     * trusted-device body.
     */
    public final int kind;
    public final SetupAuthAppFragment fragment;

    public SetupAuthAppObserver(SetupAuthAppFragment setupAuthAppFragment, int i) {
        this.kind = i;
        this.fragment = setupAuthAppFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String secretKey;
        SetupAuthAppFragment fragment = this.fragment;
        // kind selects which observer body handles the value
        switch (this.kind) {
            case 0:
                ViewState<AuthenticatorAppSecretEntity> viewState = (ViewState) obj;
                fragment.handleViewState(viewState, false);
                // An error pops the screen, but the rest of the body still runs on whatever data
                // the state holds.
                if (viewState.getStatus() == ViewStatus.ERROR) {
                    fragment.popBackStack();
                }
                AuthenticatorAppSecretEntity data = viewState.getData();
                if (data == null || (secretKey = data.getSecretKey()) == null) {
                    secretKey = "";
                }
                AuthenticatorAppSecretEntity data2 = viewState.getData();
                if (data2 != null) {
                    String secretKey2 = data2.getSecretKey();
                    // Only a non-empty secret is shown and encoded; a missing secret leaves the
                    // views unchanged.
                    if (secretKey2 != null && secretKey2.length() > 0) {
                        ((AbstractCodeDialogBinding) fragment.binding).timerView.setText(secretKey);
                        String otpAuthUri = AuthAppSetupViewModel.buildOtpAuthUri((AuthAppSetupViewModel) fragment.viewModel, secretKey);
                        // A blank URI from the view model skips the QR code and leaves only the
                        // secret text shown.
                        if (!StringsKt.isBlank(otpAuthUri)) {
                            float density = fragment.getResources().getDisplayMetrics().density;
                            // Zero margin lets the code fill the bitmap edge to edge, and level H
                            // keeps it scannable if part of it is damaged.
                            Map hints = MapsKt.mapOf(new Pair<>(EncodeHintType.MARGIN, 0), new Pair<>(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H));
                            BitMatrix matrix;
                            try {
                                matrix = new QRCodeWriter().encode(otpAuthUri, BarcodeFormat.QR_CODE, 256, 256, hints);
                            } catch (WriterException e) {
                                // An encoding failure is rethrown unchecked, so it escapes the
                                // observer rather than being shown.
                                throw new IllegalStateException(e);
                            }
                            Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.RGB_565);
                            // uiMode masked with UI_MODE_NIGHT_MASK equals UI_MODE_NIGHT_YES when
                            // night mode is on.
                            boolean nightMode = (fragment.requireContext().getResources().getConfiguration().uiMode & 48) == 32;
                            int background = AppUtils.resolveThemeAttribute(fragment.requireContext(), R.attr.colorWindowBackground);
                            // -1 is opaque white and -16777216 is opaque black: night mode draws
                            // white modules on the theme's window background, and day mode draws
                            // black on white.
                            int foreground = nightMode ? -1 : -16777216;
                            if (!nightMode) {
                                background = -1;
                            }
                            // Each of the 256 by 256 matrix cells maps to one pixel, which makes
                            // 65,536 setPixel calls in all.
                            for (int x = 0; x < 256; x++) {
                                for (int y = 0; y < 256; y++) {
                                    bitmap.setPixel(x, y, matrix.get(x, y) ? foreground : background);
                                }
                            }
                            AppCompatImageView appCompatImageView = ((AbstractCodeDialogBinding) fragment.binding).iconView;
                            appCompatImageView.setAdjustViewBounds(true);
                            appCompatImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            appCompatImageView.setImageBitmap(bitmap);
                            ((AbstractCodeDialogBinding) fragment.binding).iconView.setOnClickListener(new SetupAuthAppClickListener(fragment, 3));
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                ViewState<AuthenticatorAppResultEntity> viewState2 = (ViewState) obj;
                fragment.handleViewState(viewState2, true);
                if (viewState2.getStatus() == ViewStatus.SUCCESS) {
                    AuthenticatorAppResultEntity data3 = viewState2.getData();
                    // A server status of 0 counts as success. Any other status, or missing data,
                    // shows the message in the code input, and that message is the text "null"
                    // when the data is missing.
                    if (data3 == null || data3.getStatus() != 0) {
                        AuthenticatorAppResultEntity data4 = viewState2.getData();
                        fragment.showCodeInput(String.valueOf(data4 != null ? data4.getMessage() : null), true);
                    } else {
                        AuthAppSetupViewModel authAppSetupViewModel = (AuthAppSetupViewModel) fragment.viewModel;
                        String deviceId = authAppSetupViewModel.sessionManager.getDeviceId();
                        // The trusted-device check starts with the session's device id before any
                        // navigation.
                        authAppSetupViewModel.execute(authAppSetupViewModel.accountInfo.checkTrustedDevice(deviceId), new OtpResultCallback(authAppSetupViewModel, 1));
                        // Disabling ends here with a message and a pop; setup and any other type
                        // instead wait on loadingState, whose values the kind 4 body handles.
                        if (((AuthAppSetupViewModel) fragment.viewModel).navigationType == AccountSecurityVM.AuthAppNavigationType.DISABLE_2FA) {
                            fragment.showMainMessage(fragment.getString(R.string.disable_auth_app_success_message), false);
                            fragment.popBackStack();
                        } else {
                            if (((AuthAppSetupViewModel) fragment.viewModel).navigationType == AccountSecurityVM.AuthAppNavigationType.SETUP_2FA) {
                                fragment.showMainMessage(fragment.getString(R.string.enable_auth_app_success_message), false);
                            }
                            ((AuthAppSetupViewModel) fragment.viewModel).loadingState.observe(fragment.getViewLifecycleOwner(), new LiveDataObserver(8, new SetupAuthAppObserver(fragment, 4)));
                        }
                    }
                } else if (viewState2.getStatus() == ViewStatus.ERROR) {
                    // An error shows the state's message in the input; any other non-success
                    // status calls showCodeInput with null and false.
                    fragment.showCodeInput(String.valueOf(viewState2.getMessage()), true);
                } else {
                    fragment.showCodeInput(null, false);
                }
                AuthenticatorAppResultEntity data5 = viewState2.getData();
                if (data5 != null) {
                    data5.getStatus();
                }
                AuthenticatorAppResultEntity data6 = viewState2.getData();
                if (data6 != null) {
                    data6.getMessage();
                }
                return UnitValue.INSTANCE;
            case 2:
                ViewState<AuthenticatorAppResultEntity> viewState3 = (ViewState) obj;
                fragment.handleViewState(viewState3, false);
                if (viewState3.getStatus() == ViewStatus.SUCCESS) {
                    AuthenticatorAppResultEntity data7 = viewState3.getData();
                    // A status of 0 just pops the screen, with no trusted-device check as in kind
                    // 1; otherwise the message goes to the code input.
                    if (data7 == null || data7.getStatus() != 0) {
                        AuthenticatorAppResultEntity data8 = viewState3.getData();
                        fragment.showCodeInput(String.valueOf(data8 != null ? data8.getMessage() : null), true);
                    } else {
                        fragment.popBackStack();
                    }
                } else if (viewState3.getStatus() == ViewStatus.ERROR) {
                    viewState3.getMessage();
                }
                return UnitValue.INSTANCE;
            case 3:
                String confirmCode = (String) obj;
                AuthAppSetupViewModel authAppSetupViewModel2 = (AuthAppSetupViewModel) fragment.viewModel;
                // The busy flag lets only the first full code through. "12345" is ignored, and
                // after "123456" is submitted, later codes are ignored while busy stays true.
                if (!authAppSetupViewModel2.busy && confirmCode.length() == 6) {
                    authAppSetupViewModel2.busy = true;
                    authAppSetupViewModel2.submitCode(confirmCode);
                }
                // The input is reset whether or not the code was sent.
                fragment.showCodeInput("", false);
                return UnitValue.INSTANCE;
            default:
                ViewState<IsTrustedDeviceResponseEntity> viewState4 = (ViewState) obj;
                fragment.handleViewState(viewState4, true);
                // Statuses other than success and error leave the screen as it is.
                if (viewState4.getStatus() != ViewStatus.SUCCESS) {
                    if (viewState4.getStatus() == ViewStatus.ERROR) {
                        fragment.popBackStack();
                    }
                } else {
                    IsTrustedDeviceResponseEntity data9 = viewState4.getData();
                    // Null data counts as untrusted and opens the trusted-device info screen; a
                    // trusted device just pops back.
                    if (data9 == null || !data9.isTrustedClient()) {
                        NavController navController = DateUtils.findNavController(fragment);
                        // If no NavController is found, nothing happens.
                        if (navController != null) {
                            navController.navigate(R.id.action_setupAuthAppFragment_to_thrustDeviceInfoFragment, null, null);
                        }
                    } else {
                        fragment.popBackStack();
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
