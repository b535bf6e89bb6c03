/*
 * Empty abstract base that implements CallbackHandler without adding any members or behaviour.
 */
package app.core;

public abstract class AbstractCallbackBase implements CallbackHandler {

}
