/*
 * Abstract type combining observable, result-observer and subscription roles without adding
 * members.
 */
package app.core;

public abstract class BaseComponent extends Observable2 implements ResultObserver, Subscription {
}
