/*
 * Binding holder for a layout with a title TextView and a subtitle TextView; it passes the root
 * view, 0 and the binding component to BindingHolder and exposes both text views.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextViewHolder extends BindingHolder {
    public static final int DEFAULT_FLAG = 0;

    public final TextView titleView;

    public final TextView subtitleView;

    public TwoTextViewHolder(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
