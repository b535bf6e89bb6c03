/*
 * Model loader for local URIs. handles accepts only the file, android.resource and content
 * schemes, and buildLoadData pairs a key for the URI with a fetcher chosen by the factory's type.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ModelLoader {
   public static final Set allowedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
   public final Object factory;

   public UriModelLoader(UriLoaderFactory factory) {
      this.factory = factory;
   }

   @Override
   public LoadData buildLoadData(Object model, int width, int height, Options options) {
      Uri uri = (Uri)model;
      UriKey key = new UriKey(uri);
      // Types 0 and 1 give a ContentFetcher of that kind on the factory's content resolver, and
      // any other type gives an AssetFetcher.
      DataFetcher fetcher = switch(((UriLoaderFactory)this.factory).type) {
         case 0 -> new ContentFetcher(((UriLoaderFactory)this.factory).contentResolver, uri, 0);
         case 1 -> new ContentFetcher(((UriLoaderFactory)this.factory).contentResolver, uri, 1);
         default -> new AssetFetcher(1, uri, ((UriLoaderFactory)this.factory).contentResolver);
         };
      return new LoadData(key, fetcher);
   }

   @Override
   public boolean handles(Object model) {
      Uri uri = (Uri)model;
      // A URI with the scheme "https", or with no scheme, is rejected.
      return allowedSchemes.contains(uri.getScheme());
   }
}
