package app.core;

/**
 * Implemented by types that hand out a Behavior through getBehavior.
 */
public interface BehaviorProvider {
    Behavior getBehavior();
}
