/*
 * Shows the splash layout with no view setup and passes each state change of the client info view
 * model to a SplashObserver bound to this fragment's view lifecycle.
 */
package com.lanvenor.eksisozluk.ui.splash;

import app.core.ClientInfoViewModel;
import app.core.SplashFragmentBinding;
import app.core.SplashObserver;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

public final class SplashFragment extends BaseFragment<SplashFragmentBinding, ClientInfoViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void observeViewModel() {
        viewModel.state.observe(getViewLifecycleOwner(), new SplashObserver(this, 0));
    }
}
