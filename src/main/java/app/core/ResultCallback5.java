/*
 * Callback base whose subclasses must implement onBind; onAttach is an optional hook that does
 * nothing by default.
 */
package app.core;

public abstract class ResultCallback5 {

    public static final DefaultCallback DEFAULT = new DefaultCallback();

    public void onAttach(AttachTarget attachment) {
    }

    public abstract void onBind(BindTarget bindTarget);

}
