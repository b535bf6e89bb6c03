package app.core;

/**
 * The trusted-device check after a completed authenticator setup: its states go to loadingState,
 * whose observer closes the screen or offers to trust the device. kind names the call site.
 */
public final class OtpResultCallback implements UnaryFunction {
    public final AuthAppSetupViewModel viewModel;
    public final int kind;

    public OtpResultCallback(AuthAppSetupViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        viewModel.loadingState.setValue(value);
        return UnitValue.INSTANCE;
    }
}
