/*
 * Click listener that runs a stored Kotlin function whenever its view is clicked.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 tolerates a null action and then does nothing; every other kind invokes the
        // action directly, so a null action there throws on click.
        switch (this.kind) {
            case 0:
                Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                    return;
                }
                return;
            default:
                this.action.invoke();
                return;
        }
    }

    public ActionClickListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }
}
