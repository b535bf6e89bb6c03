package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import android.text.style.ClickableSpan;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

/**
 * A tappable part of a sign-in screen's text: with no owner the user agreement (shown in the web
 * view), kind 1 the way from the login screen to registering.
 */
public final class LinkClickSpan extends ClickableSpan {
    public final BaseFragment owner;
    public final int kind;

    public LinkClickSpan() {
        this(null, 0);
    }

    public LinkClickSpan(BaseFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (owner != null && kind == 1) {
            BaseFragment.navigate(owner, R.id.registerFragment, null, 4);
            return;
        }
        AppUtils.openWebview(widget, "https://" + ServerUrls.defaultHost + "/legal/eula");
    }
}
