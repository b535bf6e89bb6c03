package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;

/** The report link in the image viewer's description: reports the image shown. */
public final class ReportImageClickSpan extends ClickableSpan {
    public final ImageViewerNewApiActivity activity;
    public final int kind;

    public ReportImageClickSpan(ImageViewerNewApiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        activity.reportImage();
    }
}
