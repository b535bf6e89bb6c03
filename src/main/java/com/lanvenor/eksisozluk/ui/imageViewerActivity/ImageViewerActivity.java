/*
 * Shows a single image, loaded by Glide from the URL in the launching intent, inside a screen the
 * user can drag away from the left edge. setContentView is overridden so that any layout the
 * activity sets ends up inside a SwipeBackLayout, stacked over a full-size tinted background view.
 * onCreate relies on this by calling it before looking up the image view. newIntent builds the
 * launching intent and returns null when there is no context or URL.
 */
package com.lanvenor.eksisozluk.ui.imageViewerActivity;

import app.core.BundleKeys;
import com.bumptech.glide.Glide;
import java.util.ArrayList;

import dagger.android.support.DaggerAppCompatActivity;
import app.core.MutableViewState;
import kotlin.jvm.functions.Function1;
import com.liuguangqiang.swipeback.SwipeBackLayout.SwipeBackListener;
import com.liuguangqiang.swipeback.SwipeBackLayout;
import app.core.ThreadUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvenor.eksisozluk.R;
import com.liuguangqiang.swipeback.SwipeBackLayout.DragEdge;

public final class ImageViewerActivity extends DaggerAppCompatActivity implements SwipeBackListener {
    public static Function1 sharedHolder;
    public SwipeBackLayout swipeBackLayout;
    public ImageView backgroundImageView;

    public ImageViewerActivity() {
        new MutableViewState(Boolean.FALSE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ThreadUtils.prepareActivity(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_viewer); // wrapped in the swipe-back layout, whose root no binding knows
        // findViewById finds the image view only because setContentView has already added the
        // inflated layout to the swipe layout; only the single URL extra is read, not the list.
        Glide.with(this).load(getIntent().getStringExtra(BundleKeys.imageUrl)).into((ImageView) findViewById(R.id.imageView));
    }

    /** Opens the picture at url (the profile picture); null when there is no url. */
    public static Intent newIntent(Context context, String url, ArrayList<String> urls) {
        // An empty URL is rejected as well as a null one, so callers must handle a null intent
        // instead of starting the activity; the list extra is optional and attached only when
        // non-null.
        if (context == null || url == null || url.length() == 0) {
            return null;
        }
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra(BundleKeys.imageUrl, url);
        if (urls != null) {
            intent.putStringArrayListExtra(BundleKeys.imageUrlList, urls);
        }
        return intent;
    }

    @Override
    public final void setContentView(int i) {
        // Builds a RelativeLayout holding the tinted background ImageView (-1 by -1 is
        // match-parent in both directions) and, added after it so it draws on top, the swipe
        // layout that starts drags at the left edge and reports them to this activity.
        ViewGroup relativeLayout = new RelativeLayout(this);
        SwipeBackLayout layout = new SwipeBackLayout(this);
        this.swipeBackLayout = layout;
        layout.setDragEdge(DragEdge.LEFT);
        this.swipeBackLayout.setOnSwipeBackListener(this);
        ImageView imageView = new ImageView(this);
        this.backgroundImageView = imageView;
        imageView.setBackgroundColor(getResources().getColor(R.color.black_p50));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        relativeLayout.addView(this.backgroundImageView, layoutParams);
        relativeLayout.addView(this.swipeBackLayout);
        // The wrapper becomes the real content view through super. The requested layout is
        // inflated with a null parent and then added to the swipe layout, so the layout params on
        // its XML root are not applied.
        super.setContentView(relativeLayout);
        View inflate = LayoutInflater.from(this).inflate(i, null);
        this.swipeBackLayout.addView(inflate);
    }
}
