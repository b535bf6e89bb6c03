/*
 * Keeps a Toolbar's title, subtitle, logo, icon, navigation icon and custom view in fields, and
 * uses a bit mask to decide which of them the toolbar shows. The constructor snapshots the toolbar
 * and optionally applies values from the action bar style. It then sets the mask, the navigation
 * description and a click listener. setDisplayOptions compares the old and new masks and pushes
 * only the parts that changed, while updateLogo and updateNavigationDescription rebuild those two
 * pieces from the stored fields. In the mask, bits 1 and 2 govern the logo, 4 the navigation icon
 * and description, 8 the title and subtitle, and 16 the custom view.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.lanvenor.eksisozluk.R;

public final class ToolbarHelper implements ToolbarDelegate {

    public final Toolbar mToolbar;
    public CharSequence mTitle;
    public CharSequence mSubtitle;
    public Drawable mIcon;
    public Drawable mLogo;
    public Drawable mNavIcon;
    public boolean mTitleSet;
    public Drawable mDefaultNavigationIcon;
    /**
     * Display bit mask; it starts at 0, so anything stored before the first setDisplayOptions call
     * is not shown until a bit enables it.
     */
    public int mDisplayOpts;
    public View mCustomView;
    public CharSequence mHomeDescription;
    public Window.Callback mWindowCallback;
    public boolean mMenuPrepared;
    public androidx.appcompat.widget.b mMenuPresenter;
    /**
     * Resource id of the fallback navigation description, used whenever mHomeDescription is empty.
     */
    public int mNavigationContentDescription = 0;

    public ToolbarHelper(Toolbar toolbar, boolean applyStyle) {
        this.mToolbar = toolbar;
        this.mTitle = toolbar.getTitle();
        this.mSubtitle = toolbar.getSubtitle();
        this.mTitleSet = this.mTitle != null;
        this.mNavIcon = toolbar.getNavigationIcon();
        TintedTypedArray tintedArray = TintedTypedArray.obtain(toolbar.getContext(), null, StyleableAttrs.attrs, R.attr.actionBarStyle);
        this.mDefaultNavigationIcon = tintedArray.getDrawable(15);
        CharSequence text;
        if (applyStyle) {
            TypedArray a = (TypedArray) tintedArray.typedArray;

            text = a.getText(27);
            if (!TextUtils.isEmpty(text)) {
                this.mTitleSet = true;
                this.mTitle = text;
                // In the styled path the mask is still 0 here, so the title is only stored; the
                // later setDisplayOptions call shows it if bit 8 is on.
                if ((this.mDisplayOpts & 8) != 0) {
                    Toolbar target = this.mToolbar;
                    target.setTitle(text);
                    if (this.mTitleSet) {
                        ViewTagHolder.applyTooltip(target.getRootView(), text);
                    }
                }
            }

            text = a.getText(25);
            if (!TextUtils.isEmpty(text)) {
                this.mSubtitle = text;
                if ((this.mDisplayOpts & 8) != 0) {
                    toolbar.setSubtitle(text);
                }
            }

            Drawable drawable = tintedArray.getDrawable(20);
            if (drawable != null) {
                this.mLogo = drawable;
                // With the mask still 0 this clears the toolbar logo; the mask applied below sets
                // it again if bit 1 or 2 is on.
                this.updateLogo();
            }

            drawable = tintedArray.getDrawable(17);
            if (drawable != null) {
                this.mIcon = drawable;
                this.updateLogo();
            }

            // A toolbar that already had a navigation icon keeps it. Otherwise the style default
            // takes its place, but with bit 4 still clear the toolbar's icon is cleared until the
            // mask is applied.
            if (this.mNavIcon == null && this.mDefaultNavigationIcon != null) {
                this.mNavIcon = this.mDefaultNavigationIcon;
                if ((this.mDisplayOpts & 4) != 0) {
                    toolbar.setNavigationIcon(this.mNavIcon);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }

            // Since the mask is still 0, every bit set in the styled mask counts as changed, so
            // each enabled piece is pushed to the toolbar now.
            this.setDisplayOptions(a.getInt(10, 0));
            int resId = a.getResourceId(9, 0);
            View customView;
            // The custom view is added exactly once either way: directly if bit 16 was already on,
            // or else by the setDisplayOptions call that turns bit 16 on.
            if (resId != 0) {
                customView = LayoutInflater.from(toolbar.getContext()).inflate(resId, toolbar, false);
                View oldView = this.mCustomView;
                if (oldView != null && (this.mDisplayOpts & 16) != 0) {
                    toolbar.removeView(oldView);
                }

                this.mCustomView = customView;
                if (this.mCustomView != null && (this.mDisplayOpts & 16) != 0) {
                    toolbar.addView(this.mCustomView);
                }

                this.setDisplayOptions(this.mDisplayOpts | 16);
            }

            int height = a.getLayoutDimension(13, 0);
            if (height > 0) {
                ViewGroup.LayoutParams params = toolbar.getLayoutParams();
                params.height = height;
                toolbar.setLayoutParams(params);
            }

            int startInset = a.getDimensionPixelOffset(7, -1);
            int endInset = a.getDimensionPixelOffset(3, -1);
            // A value of -1 marks an inset as absent; if either inset is given, the missing one
            // becomes 0, so start 16 and end -1 give 16 and 0.
            if (startInset >= 0 || endInset >= 0) {
                int start = Math.max(startInset, 0);
                int end = Math.max(endInset, 0);
                toolbar.d();
                toolbar.A.a(start, end);
            }

            resId = a.getResourceId(28, 0);
            if (resId != 0) {
                Context context = toolbar.getContext();
                toolbar.l = resId;
                AppCompatTextView titleView = toolbar.b;
                if (titleView != null) {
                    titleView.setTextAppearance(context, resId);
                }
            }

            resId = a.getResourceId(26, 0);
            if (resId != 0) {
                Context context = toolbar.getContext();
                toolbar.m = resId;
                AppCompatTextView subtitleView = toolbar.c;
                if (subtitleView != null) {
                    subtitleView.setTextAppearance(context, resId);
                }
            }

            resId = a.getResourceId(22, 0);
            if (resId != 0) {
                toolbar.setPopupTheme(resId);
            }
        } else if (toolbar.getNavigationIcon() != null) {
            this.mDefaultNavigationIcon = toolbar.getNavigationIcon();
            this.mDisplayOpts = 15;
        } else {
            this.mDisplayOpts = 11;
        }

        tintedArray.recycle();
        // The field starts at 0, so this replaces it with the up description resource; only a
        // toolbar with no description of its own gets a home description from it.
        if (R.string.abc_action_bar_up_description != this.mNavigationContentDescription) {
            this.mNavigationContentDescription = R.string.abc_action_bar_up_description;
            if (TextUtils.isEmpty(this.mToolbar.getNavigationContentDescription())) {
                applyStyle = this.mNavigationContentDescription != 0;
                text = null;
                if (applyStyle) {
                    text = this.mToolbar.getContext().getString(this.mNavigationContentDescription);
                }

                this.mHomeDescription = text;
                this.updateNavigationDescription();
            }
        }

        // Whatever description the toolbar ends up with becomes mHomeDescription, overriding the
        // value set just above.
        this.mHomeDescription = this.mToolbar.getNavigationContentDescription();
        this.mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void setDisplayOptions(int options) {
        // XOR yields the bits that differ. For an old mask of 0 and a new one of 12, changed is
        // 12, so the navigation icon, title and subtitle are updated while the logo and custom
        // view are left alone.
        int changed = options ^ this.mDisplayOpts;
        this.mDisplayOpts = options;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                if ((options & 4) != 0) {
                    this.updateNavigationDescription();
                }

                if ((this.mDisplayOpts & 4) != 0) {
                    Toolbar toolbar = this.mToolbar;
                    Drawable icon;
                    if (this.mNavIcon != null) {
                        icon = this.mNavIcon;
                    } else {
                        icon = this.mDefaultNavigationIcon;
                    }

                    toolbar.setNavigationIcon(icon);
                } else {
                    this.mToolbar.setNavigationIcon((Drawable)null);
                }
            }

            if ((changed & 3) != 0) {
                this.updateLogo();
            }

            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    this.mToolbar.setTitle(this.mTitle);
                    this.mToolbar.setSubtitle(this.mSubtitle);
                } else {
                    this.mToolbar.setTitle((CharSequence)null);
                    this.mToolbar.setSubtitle((CharSequence)null);
                }
            }

            if ((changed & 16) != 0 && this.mCustomView != null) {
                // Skipped when there is no custom view, so toggling bit 16 never adds or removes a
                // null child.
                if ((options & 16) != 0) {
                    this.mToolbar.addView(this.mCustomView);
                } else {
                    this.mToolbar.removeView(this.mCustomView);
                }
            }
        }

    }

    public final void updateNavigationDescription() {
        // Does nothing while bit 4 is clear; an empty stored description falls back to the
        // resource id.
        if ((this.mDisplayOpts & 4) != 0) {
            if (TextUtils.isEmpty(this.mHomeDescription)) {
                this.mToolbar.setNavigationContentDescription(this.mNavigationContentDescription);
            } else {
                this.mToolbar.setNavigationContentDescription(this.mHomeDescription);
            }
        }

    }

    public final void updateLogo() {
        Drawable logo = null;
        // Bit 2 allows a logo at all. With bit 1 as well, the logo is preferred and the icon fills
        // in when it is null; without bit 1 the icon is used. For example, mask 3 with no logo and
        // an icon set shows the icon, while mask 1 shows nothing.
        if ((this.mDisplayOpts & 2) != 0) {
            if ((this.mDisplayOpts & 1) != 0) {
                Drawable primary = this.mLogo;
                logo = primary;
                if (primary == null) {
                    logo = this.mIcon;
                }
            } else {
                logo = this.mIcon;
            }
        }

        this.mToolbar.setLogo(logo);
    }

}
