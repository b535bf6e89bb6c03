package app.core;

/**
 * What an in-app review request carries between its steps: the screen that asks (owner, activity),
 * the review manager once made, and the callback told of the outcome.
 */
public final class ReviewHolder {
    public Object owner;
    public Object activity;
    public Object manager;
    public Object callback;
}
