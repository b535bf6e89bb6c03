/*
 * Data-binding holder for a message row. The constructor hands the root view to FragmentBinding
 * with 0 and stores each received view in a final field, in parameter order. The three mutable
 * fields hold the bound message and its favorite and liked flags; nothing here sets them, so they
 * start null.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import com.lanvenor.eksisozluk.entities.messages.MessageResponse;
import com.google.android.material.textview.MaterialTextView;

public abstract class MessageViewHolder extends FragmentBinding {
    public static final int BINDING_FLAGS;
    public final LinearLayoutCompat root;
    public final AppCompatCheckBox checkBox;
    public final Group group;
    public final MaterialTextView titleView;
    public final MaterialTextView bodyView;
    public final AppCompatImageView avatarView;
    public final LinearLayoutCompat footerLayout;
    public final MaterialTextView dateView;
    public final MaterialTextView countView;
    public final AppCompatImageView badgeView;
    public final View divider;
    public Boolean isFavorite;
    public Boolean isLiked;
    public MessageResponse message;

    static {
        BINDING_FLAGS = 0;
    }

    /**
     * Parameters map by position. The first LinearLayoutCompat is root and the second is
     * footerLayout. The first two text views are title and body and the last two are date and
     * count. The first image view is avatar and the second is badge, and the trailing View is
     * divider. Swapping arguments of the same type still compiles but binds the wrong views.
     */
    public MessageViewHolder(DataBindingComponent component, View view, LinearLayoutCompat linearLayoutCompat, AppCompatCheckBox appCompatCheckBox, Group group, MaterialTextView materialTextView, MaterialTextView materialTextView2, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, AppCompatImageView appCompatImageView2, View view2) {
        super(view, 0, component);
        this.root = linearLayoutCompat;
        this.checkBox = appCompatCheckBox;
        this.group = group;
        this.titleView = materialTextView;
        this.bodyView = materialTextView2;
        this.avatarView = appCompatImageView;
        this.footerLayout = linearLayoutCompat2;
        this.dateView = materialTextView3;
        this.countView = materialTextView4;
        this.badgeView = appCompatImageView2;
        this.divider = view2;
    }
}
