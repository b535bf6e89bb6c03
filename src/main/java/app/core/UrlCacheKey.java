/*
 * Cache key for a URL given either as a string or as a URL object, paired with request headers.
 * getCacheKey yields the string form, which feeds the digest, equality, hashing and toString. The
 * digest bytes, hash and encoded URL are each computed on first use and kept. getSafeUrl gives a
 * percent-encoded form that leaves common URL punctuation intact.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

public final class UrlCacheKey implements CacheKey {
    public final URL url;
    public final String stringUrl;
    public final LazyHeaders headers;

    public String encodedUrl;
    public URL parsedUrl;
    public volatile byte[] cacheKeyBytes;
    public int cachedHash;

    public UrlCacheKey(String url) {
        this(url, HeaderDefaults.DEFAULT);
    }

    /**
     * String form: a null or empty URL is rejected, and url stays null so getCacheKey returns
     * stringUrl.
     */
    public UrlCacheKey(String url, LazyHeaders headers) {
        this.url = null;
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = url;
        Cancellation.requireNotNull(headers, "Argument must not be null");
        this.headers = headers;
    }

    /**
     * URL form with default headers: stringUrl stays null and the key comes from url.toString().
     */
    public UrlCacheKey(URL url) {
        LazyHeaders headers = HeaderDefaults.DEFAULT;
        Cancellation.requireNotNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        Cancellation.requireNotNull(headers, "Argument must not be null");
        this.headers = headers;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        if (cacheKeyBytes == null) {
            // Bytes are encoded once with CHARSET and reused on later digest updates.
            cacheKeyBytes = getCacheKey().getBytes(CHARSET);
        }
        messageDigest.update(cacheKeyBytes);
    }

    public final String getCacheKey() {
        if (stringUrl != null) {
            return stringUrl;
        }
        Cancellation.requireNotNull(url, "Argument must not be null");
        return url.toString();
    }

    public final String getSafeUrl() {
        if (TextUtils.isEmpty(encodedUrl)) {
            String unsafeStringUrl = stringUrl;
            if (TextUtils.isEmpty(unsafeStringUrl)) {
                Cancellation.requireNotNull(url, "Argument must not be null");
                unsafeStringUrl = url.toString();
            }
            // Characters outside the allowed set are percent-encoded; for example a space becomes
            // %20, while '%' is allowed, so existing escapes are left as they are.
            encodedUrl = Uri.encode(unsafeStringUrl, "@#&=*+-_.,:!?()/~'%;$");
        }
        return encodedUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof UrlCacheKey) {
            UrlCacheKey other = (UrlCacheKey) o;
            // A string key and a URL key compare equal when the URL's text matches the string and
            // the headers are equal.
            return getCacheKey().equals(other.getCacheKey()) && headers.equals(other.headers);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed; the hash is 31 * keyHash + the hash of the header values.
        if (cachedHash == 0) {
            cachedHash = getCacheKey().hashCode();
            cachedHash = 31 * cachedHash + headers.values.hashCode();
        }
        return cachedHash;
    }

    @Override
    public final String toString() {
        return getCacheKey();
    }
}
