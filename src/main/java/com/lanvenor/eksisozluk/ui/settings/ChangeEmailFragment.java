/*
 * Runs the change-email settings screen: a save menu item checks the password and both new email
 * fields, and only if all of them pass does it send a reset-email request through the Refresher
 * view model. The request is mapped, flat-mapped and then handed to the view model's execute along
 * with a dispatcher. The fragment observes emailResultLiveData with its view lifecycle owner to
 * react to results. DateUtils.setFieldState is called for every field on each save, so each
 * field's shown state is refreshed on every tap.
 */
package com.lanvenor.eksisozluk.ui.settings;

import kotlin.text.StringsKt;
import app.core.RequestMapper;
import app.core.ObservableMap;
import app.core.RequestFactory;
import app.core.StateObserver;
import app.core.ResultTransformer;
import app.core.ApiRepository;
import app.core.TextHelpers;
import app.core.StateDispatcher;
import app.core.Refresher;
import app.core.BaseSearchViewModel;
import app.core.FragmentChangeEmailBinding;
import app.core.FragmentBinding;
import app.core.DateUtils;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import io.reactivex.Flowable;

public final class ChangeEmailFragment extends BaseFragment<FragmentChangeEmailBinding, Refresher> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_change_email;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing first leaves only the item from save_menu, whatever the superclass or host had
        // added before.
        menu.clear();
        menuInflater.inflate(R.menu.save_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean z;
        boolean z2;
        // Any other menu item goes straight to the superclass.
        if (menuItem.getItemId() == R.id.save) {
            FragmentBinding fragmentBinding = this.binding;
            FragmentBinding fragmentBinding2 = null;
            if (fragmentBinding == null) {
                fragmentBinding = null;
            }
            // isBlank treats whitespace-only input such as three spaces as empty, so such a
            // password is flagged as required.
            if (StringsKt.isBlank(String.valueOf(((FragmentChangeEmailBinding) fragmentBinding).passwordEditText.getText()))) {
                FragmentBinding fragmentBinding3 = this.binding;
                if (fragmentBinding3 == null) {
                    fragmentBinding3 = null;
                }
                DateUtils.setFieldState(((FragmentChangeEmailBinding) fragmentBinding3).passwordLayout, R.string.fieldRequired, true);
                z = true;
            } else {
                FragmentBinding fragmentBinding4 = this.binding;
                if (fragmentBinding4 == null) {
                    fragmentBinding4 = null;
                }
                DateUtils.setFieldState(((FragmentChangeEmailBinding) fragmentBinding4).passwordLayout, R.string.password, false);
                z = false;
            }
            FragmentBinding fragmentBinding5 = this.binding;
            if (fragmentBinding5 == null) {
                fragmentBinding5 = null;
            }
            // The comparison is exact and case-sensitive, so a confirmation that differs only in
            // letter case, like Abc against abc, is rejected.
            String valueOf = String.valueOf(((FragmentChangeEmailBinding) fragmentBinding5).newEmailEditText.getText());
            FragmentBinding fragmentBinding6 = this.binding;
            if (fragmentBinding6 == null) {
                fragmentBinding6 = null;
            }
            if (valueOf.equals(String.valueOf(((FragmentChangeEmailBinding) fragmentBinding6).newEmailConfirmEditText.getText()))) {
                FragmentBinding fragmentBinding7 = this.binding;
                if (fragmentBinding7 == null) {
                    fragmentBinding7 = null;
                }
                DateUtils.setFieldState(((FragmentChangeEmailBinding) fragmentBinding7).newEmailConfirmLayout, R.string.new_email_confirm, false);
                z2 = true;
            } else {
                FragmentBinding fragmentBinding8 = this.binding;
                if (fragmentBinding8 == null) {
                    fragmentBinding8 = null;
                }
                DateUtils.setFieldState(((FragmentChangeEmailBinding) fragmentBinding8).newEmailConfirmLayout, R.string.newMailConfirmIsNotValid, true);
                z2 = false;
            }
            FragmentBinding fragmentBinding9 = this.binding;
            if (fragmentBinding9 == null) {
                fragmentBinding9 = null;
            }
            // Email format validation runs even when the earlier checks failed, so all three
            // fields show their state in one tap.
            boolean validateEmail = TextHelpers.validateEmail(((FragmentChangeEmailBinding) fragmentBinding9).newEmailLayout);
            // Sends the request only when the password is not blank, the two emails match and the
            // new email passes format validation; otherwise nothing is sent.
            if (z2 && !z && validateEmail) {
                BaseSearchViewModel baseSearchViewModel = this.viewModel;
                if (baseSearchViewModel == null) {
                    baseSearchViewModel = null;
                }
                Refresher k = (Refresher) baseSearchViewModel;
                FragmentBinding fragmentBinding10 = this.binding;
                if (fragmentBinding10 == null) {
                    fragmentBinding10 = null;
                }
                String valueOf2 = String.valueOf(((FragmentChangeEmailBinding) fragmentBinding10).passwordEditText.getText());
                FragmentBinding fragmentBinding11 = this.binding;
                if (fragmentBinding11 == null) {
                    fragmentBinding11 = null;
                }
                String valueOf3 = String.valueOf(((FragmentChangeEmailBinding) fragmentBinding11).newEmailEditText.getText());
                FragmentBinding fragmentBinding12 = this.binding;
                if (fragmentBinding12 != null) {
                    fragmentBinding2 = fragmentBinding12;
                }
                String valueOf4 = String.valueOf(((FragmentChangeEmailBinding) fragmentBinding2).newEmailConfirmEditText.getText());
                ApiRepository apiRepository = k.apiRepository;
                // The password, the new email and its confirmation are passed to resetEmail in
                // that order.
                Flowable<GeneralResponseData> request = apiRepository.service.resetEmail(valueOf2, valueOf3, valueOf4);
                RequestMapper requestMapper = new RequestMapper(new RequestFactory(apiRepository, 8), 25);
                Flowable mapped = new ObservableMap(request, requestMapper, 0);
                // The mapped request is flat-mapped through a ResultTransformer and run by the
                // view model's execute together with a second dispatcher. Within this class, the
                // fragment reads the outcome only through the LiveData it observes.
                k.execute(mapped.flatMap(new ResultTransformer(25, new StateDispatcher(k, 0))), new StateDispatcher(k, 12));
            }
        }
        // The superclass result is returned whether or not a request was sent.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void observeViewModel() {
        BaseSearchViewModel baseSearchViewModel = this.viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        Refresher refresher = (Refresher) baseSearchViewModel;
        // getClass throws if emailResultLiveData is null, so a missing LiveData fails here before
        // observe is reached.
        refresher.emailResultLiveData.getClass();
        BaseSearchViewModel baseSearchViewModel2 = this.viewModel;
        if (baseSearchViewModel2 == null) {
            baseSearchViewModel2 = null;
        }
        ((Refresher) baseSearchViewModel2).emailResultLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, 0));
    }

    @Override
    public final void initViews() {
        FragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            fragmentBinding = null;
        }
        BaseFragment.setupToolbar(this, ((FragmentChangeEmailBinding) fragmentBinding).toolbarLayout, getString(R.string.change_email), 50);
    }
}
