/*
 * Handles three kinds of value observed by the account security screen, and kind chooses the body.
 * Kind 0 shows the load state of the trusted-device list. Kind 1 reacts to the removal of one
 * trusted device. Any other kind turns an authenticator navigation type into a fragment
 * navigation. Kinds 0 and 1 share the fragment's binding and its adapter's item list: kind 0 fills
 * the list and kind 1 shrinks it, so kind 1 only finds a row once kind 0 has filled the list.
 */
package app.core;

import android.os.Bundle;

import android.view.View;
import com.lanvenor.domain.entities.mfa.ThrustDeviceInfoPropertyEntity;
import com.lanvenor.domain.entities.mfa.TrustedDeviceInfoEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityFragment;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityVM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AccountSecurityObserver implements Function1 {
    /**
     * Fixed at construction; 0 and 1 pick those bodies, and every other value picks the navigation
     * body.
     */
    public final int kind;
    public final AccountSecurityFragment fragment;

    public AccountSecurityObserver(AccountSecurityFragment accountSecurityFragment, int i) {
        this.kind = i;
        this.fragment = accountSecurityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountSecurityFragment fragment = this.fragment;
        // kind selects which observer body handles the value
        switch (kind) {
            case 0:
                ViewState<ThrustDeviceInfoPropertyEntity> viewState = (ViewState) obj;
                // Ordinal 0 shows the content and the list, 1 shows loading, 2 shows an error, 3
                // throws NotImplementedError, and any other ordinal throws
                // NoWhenBranchMatchedException.
                int i = viewState.getStatus().ordinal();
                if (i != 0) {
                    if (i == 1) {
                        ((FragmentAccountSecurityBinding) fragment.binding).loadingView.setVisibility(View.VISIBLE);
                        ((FragmentAccountSecurityBinding) fragment.binding).contentView.setVisibility(View.GONE);
                    } else if (i == 2) {
                        String message = viewState.getMessage();
                        // A null message falls back to the errorFailText string resource.
                        fragment.showMainMessage(message == null ? fragment.getString(R.string.errorFailText) : message, false);
                        ((FragmentAccountSecurityBinding) fragment.binding).errorView.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        throw new NotImplementedError();
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    ((FragmentAccountSecurityBinding) fragment.binding).loadingView.setVisibility(View.GONE);
                    ((FragmentAccountSecurityBinding) fragment.binding).contentView.setVisibility(View.VISIBLE);
                    ThrustDeviceInfoPropertyEntity data = viewState.getData();
                    // With null data the content view stays shown and neither the list nor the
                    // error view changes; an empty list shows the error view over the visible
                    // content.
                    if (data != null) {
                        if (!data.getData().isEmpty()) {
                            CommentAdapter commentAdapter = fragment.adapter;
                            List<TrustedDeviceInfoEntity> data2 = data.getData();
                            // The adapter's list is replaced in place, so items must really be an
                            // ArrayList or the cast throws; notifyDataSetChanged then redraws
                            // every row.
                            ArrayList arrayList2 = (ArrayList) commentAdapter.items;
                            arrayList2.clear();
                            arrayList2.addAll(data2);
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            ((FragmentAccountSecurityBinding) fragment.binding).errorView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                ViewState<Integer> viewState2 = (ViewState) obj;
                // The fragment's shared handler sees every status; only ordinal 0 does more here.
                fragment.handleViewState(viewState2, false);
                int i2 = viewState2.getStatus().ordinal();
                if (i2 == 0) {
                    fragment.showMainMessage(fragment.getString(R.string.trusted_device_removed_successfully), false);
                    CommentAdapter commentAdapter2 = fragment.adapter;
                    Integer data3 = viewState2.getData();
                    ArrayList arrayList3 = (ArrayList) commentAdapter2.items;
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        TrustedDeviceInfoEntity trustedDeviceInfoEntity = (TrustedDeviceInfoEntity) it.next();
                        int id = trustedDeviceInfoEntity.getId();
                        // The data is the removed device id; if it is null or matches no row,
                        // nothing is removed and only the success message shows.
                        if (data3 != null && id == data3.intValue()) {
                            // The index is read before removal so that notifyItemRemoved gets the
                            // row's old position: removing id 7 from rows with ids 3, 7, 9 reports
                            // position 1.
                            int index = arrayList3.indexOf(trustedDeviceInfoEntity);
                            it.remove();
                            commentAdapter2.notifyItemRemoved(index);
                            // Returning at the first match leaves any later row with the same id
                            // in place.
                            return UnitValue.INSTANCE;
                        }
                    }
                } else if (i2 != 1 && i2 != 2 && i2 != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                return UnitValue.INSTANCE;
            default:
                // Ordinals 0 and 1 open code entry for enabling or disabling email, 2 opens it
                // from security, 5 opens authenticator setup with DISABLE_2FA, and 3, 4 or
                // anything above 5 do nothing.
                AccountSecurityVM.AuthAppNavigationType authAppNavigationType = (AccountSecurityVM.AuthAppNavigationType) obj;
                authAppNavigationType.toString();
                int ordinal = authAppNavigationType.ordinal();
                if (ordinal == 0 || ordinal == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("openFrom", "FROM_SECURITY_ENABLE_EMAIL");
                    if (ordinal == 1) {
                        // Ordinal 1 overwrites the enable value written just above.
                        bundle.putString("openFrom", "FROM_SECURITY_DISABLE_EMAIL");
                    }
                    BaseFragment.navigate(fragment, R.id.verificationCodeInputFragment, bundle, 4);
                } else if (ordinal != 2) {
                    if (ordinal == 5) {
                        BaseFragment.navigate(fragment, R.id.setupAuthAppFragment, BundleFactory2.toBundle(new Pair<>(BundleKeys.KEY_NAVIGATION_TYPE, "DISABLE_2FA")), 4);
                    }
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("openFrom", "security");
                    BaseFragment.navigate(fragment, R.id.verificationCodeInputFragment, bundle2, 4);
                }
                return UnitValue.INSTANCE;
        }
    }
}
