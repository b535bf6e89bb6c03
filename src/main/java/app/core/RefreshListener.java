/*
 * Single-method callback that is handed a boolean refreshing flag.
 */
package app.core;

public interface RefreshListener {
    void onRefreshChanged(boolean refreshing);
}
