/*
 * Variable-free data binding for a profile image container: a dirty flag is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, each under a lock on the instance,
 * and no view is ever updated.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;

public final class ProfileImageBinding extends ProfileImageBase {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = 0;

    public ProfileImageBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat profileImage, AppCompatImageView ivProfileImage) {
        super(bindingComponent, root, profileImage, ivProfileImage);
    }

    static {
        SparseIntArray mask = new SparseIntArray();
        viewsWithIds = mask;
        // Only the image view gets an index; the container passed as profileImage has none here.
        mask.put(R.id.ivProfileImage, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int field, int fieldId, Object observable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        notifyChange();
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
