/*
 * Context element that acts as a one-entry context: it keeps a single key, and fold runs the
 * operation once on the initial value and this element. get, minusKey and plus forward to static
 * helpers, passing this element.
 */
package app.core;

public abstract class AbstractContextElement implements KeyedItem {

    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    public ContextKey getKey() {
        return key;
    }

    public <R> R fold(R initial, FoldFunction operation) {
        return (R) operation.invoke(initial, this);
    }

    public <E extends KeyedItem> E get(ContextKey key) {
        return (E) EventPersister.getElement(this, key);
    }

    public ElementContext minusKey(ContextKey key) {
        return EventPersister.minusKeyOf(this, key);
    }

    public ElementContext plus(ElementContext context) {
        return HashUtils.plusContext(this, context);
    }
}
