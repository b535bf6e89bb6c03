/*
 * Entry screen that gives the Source base its layout and the LauncherViewModel class, and watches
 * the view model's launchLiveData through a ResultDispatcher bound to this activity. In the
 * remote-config step it either closes the app's task stack or fetches and activates remote config,
 * passing completion to a TaskCallbackDispatcher. Back finishes only this activity.
 */
package com.lanvenor.eksisozluk.ui.launcher;

import app.core.BundleKeys;
import app.core.LauncherViewModel;
import app.core.LiveDataObserver;
import app.core.BaseSearchViewModel;
import app.core.ResultDispatcher;
import app.core.Source;
import app.core.TaskCallbackDispatcher;

import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.R;

public final class LauncherActivity extends Source {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_landing;
    }

    @Override
    public final Class getViewModelClass() {
        return LauncherViewModel.class;
    }

    @Override
    public final void observeData() {
        BaseSearchViewModel baseSearchViewModel = this.viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        ((LauncherViewModel) baseSearchViewModel).launchLiveData.observe(this, new LiveDataObserver(0, new ResultDispatcher(this, 20)));
    }

    @Override
    public final void checkRemoteConfig() {
        // With CLOSE_APP_EXTRA set, finishAffinity ends this activity and those below it sharing
        // its affinity, and no fetch starts.
        if (getIntent().getBooleanExtra(BundleKeys.CLOSE_APP_EXTRA, false)) {
            finishAffinity();
        } else {
            BaseApplication.Companion.getRemoteConfig().fetchAndActivate().addOnCompleteListener(this, new TaskCallbackDispatcher(this, 3));
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
