/*
 * A data binding for a badge description layout that has no bound variables, so its only state is
 * the pending-flags bit.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lanvenor.eksisozluk.R;

public final class BadgeDescBinding extends BadgeDescBindingBase {
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	public long pendingFlags;

	static {
		// Maps the text view's id to 1 in the table of views that have ids.
		viewsWithIds.put(R.id.tvBadgeDescText, 1);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// There are no expressions to evaluate, so executing bindings only clears the pending
			// flag.
			this.pendingFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.pendingFlags == 0) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Setting the flag to 1 makes hasPendingBindings return true until the next
			// executeBindings call.
			this.pendingFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, int i2, Object observedValue) {
		return false;
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Returns true for every id, so any variable is accepted and ignored.
		return true;
	}

	public BadgeDescBinding(DataBindingComponent bindingScope, View view, LinearLayoutCompat compat) {
		super(bindingScope, view, compat);
	}
}
