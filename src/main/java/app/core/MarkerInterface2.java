package app.core;

/**
 * Has no members; implementing it only tags a class.
 */
public interface MarkerInterface2 {

}
