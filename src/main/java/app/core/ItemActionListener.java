package app.core;

public interface ItemActionListener {
    /**
     * Called with the item acted on and its position.
     */
    void onAction(TabItem item, int position);
}
