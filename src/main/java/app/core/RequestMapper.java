package app.core;

import androidx.appcompat.widget.SearchView;

/**
 * Hands an app lambda to an Rx operator; kind names the call site. Made with a fragment, it is
 * the close listener of the fragment's search view, which lets the view close as it does by
 * default.
 */
public final class RequestMapper extends LambdaAdapter implements SearchView.OnCloseListener {
    public RequestMapper(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public boolean onClose() {
        return false;
    }
}
