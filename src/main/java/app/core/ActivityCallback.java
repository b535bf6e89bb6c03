package app.core;

import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse;
import com.lanvenor.eksisozluk.entities.general.SeylerSeedingResponse;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's answers to single events; kind tells which: 0 the server asks to move to the
 * new app (the prompt opens its link, DeferredTask case 13), 1 a notification arrived (one more on
 * the notifications badge), 2 a dynamic link was opened (routed like a deep link), 3 the sponsored
 * content answer of an ad request (kept for the screens as adData).
 */
public final class ActivityCallback implements Function1<Object, Unit> {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        MainViewModel viewModel = (MainViewModel) activity.viewModel;
        switch (kind) {
            case 0: {
                ClientInfoResponse info = (ClientInfoResponse) value;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setMessage(info.getRedirectAppPopupText())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> new DeferredTask(13, activity, info).invoke());
                // A forced move cannot be put off.
                builder.setCancelable(!info.getForceRedirect());
                if (!info.getForceRedirect()) {
                    builder.setNegativeButton(R.string.cancel, null);
                }
                builder.show();
                break;
            }
            case 1: {
                BadgeDrawable badge = ((BottomNavBinding) activity.binding).bottomNav.getBadge(R.id.notifications);
                MainActivity.updateBadge(activity, R.id.notifications, (badge == null ? 0 : badge.getNumber()) + 1);
                break;
            }
            case 2: {
                Uri link = value == null ? null : ((PendingDynamicLinkData) value).getLink();
                if (link != null) {
                    activity.navigateTo(viewModel.handleDeepLink(link));
                }
                break;
            }
            default:
                viewModel.adData.setValue(value);
                // The card shows in the container of the ad unit that asked for it.
                if (activity.getSessionHelper() != null) {
                    activity.getSessionHelper().showSponsored((SeylerSeedingResponse) value);
                }
        }
        return Unit.INSTANCE;
    }
}
