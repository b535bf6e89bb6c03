package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvenor.eksisozluk.R;

/**
 * What the image viewer draws over the images (custom_image_viewer_overlay_view, inflated into
 * it): a back button, the menu button and the description with its report link.
 */
public final class ImageViewerOverlayView extends FrameLayout {
    public ImageViewerOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackButtonClickListener(View.OnClickListener listener) {
        View back = findViewById(R.id.btnBack);
        if (back != null) {
            back.setOnClickListener(listener);
        }
    }

    public View getBtnMenuView() {
        return findViewById(R.id.btnMenu);
    }

    public TextView getDescTextView() {
        return findViewById(R.id.tvDesc);
    }
}
