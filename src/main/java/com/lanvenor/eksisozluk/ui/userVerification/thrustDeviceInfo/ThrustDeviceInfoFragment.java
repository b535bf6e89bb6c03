/*
 * Shows the trust-device info screen. initViews sets click listeners for the close, confirm and
 * help buttons and registers an enabled BackCallback with the activity's back dispatcher.
 * onDestroyView disables, removes and forgets that callback. observeViewModel observes
 * deviceInfoEvent with the view lifecycle owner.
 */
package com.lanvenor.eksisozluk.ui.userVerification.thrustDeviceInfo;

import app.core.BackCallback;
import androidx.lifecycle.LifecycleOwner;
import app.core.LiveDataObserver;
import app.core.MultiFunction;
import app.core.ThrustDeviceClickListener;
import app.core.ThrustDeviceInfoBinding;
import app.core.ThrustDeviceInfoViewModel;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

public final class ThrustDeviceInfoFragment extends BaseFragment<ThrustDeviceInfoBinding, ThrustDeviceInfoViewModel> {
    /**
     * Non-null only between initViews and onDestroyView; a fresh callback is created each time the
     * view is built.
     */
    public BackCallback backCallback;
    public final int layoutId;

    public ThrustDeviceInfoFragment() {
        layoutId = R.layout.fragment_trust_device_info;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        BackCallback backCallback = this.backCallback;
        if (backCallback != null) {
            backCallback.setEnabled(false);
        }
        // Each step null-checks the field again, and clearing it afterward keeps a second
        // onDestroyView from touching a removed callback.
        BackCallback backCallback2 = this.backCallback;
        if (backCallback2 != null) {
            backCallback2.remove();
        }
        this.backCallback = null;
    }

    @Override
    public final void observeViewModel() {
        MutableLiveData deviceInfoEvent = ((ThrustDeviceInfoViewModel) this.viewModel).deviceInfoEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MultiFunction multiFunction = new MultiFunction(this, 12);
        deviceInfoEvent.observe(viewLifecycleOwner, new LiveDataObserver(4, multiFunction));
    }

    @Override
    public final void initViews() {
        ((ThrustDeviceInfoBinding) this.binding).closeButton.setOnClickListener(new ThrustDeviceClickListener(this, 0));
        ((ThrustDeviceInfoBinding) this.binding).confirmButton.setOnClickListener(new ThrustDeviceClickListener(this, 1));
        ((ThrustDeviceInfoBinding) this.binding).helpButton.setOnClickListener(new ThrustDeviceClickListener(this, 2));
        // Intercept the system back press while this screen is shown
        backCallback = new BackCallback(true, 0);
        // Tied to the view lifecycle owner, so the dispatcher also drops the callback when the
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }
}
