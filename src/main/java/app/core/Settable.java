/*
 * Interface combining Gettable and Notifiable with a value setter and a Setter accessor.
 */
package app.core;

public interface Settable extends Gettable, Notifiable {
    void set(Object value);

    Setter getSetter();
}
