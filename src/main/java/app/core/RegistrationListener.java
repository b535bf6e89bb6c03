/*
 * Callback pair: one method is called when a Registration is added and one when it is removed.
 */
package app.core;

public interface RegistrationListener {
    void onRegistered(Registration registration);

    void onUnregistered(Registration registration);
}
