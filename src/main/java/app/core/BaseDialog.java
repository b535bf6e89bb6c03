package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog on a data-bound layout: content is the layout's binding, made with the dialog; the
 * subclass wires its views in setupViews once the dialog is created.
 */
public abstract class BaseDialog extends Dialog {
    public final ViewDataBinding content;

    public BaseDialog(Context context, int layoutId) {
        super(context);
        this.content = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    public abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(content.getRoot());
        setupViews();
    }
}
