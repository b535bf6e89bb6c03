package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's bindings: the data-binding runtime's ViewDataBinding, with the members the
 * mapper and the binding classes reach from outside the runtime's package made public, and the
 * dirty flags kept in one field.
 */
public abstract class BindingHolder extends ViewDataBinding {
    /** Set bit by bit when a variable or an observed field changes; -1 marks everything dirty. */
    public long dirtyFlags;
    /** The binding whose layout includes this one, or null. */
    public BindingHolder containingBinding;

    protected BindingHolder(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static boolean safeUnbox(Boolean value) {
        return ViewDataBinding.safeUnbox(value);
    }

    public static boolean unboxSafe(Boolean value) {
        return ViewDataBinding.safeUnbox(value);
    }

    public static boolean toBoolean(Boolean value) {
        return ViewDataBinding.safeUnbox(value);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** setRootTag under the name some bindings call. */
    public void setRootView(View view) {
        setRootTag(view);
    }

    /** Runs an included binding's pending work from its container's executeBindings. */
    public void executeBindingsNow() {
        executePendingBindings();
    }

    /** Runs this binding's pending work; an included binding runs through its container. */
    public void runPendingBindings() {
        executePendingBindings();
    }

    @Override
    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** The bindings' form of onFieldChange: the ids first, then the observed object. */
    public boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    /** Schedules executePendingBindings on the root binding, as the runtime's requestRebind does. */
    public void scheduleRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            super.requestRebind();
        }
    }
}
