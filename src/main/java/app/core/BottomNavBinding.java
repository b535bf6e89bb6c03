/*
 * Abstract data-binding holder for a layout with a bottom navigation bar, an included toolbar
 * binding, a login info row and a title text. The constructor only stores the views and the
 * binding it receives.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomNavBinding extends FragmentBinding {
    public final ConstraintLayout container;
    public final BottomNavigationView bottomNav;
    public final IncludedMainBinding toolbarBinding;
    public final LinearLayout loginInfoLayout;
    public final MaterialTextView titleText;

    public BottomNavBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout container, BottomNavigationView bottomNav, IncludedMainBinding toolbarBinding, LinearLayout loginInfoLayout, MaterialTextView titleText) {
        // The root view and binding component go to FragmentBinding; every child view arrives
        // ready-made from the caller.
        super(view, 1, bindingComponent);
        this.container = container;
        this.bottomNav = bottomNav;
        this.toolbarBinding = toolbarBinding;
        this.loginInfoLayout = loginInfoLayout;
        this.titleText = titleText;
    }
}
