/*
 * Callback base in which subclasses must supply onFinish, while onStart does nothing unless
 * overridden.
 */
package app.core;

public abstract class EventCallback {

    public abstract void onFinish();

    public void onStart() {
    }

    public EventCallback() {
        super();
    }
}
