/*
 * Drives the delete-account screen: four buttons get DeleteAccountClickListener instances told
 * apart by an index, and initViews asks the view model to load the delete info. observeViewModel
 * subscribes four callbacks, indexed 0 to 3, to the view model's info, success, error and loading
 * states, each through a LiveDataObserver. Two helpers show a Dialog2: one takes the message as an
 * argument and sets a custom OK label, the other uses the message stored in the public message
 * field.
 */
package com.lanvenor.eksisozluk.ui.settings;

import app.core.DeleteAccountViewModel;
import app.core.DeleteAccountStateCallback;
import app.core.DeleteAccountDialogCallback;
import app.core.DeleteAccountClickListener;
import app.core.Dialog2;
import app.core.LiveDataObserver;
import app.core.BaseSearchViewModel;
import app.core.EventLiveData;
import app.core.DeleteAccountBinding;
import app.core.FragmentBinding;
import app.core.DialogCancelListener;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

/**
 * Represents the fragment for the account deletion screen.
 */
public final class DeleteAccountFragment extends BaseFragment<DeleteAccountBinding, DeleteAccountViewModel> {
    /**
     * Public and mutable; showStoredMessageDialog shows whatever this field holds at the moment it
     * is called.
     */
    public String message = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_delete_account;
    }

    @Override
    public final void initViews() {
        FragmentBinding fragmentBinding = binding;
        if (fragmentBinding == null) {
            fragmentBinding = null;
        }
        setupToolbar(this, ((DeleteAccountBinding) fragmentBinding).toolbarLayout, getString(R.string.deleteAccountToolbar), 50);
        FragmentBinding fragmentBinding2 = binding;
        if (fragmentBinding2 == null) {
            fragmentBinding2 = null;
        }
        ((DeleteAccountBinding) fragmentBinding2).termsButton.setOnClickListener(new DeleteAccountClickListener(this, 0));
        FragmentBinding fragmentBinding3 = binding;
        if (fragmentBinding3 == null) {
            fragmentBinding3 = null;
        }
        ((DeleteAccountBinding) fragmentBinding3).deleteButton.setOnClickListener(new DeleteAccountClickListener(this, 1));
        FragmentBinding fragmentBinding4 = binding;
        if (fragmentBinding4 == null) {
            fragmentBinding4 = null;
        }
        ((DeleteAccountBinding) fragmentBinding4).cancelButton.setOnClickListener(new DeleteAccountClickListener(this, 2));
        FragmentBinding fragmentBinding5 = binding;
        if (fragmentBinding5 == null) {
            fragmentBinding5 = null;
        }
        ((DeleteAccountBinding) fragmentBinding5).infoButton.setOnClickListener(new DeleteAccountClickListener(this, 3));
        // infoState is a MutableLiveData, which hands its latest value to an observer when that
        // observer becomes active, so a result set before observing starts is not lost.
        BaseSearchViewModel baseSearchViewModel = super.viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        ((DeleteAccountViewModel) baseSearchViewModel).loadDeleteInfo();
    }

    /**
     * Shows a dialog with the given text, callback index 2 and a cancel listener, and sets its OK
     * button label before calling show.
     */
    public final void showDialog(String message) {
        Dialog2 dialog = new Dialog2(requireContext(), message, new DeleteAccountDialogCallback(this, 2), new DialogCancelListener());
        dialog.okText = getString(R.string.okey);
        dialog.show();
    }

    @Override
    public final void observeViewModel() {
        BaseSearchViewModel baseSearchViewModel = super.viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        MutableLiveData cVar = ((DeleteAccountViewModel) baseSearchViewModel).infoState;
        cVar.observe(getViewLifecycleOwner(), new LiveDataObserver(3, new DeleteAccountStateCallback(this, 0)));
        BaseSearchViewModel baseSearchViewModel2 = super.viewModel;
        if (baseSearchViewModel2 == null) {
            baseSearchViewModel2 = null;
        }
        // The success, error and loading streams are EventLiveData rather than MutableLiveData,
        // and each one gets its own callback index.
        EventLiveData eventLiveData = ((DeleteAccountViewModel) baseSearchViewModel2).successState;
        eventLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(3, new DeleteAccountStateCallback(this, 1)));
        BaseSearchViewModel baseSearchViewModel3 = super.viewModel;
        if (baseSearchViewModel3 == null) {
            baseSearchViewModel3 = null;
        }
        EventLiveData eventLiveData3 = ((DeleteAccountViewModel) baseSearchViewModel3).errorState;
        eventLiveData3.observe(getViewLifecycleOwner(), new LiveDataObserver(3, new DeleteAccountStateCallback(this, 2)));
        BaseSearchViewModel baseSearchViewModel4 = super.viewModel;
        if (baseSearchViewModel4 == null) {
            baseSearchViewModel4 = null;
        }
        EventLiveData eventLiveData5 = ((DeleteAccountViewModel) baseSearchViewModel4).loadingState;
        // Loading is observed with the view lifecycle owner, like the other three. It stops
        // when the view is destroyed.
        eventLiveData5.observe(getViewLifecycleOwner(), new LiveDataObserver(3, new DeleteAccountStateCallback(this, 3)));
    }

    /**
     * Unlike showDialog, this passes callback index 1 and no cancel listener, and it leaves okText
     * unchanged.
     */
    public final void showStoredMessageDialog() {
        new Dialog2(requireContext(), this.message, new DeleteAccountDialogCallback(this, 1), null).show();
    }
}
