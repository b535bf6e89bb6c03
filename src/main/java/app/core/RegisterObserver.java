/*
 * Handles the nick check's state with the form values captured at construction. A non-success
 * state is forwarded as is. A failed or empty answer ends the loading state and publishes a
 * message to errorState. A successful answer builds the form map and runs the register request,
 * and that request's states then feed registerState.
 */
package app.core;

import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.general.GeneralResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import java.util.HashMap;

import kotlin.Unit;

/**
 * The registration after its nick check: a free nick sends the form (POST v2/account/register),
 * whose states go to registerState; a taken one goes to errorState, a failed check to
 * registerState.
 */
public final class RegisterObserver implements UnaryFunction {
    public final RegisterViewModel viewModel;
    public final String nick;
    public final String email;
    public final String password;
    public final String birthDate;
    public final int gender;

    public RegisterObserver(RegisterViewModel viewModel, String nick, String email, String password, String birthDate, int gender) {
        this.viewModel = viewModel;
        this.nick = nick;
        this.email = email;
        this.password = password;
        this.birthDate = birthDate;
        this.gender = gender;
    }

    @Override
    public Object invoke(Object value) {
        ViewState state = (ViewState) value;
        // Loading and error states from the nick check go to registerState unchanged, so the
        // fragment's handleViewState shows progress or the failure.
        if (state.getStatus() != ViewStatus.SUCCESS) {
            viewModel.registerState.setValue(state);
            return Unit.INSTANCE;
        }
        GeneralResponseEntity answer = (GeneralResponseEntity) state.getData();
        if (answer == null || !answer.getSuccess()) {
            // A success state with null data closes the loading state. Because its data is not a
            // GeneralResponseEntity, RegisterStateObserver shows no message and does not pop back.
            viewModel.registerState.setValue(ViewState.Companion.success(null));
            viewModel.errorState.setValue(new GeneralResponse(false, answer == null ? "" : answer.getMessage()));
            return Unit.INSTANCE;
        }
        HashMap<String, Object> form = new HashMap<>();
        form.put(Status.nickKey, nick);
        form.put("Email", email);
        form.put(Status.passwordKey, password);
        // The confirmation key receives the same password, so the form never carries two different
        // passwords.
        form.put(Status.passwordConfirmKey, password);
        // A null birth date is sent as an empty string rather than left out.
        form.put(Status.birthdateKey, birthDate == null ? "" : birthDate);
        // The gender tabs: 0 female, 1 male, 2 unsaid, else other (as the Facebook sign-up sends it).
        form.put("Gender", gender == 0 ? "f" : gender == 1 ? "m" : gender == 2 ? "?" : "x");
        form.put(Status.acceptedKey, Boolean.TRUE);
        // Every state of the register request, including its own loading and errors, replaces the
        // nick check's state on registerState.
        viewModel.execute(viewModel.accountRepository.register(form), (UnaryFunction) registered -> {
            viewModel.registerState.setValue(registered);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
