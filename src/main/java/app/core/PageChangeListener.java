package app.core;

/** Told which page the user picked in a page row (PageSizeTabs): its index. */
public interface PageChangeListener {
    void onPageChanged(int page);
}
