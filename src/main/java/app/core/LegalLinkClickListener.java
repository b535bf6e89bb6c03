package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

public final class LegalLinkClickListener implements View.OnClickListener {
    public final int kind;

    public LegalLinkClickListener(int kind) {
        this.kind = kind;
    }


    @Override
    public final void onClick(View view) {

        // Kinds 0 and 3 open the full terms URL on ServerUrls.defaultHost, and kinds 1 and 2 pass
        // a relative privacy policy path. Kind 4 does nothing; kind 5 (the retry text) and any other
        // value (the retry button) are the disabled retry clicks of a RecyclerWithPagingView.
        switch(this.kind){
            case 0:
                AppUtils.openWebview(view, "https://" + ServerUrls.defaultHost + "/legal/termsofuse");
                return;
            case 1:
                AppUtils.openWebview(view, "legal/privacypolicy");
                return;
            case 2:
                AppUtils.openWebview(view, "legal/privacypolicy");
                return;
            case 3:
                AppUtils.openWebview(view, "https://" + ServerUrls.defaultHost + "/legal/termsofuse");
                return;
            case 4 :
                return;
            case 5:
                RecyclerWithPagingView.onRetryTextClickDisabled(view);
                return;
            default:
                RecyclerWithPagingView.onAgainButtonClickDisabled(view);
                return;
        }
    }

    private void handleClick(View view) {

    }
}
