/*
 * Stand-in for StfalconImageViewer (not served by any registry): a full-screen dialog that pages
 * through the images (swipe), loads each through the app's ImageLoader, shows the overlay on top,
 * reports page changes and its closing. No zoom, swipe-to-dismiss or open/close animation.
 */
package com.stfalcon.imageviewer.viewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.viewer.builder.BuilderData;

/**
 * Builds its whole view tree in the constructor: a black ViewPager fills a FrameLayout, and the
 * overlay view is detached from any earlier parent and laid over it. Both sit inside a full-screen
 * Dialog, which clears its fullscreen flag only when hiddenStatusBar is false; show() jumps to
 * startPosition without scrolling.
 */
public final class ImageViewerDialog<T> {
    public final BuilderData<T> builderData;
    public final Dialog dialog;
    public final ViewPager pager;

    public ImageViewerDialog(Context context, BuilderData<T> builderData) {
        this.builderData = builderData;
        this.pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builderData.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                builderData.imageLoader.loadImage(imageView, builderData.images.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (builderData.pageChangeListener != null) {
                    builderData.pageChangeListener.onImageChange(position);
                }
            }
        });
        FrameLayout root = new FrameLayout(context);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        if (builderData.overlayView != null) {
            if (builderData.overlayView.getParent() != null) {
                ((ViewGroup) builderData.overlayView.getParent()).removeView(builderData.overlayView);
            }
            root.addView(builderData.overlayView, new FrameLayout.LayoutParams(-1, -1));
        }
        this.dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (builderData.dismissListener != null) {
                builderData.dismissListener.onDismiss();
            }
        });
        if (!builderData.hiddenStatusBar && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Opens at the start position; animate is taken and not used (no open animation). */
    public void show(boolean animate) {
        pager.setCurrentItem(builderData.startPosition, false);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }
}
