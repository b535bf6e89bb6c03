/*
 * Accepts only http and https Uris and passes them to another loader as a UrlCacheKey of the full
 * Uri string, with width, height and options unchanged.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class WebUriLoader implements DataLoaderFactory {

    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public final DataLoaderFactory delegate;

    public WebUriLoader(DataLoaderFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LoadPlan buildLoadData(Object obj, int width, int height, LoadOptions loadOptions) {
        Uri uri = (Uri) obj;
        return delegate.buildLoadData(new UrlCacheKey(uri.toString()), width, height, loadOptions);
    }

    @Override
    public final boolean handles(Object obj) {
        // The scheme match is case-sensitive, and a Uri without a scheme yields null, which the
        // set does not contain.
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }
}
