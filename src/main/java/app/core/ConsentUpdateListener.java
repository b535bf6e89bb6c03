/*
 * Callback interface with one method, taking a TokenHolder on update failure.
 */
package app.core;

public interface ConsentUpdateListener {

    void onConsentInfoUpdateFailure(TokenHolder error);
}
