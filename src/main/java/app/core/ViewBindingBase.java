/*
 * Abstract base for a generated view binding that holds final references to one layout's text
 * views, containers and three divider views. Each reference is set once in the constructor from
 * whatever the subclass passes, and none is checked for null. The root view, the value 0 and the
 * binding component go to FragmentBinding before the fields are assigned.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewBindingBase extends FragmentBinding {
    /**
     * Public and final, so callers reach the views directly and the references stay fixed for the
     * life of the binding.
     */
    public final MaterialTextView authorView;
    public final LinearLayoutCompat authorContainer;
    public final LinearLayoutCompat bottomBar;
    public final LinearLayoutCompat footerContainer;
    public final LinearLayoutCompat headerContainer;
    public final MaterialTextView commentCount;
    public final MaterialTextView pinnedIcon;
    public final MaterialTextView subjectName;
    public final MaterialTextView timestampView;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;

    public ViewBindingBase(final DataBindingComponent component, final View view, final MaterialTextView authorView, final LinearLayoutCompat authorContainer, final LinearLayoutCompat bottomBar, final LinearLayoutCompat footerContainer, final LinearLayoutCompat headerContainer, final MaterialTextView commentCount, final MaterialTextView pinnedIcon, final MaterialTextView subjectName, final MaterialTextView timestampView, final View dividerBottom, final View dividerMiddle, final View dividerTop) {
        // The argument order passed to FragmentBinding differs from this constructor's: view
        // first, then 0, then component.
        super(view, 0, component);
        this.authorView = authorView;
        this.authorContainer = authorContainer;
        this.bottomBar = bottomBar;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.commentCount = commentCount;
        this.pinnedIcon = pinnedIcon;
        this.subjectName = subjectName;
        this.timestampView = timestampView;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
    }
}
