/*
 * Data binding class for an author row with a follow button that declares no variables, so it
 * keeps only a pending-work flag. invalidateAll sets the flag and calls notifyChange,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view; all
 * three use the flag while locked on the instance.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FollowButtonBinding extends AuthorViewHolder {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = 0;

    public FollowButtonBinding(DataBindingComponent bindingComponent, View root, MaterialTextView authorName, ConstraintLayout followButtonRoot, MaterialButton followButton, LinearLayoutCompat followButtonRoot2, View verticalLine) {
        super(bindingComponent, root, authorName, followButtonRoot, followButton, followButtonRoot2, verticalLine);
    }

    static {
        // Maps four layout view ids to the indexes 1 to 4.
        SparseIntArray mask = new SparseIntArray();
        viewsWithIds = mask;
        mask.put(R.id.verticalLine, 1);
        mask.put(R.id.authorName, 2);
        mask.put(R.id.followButtonRoot, 3);
        mask.put(R.id.followButton, 4);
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
        // Returns true for every id and stores nothing, so setting any variable is accepted and
        // has no effect.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
