/*
 * Records fragment operations together with the animations and back-stack settings of one
 * transaction; subclasses supply doAddOp.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class FragmentTransactionBase {
    public CharSequence breadCrumbShortTitle;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbTitleRes;
    public boolean allowAddToBackStack = true;
    public boolean addedToBackStack;
    public final ArrayList<FragmentOp> ops = new ArrayList<>();
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int transition;
    public boolean reorderingAllowed = false;
    public ArrayList sharedElementSourceNames;
    public ArrayList sharedElementTargetNames;
    public String name;

    public final void addOp(FragmentOp op) {
        // Each op gets a copy of the four animations current when it is added, so changing them
        // later affects only ops added afterwards.
        this.ops.add(op);
        op.enterAnim = this.enterAnim;
        op.exitAnim = this.exitAnim;
        op.popEnterAnim = this.popEnterAnim;
        op.popExitAnim = this.popExitAnim;
    }

    public final void addToBackStack(String name) {
        // Allowed by default; when allowAddToBackStack is false the call throws instead of
        // recording the name.
        if (this.allowAddToBackStack) {
            this.addedToBackStack = true;
            this.name = name;
            return;
        }
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
    }

    public abstract void doAddOp(int containerViewId, Fragment fragment, String tag, int opType);
}
