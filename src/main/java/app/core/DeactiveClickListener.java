package app.core;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.settings.deleteDeactive.DeactiveDeleteAccountFragment;

/**
 * The deactivate/delete screen's buttons, by index: 0 and 1 the deactivation options' texts, 2 the
 * deletion option's text (each ticks its box while that section is enabled), 3 the deletion info
 * (the confirm box is ticked only through its dialog), 4 continue: deactivation once both of its
 * boxes are ticked, deletion once the deletion box and its confirmation are, after the password.
 */
public final class DeactiveClickListener implements View.OnClickListener {
    public final DeactiveDeleteAccountFragment fragment;
    public final int index;

    public DeactiveClickListener(DeactiveDeleteAccountFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        DeactiveDeleteAccountBinding binding = fragment.binding;
        switch (index) {
            case 0:
                toggle(binding.deactiveOption1CheckBox);
                break;
            case 1:
                toggle(binding.deactiveOption2CheckBox);
                break;
            case 2:
                toggle(binding.deleteOption1CheckBox);
                break;
            case 3:
                fragment.onDeleteClick();
                break;
            default:
                if (binding.deactiveOption1CheckBox.isChecked() && binding.deactiveOption2CheckBox.isChecked()) {
                    new AlertDialog.Builder(fragment.requireContext())
                            .setMessage(R.string.deactiveDeleteAccountToolbar)
                            .setPositiveButton(R.string.okey, (dialog, which) -> ((DeleteAccountViewModel) fragment.viewModel).deactivateAccount())
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                } else if (binding.deleteOption1CheckBox.isChecked() && binding.deleteConfirmCheckBox.isChecked()) {
                    askPassword(fragment, 2);
                } else {
                    fragment.showMainMessage(fragment.getString(R.string.deactiveDeleteAccountToolbar), false);
                }
        }
    }

    private static void toggle(MaterialCheckBox checkBox) {
        if (checkBox.isEnabled()) {
            checkBox.toggle();
        }
    }

    /** Asks for the account password; OK hands it to DeferredTask kind (2 or 3), which deletes the account. */
    public static void askPassword(BaseFragment fragment, int kind) {
        EditText input = new EditText(fragment.requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint(R.string.password);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.password)
                .setView(input)
                .setPositiveButton(R.string.okey, (dialog, which) -> new DeferredTask(kind, fragment, input.getText().toString()).invoke())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
