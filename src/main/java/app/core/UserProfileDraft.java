/*
 * Mutable holder of a title, subtitle, image and action URLs, two flags and a request state.
 */
package app.core;

public final class UserProfileDraft extends BaseSearchViewModel {
    public String actionUrl;
    public String imageUrl;
    public boolean isEnabled;
    public boolean isVisible;
    public String subtitle;
    public MutableViewState request;
    public String title;
}
