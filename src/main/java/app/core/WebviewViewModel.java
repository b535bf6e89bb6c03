package app.core;

/**
 * The in-app browser's view model: the page state lives in the WebView itself, so it holds only
 * what every screen's view model holds.
 */
public final class WebviewViewModel extends BaseSearchViewModel {
}
