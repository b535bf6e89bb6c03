package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/activity_main.xml: the bottom navigation shell (built by DataBinderMapperImpl).
 */
public class ActivityMainBinding extends BottomNavBinding {
    /** toolbar_layout sits directly under the root (slot 0) and fills slot 1. */
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }

    public final ConstraintLayout rootLayout;
    public final IncludedMainBinding includedMain;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            BottomNavigationView bottomNav, IncludedMainBinding includedMain, LinearLayout loginInfoLayout,
            MaterialTextView titleText) {
        super(bindingComponent, root, rootLayout, bottomNav, includedMain, loginInfoLayout, titleText);
        this.rootLayout = rootLayout;
        this.includedMain = includedMain;
    }
}
