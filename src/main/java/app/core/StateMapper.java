package app.core;

/**
 * Picks one of a page source's states for a screen: 14 the message archive's first-page state, 15
 * the state of its later pages (the footer row).
 */
public final class StateMapper implements UnaryFunction {
    public final int kind;

    public StateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind == 14) {
            return ((MessagesArchiveRequest) obj).listState;
        }
        return ((MessagesArchiveRequest) obj).singleState;
    }
}
