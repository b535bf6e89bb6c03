/*
 * Data-binding class for the night-mode settings layout: a static table maps layout ids to slots
 * in a 12-entry bindings array, and the constructor pulls the radio group, three rows, three radio
 * buttons and the included toolbar binding from those slots. Dirty flags under the object's lock
 * record whether bindings must run again. It stores no variables, so executing bindings amounts to
 * clearing the flags and running the included toolbar's pending bindings.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;

public final class NightModeSettingsBinding extends ThemeSettingsBinding {
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts with all bits set so a fresh binding counts as dirty; bit 1 marks a toolbar change
	 * and bit 2 a full invalidate.
	 */
	public long mDirtyFlags = -1L;

	static {
		sIncludes = new IncludedLayouts(12);
		// Slot 1, the radio group, includes toolbar_layout, whose binding lands in slot 2.
		sIncludes.setIncludes(1, new String[] {"toolbar_layout"}, new int[] {2}, new int[] { R.layout.toolbar_layout });
		sViewsWithIds = new SparseIntArray();
		// Ids map to slots 3 to 11; slots 0 to 2 are the root, radio group and toolbar, filled by
		// position instead.
		sViewsWithIds.put(R.id.llNightModeLight, 3);
		sViewsWithIds.put(R.id.tvNightModeLight, 4);
		sViewsWithIds.put(R.id.cbLight, 5);
		sViewsWithIds.put(R.id.llNightModeDark, 6);
		sViewsWithIds.put(R.id.tvNightModeDark, 7);
		sViewsWithIds.put(R.id.cbDark, 8);
		sViewsWithIds.put(R.id.llNightModeDefault, 9);
		sViewsWithIds.put(R.id.tvNightModeDefault, 10);
		sViewsWithIds.put(R.id.cbDefault, 11);
	}

	public NightModeSettingsBinding(DataBindingComponent dataBindingComponent, View root) {
		// Maps the view tree once into a 12-slot array before the private constructor unpacks it.
		this(dataBindingComponent, root, BindingHolder.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	// Bindings are mapped once and shared by all views passed to the base class.
	private NightModeSettingsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		// Slots are passed in the base constructor's parameter order: dark 8, default 11 and light
		// 5 buttons, then group 1, toolbar 2, and rows 6, 9 and 3.
		super(dataBindingComponent, root, (RadioButton) bindings[8], (RadioButton) bindings[11], (RadioButton) bindings[5], (RadioGroup) bindings[1], (ToolbarLayoutBinding) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[3]);
		this.radioGroup.setTag(null);
		if(toolbar != null) {
			toolbar.containingBinding = this;
		}
		((LinearLayoutCompat) bindings[0]).setTag(null);

		this.setRootTag(root);
		// Marks everything dirty and runs bindings at once, so the toolbar is bound before the
		// constructor returns.
		this.invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
		// Only field 0 of local field 0, the toolbar, sets bit 1; every other change returns false
		// and leaves the flags untouched.
		if(localFieldId == 0) {
			ToolbarLayoutBinding toolbar = (ToolbarLayoutBinding) observable;
			if(fieldId == 0) {
				synchronized(this) {
					this.mDirtyFlags |= 1L;
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for any id without storing the value.
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Flags are cleared under the lock before the toolbar runs, so a change arriving
			// during execution marks the binding dirty again.
			this.mDirtyFlags = 0L;
		}
		toolbar.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Pending when the flags are nonzero or the toolbar still has work; flags 0 with an idle
		// toolbar gives false.
		if(toolbar.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Sets bit 2 alone, replacing any bit 1 left by a toolbar change.
			this.mDirtyFlags = 2L;
		}

		// The toolbar is invalidated first so the executeBindings call below rebinds it as well.
		this.toolbar.invalidateAll();
		this.executeBindings();
	}
}
