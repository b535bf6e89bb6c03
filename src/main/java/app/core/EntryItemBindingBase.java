/*
 * Abstract binding base that keeps two views of an entry item layout, a LinearLayoutCompat
 * container and an AppCompatImageView, as final fields set once in the constructor. NO_FLAGS is a
 * constant 0 assigned in the static block.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class EntryItemBindingBase extends BindingHolder {
    public static final int NO_FLAGS;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatImageView imageView;

    static {
        NO_FLAGS = 0;
    }

    public EntryItemBindingBase(DataBindingComponent dataBindingComponent, View view, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView) {
        super(view, 0, dataBindingComponent);
        this.container = linearLayoutCompat;
        this.imageView = appCompatImageView;
    }
}
