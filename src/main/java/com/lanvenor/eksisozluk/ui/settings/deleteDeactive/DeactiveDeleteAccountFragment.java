/*
 * Runs a settings screen where the user chooses between deactivating and deleting the account.
 * initViews wires the toolbar, five action buttons and three checkboxes, then asks the view model
 * to load delete info. observeViewModel sends five view-model states to handlers picked by index.
 * Checking the box with id cbDeleteAccount or cbDeactiveAccount clears the other group's boxes,
 * enables one section, disables the other and dims a section; unchecking it enables both sections
 * again. onDeleteClick and showMessage open Dialog2 instances whose listeners are built with this
 * fragment.
 */
package com.lanvenor.eksisozluk.ui.settings.deleteDeactive;

import app.core.DeactiveClickListener;
import app.core.DeactiveDeleteAccountBinding;
import app.core.DeleteAccountObserver;
import app.core.DeleteAccountViewModel;
import app.core.DeleteDialogClickListener;
import app.core.Dialog2;
import app.core.DialogCancelListener;
import app.core.LiveDataObserver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

public final class DeactiveDeleteAccountFragment extends BaseFragment<DeactiveDeleteAccountBinding, DeleteAccountViewModel> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Used as the dialog message in onDeleteClick; nothing in this class assigns it after
     * initialization.
     */
    public String email = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_deactive_delete_account;
    }

    /**
     * Each state gets its own DeleteAccountObserver, whose second argument 0 to 4 selects the
     * handler, wrapped in LiveDataObserver. Using getViewLifecycleOwner makes LiveData remove
     * these observers when the fragment's view is destroyed.
     */
    @Override
    public final void observeViewModel() {
        DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) this.viewModel;
        deleteAccountViewModel.infoState.observe(getViewLifecycleOwner(), new LiveDataObserver(2, new DeleteAccountObserver(this, 0)));
        DeleteAccountViewModel deleteAccountViewModel2 = (DeleteAccountViewModel) this.viewModel;
        deleteAccountViewModel2.successState.observe(getViewLifecycleOwner(), new LiveDataObserver(2, new DeleteAccountObserver(this, 1)));
        DeleteAccountViewModel deleteAccountViewModel3 = (DeleteAccountViewModel) this.viewModel;
        deleteAccountViewModel3.statusState.observe(getViewLifecycleOwner(), new LiveDataObserver(2, new DeleteAccountObserver(this, 2)));
        DeleteAccountViewModel deleteAccountViewModel4 = (DeleteAccountViewModel) this.viewModel;
        deleteAccountViewModel4.errorState.observe(getViewLifecycleOwner(), new LiveDataObserver(2, new DeleteAccountObserver(this, 3)));
        DeleteAccountViewModel deleteAccountViewModel5 = (DeleteAccountViewModel) this.viewModel;
        // Loading state is observed with the view lifecycle as owner as well.
        deleteAccountViewModel5.loadingState.observe(getViewLifecycleOwner(), new LiveDataObserver(2, new DeleteAccountObserver(this, 4)));
    }

    @Override
    public final void initViews() {
        // Each action button gets its own DeactiveClickListener, and the index 0 to 4 tells the
        // buttons apart.
        BaseFragment.setupToolbar(this, ((DeactiveDeleteAccountBinding) this.binding).toolbar, getString(R.string.deactiveDeleteAccountToolbar), 50);
        ((DeactiveDeleteAccountBinding) this.binding).actionButton0.setOnClickListener(new DeactiveClickListener(this, 0));
        ((DeactiveDeleteAccountBinding) this.binding).actionButton1.setOnClickListener(new DeactiveClickListener(this, 1));
        ((DeactiveDeleteAccountBinding) this.binding).actionButton2.setOnClickListener(new DeactiveClickListener(this, 2));
        ((DeactiveDeleteAccountBinding) this.binding).actionButton3.setOnClickListener(new DeactiveClickListener(this, 3));
        ((DeactiveDeleteAccountBinding) this.binding).actionButton4.setOnClickListener(new DeactiveClickListener(this, 4));
        // The fragment itself is the change listener for all three boxes, so onCheckedChanged
        // tells them apart by view id. loadDeleteInfo runs only after the listeners are attached.
        DeactiveDeleteAccountBinding deactiveDeleteAccountBinding = (DeactiveDeleteAccountBinding) this.binding;
        deactiveDeleteAccountBinding.deleteOption1CheckBox.setOnCheckedChangeListener(this);
        deactiveDeleteAccountBinding.deactiveOption1CheckBox.setOnCheckedChangeListener(this);
        deactiveDeleteAccountBinding.deactiveOption2CheckBox.setOnCheckedChangeListener(this);
        ((DeleteAccountViewModel) this.viewModel).loadDeleteInfo();
    }

    /**
     * Only the ids cbDeleteAccount and cbDeactiveAccount act, and any other id falls through.
     * Checking cbDeleteAccount calls uncheckOptions(true) and setSectionsEnabled(true, true),
     * which enables deactiveSection and disables deleteSection, and sets deleteSection to 40%
     * opacity. Unchecking it enables both sections, restores full opacity and clears
     * deleteConfirmCheckBox. The cbDeactiveAccount branch is the same with the sections swapped.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int id = compoundButton.getId();
        if (id == R.id.cbDeleteAccount) {
            if (z) {
                // setChecked fires the change listener whenever the state really changes. The
                // cleared deactive boxes use this listener, so onCheckedChanged can run again
                // before the section update below.
                uncheckOptions(true);
                setSectionsEnabled(true, z);
                ((DeactiveDeleteAccountBinding) this.binding).deleteSection.setAlpha(0.4f);
                return;
            } else {
                setSectionsEnabled(false, z);
                ((DeactiveDeleteAccountBinding) this.binding).deleteSection.setAlpha(1.0f);
                ((DeactiveDeleteAccountBinding) this.binding).deleteConfirmCheckBox.setChecked(false);
                return;
            }
        }
        if (id == R.id.cbDeactiveAccount) {
            if (z) {
                uncheckOptions(false);
                setSectionsEnabled(false, z);
                ((DeactiveDeleteAccountBinding) this.binding).deactiveSection.setAlpha(0.4f);
            } else {
                setSectionsEnabled(true, z);
                ((DeactiveDeleteAccountBinding) this.binding).deactiveSection.setAlpha(1.0f);
                ((DeactiveDeleteAccountBinding) this.binding).deactiveOption2CheckBox.setChecked(false);
            }
        }
    }

    /**
     * Passing true clears the two deactive option boxes, and passing false clears
     * deleteOption1CheckBox and deleteConfirmCheckBox. Each caller clears the group belonging to
     * the other section.
     */
    public final void uncheckOptions(boolean z) {
        if (z) {
            ((DeactiveDeleteAccountBinding) this.binding).deactiveOption1CheckBox.setChecked(false);
            ((DeactiveDeleteAccountBinding) this.binding).deactiveOption2CheckBox.setChecked(false);
        } else {
            ((DeactiveDeleteAccountBinding) this.binding).deleteOption1CheckBox.setChecked(false);
            ((DeactiveDeleteAccountBinding) this.binding).deleteConfirmCheckBox.setChecked(false);
        }
    }

    /**
     * Walks the tree depth-first. Each view gets the flag first, then every child of a ViewGroup
     * is visited in index order. The child count is read again on each pass, and a null child ends
     * the walk with IndexOutOfBoundsException.
     */
    public final void setViewEnabledRecursive(View view, boolean z) {
        view.setEnabled(z);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                int i = 0;
                while (i < viewGroup.getChildCount()) {
                    int i2 = i + 1;
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    setViewEnabledRecursive(childAt, z);
                    i = i2;
                }
            }
        }
        // The confirm checkbox always stays disabled after any enable/disable pass.
        ((DeactiveDeleteAccountBinding) this.binding).deleteConfirmCheckBox.setEnabled(false);
    }

    /**
     * z2 carries the checked state. When z2 is true, z picks the section that stays enabled: true
     * keeps deactiveSection and false keeps deleteSection. When z2 is false, both sections are
     * enabled and z is ignored. For example, (false, true) disables deactiveSection and enables
     * deleteSection.
     */
    public final void setSectionsEnabled(boolean z, boolean z2) {
        if (z2) {
            if (z) {
                setViewEnabledRecursive(((DeactiveDeleteAccountBinding) this.binding).deactiveSection, true);
                setViewEnabledRecursive(((DeactiveDeleteAccountBinding) this.binding).deleteSection, false);
                return;
            } else {
                setViewEnabledRecursive(((DeactiveDeleteAccountBinding) this.binding).deactiveSection, false);
                setViewEnabledRecursive(((DeactiveDeleteAccountBinding) this.binding).deleteSection, true);
                return;
            }
        }
        setViewEnabledRecursive(((DeactiveDeleteAccountBinding) this.binding).deactiveSection, true);
        setViewEnabledRecursive(((DeactiveDeleteAccountBinding) this.binding).deleteSection, true);
    }

    /**
     * Passes str as the message, DeleteDialogClickListener with index 2 and a
     * DialogCancelListener, and labels the positive button with the okey string.
     */
    public final void showMessage(String str) {
        Dialog2 dialog2 = new Dialog2(requireContext(), str, new DeleteDialogClickListener(this, 2), new DialogCancelListener());
        dialog2.positiveButtonText = getString(R.string.okey);
        dialog2.show();
    }

    /**
     * If the confirm box is checked, this only unchecks it. Only when the box is unchecked does a
     * Dialog2 open, with email as its message, DeleteDialogClickListener index 0 and no cancel
     * listener.
     */
    public final void onDeleteClick() {
        if (((DeactiveDeleteAccountBinding) this.binding).deleteConfirmCheckBox.isChecked()) {
            ((DeactiveDeleteAccountBinding) this.binding).deleteConfirmCheckBox.setChecked(false);
        } else {
            new Dialog2(requireContext(), this.email, new DeleteDialogClickListener(this, 0), null).show();
        }
    }
}
