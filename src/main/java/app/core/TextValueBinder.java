/*
 * Adds a non-null value's string form to a request as a query parameter name with a null value,
 * encoded as the flag says.
 */
package app.core;

public final class TextValueBinder extends ImageLoader {
    public final boolean encoded;

    public TextValueBinder(boolean encoded) {
        this.encoded = encoded;
    }

    @Override // app.core.ImageLoader
    public final void apply(RequestBuilder builder, Object value) {
        if (value != null) {
            builder.addQueryParam(value.toString(), null, this.encoded);
        }
    }
}
