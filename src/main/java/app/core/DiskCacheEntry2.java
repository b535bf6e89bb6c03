/*
 * Describes one key of a disk cache: for each of the cache's valueCount slots it keeps a clean
 * file, a temporary dirty file and a recorded length, plus the editor in progress and an error
 * flag.
 */
package app.core;

import java.io.File;

public final class DiskCacheEntry2 {
   public final File[] cleanFiles;
   public final DiskCache cache;
   public DiskCacheEditor currentEditor;
   public final File[] dirtyFiles;
   public boolean hasError;
   public final String key;
   public final long[] lengths;

   public DiskCacheEntry2(DiskCache cache, String key) {
      this.cache = cache;
      this.key = key;
      int valueCount = cache.valueCount;
      this.lengths = new long[valueCount];
      this.cleanFiles = new File[valueCount];
      this.dirtyFiles = new File[valueCount];
      StringBuilder builder = new StringBuilder(key);
      builder.append('.');
      // prefixLength marks the end of "key.", so setLength at the end of the loop rewinds the
      // builder for the next index; for key "a" and two values this gives a.0, a.0.tmp, a.1 and
      // a.1.tmp.
      int prefixLength = builder.length();

      // files are named "<key>.<index>" and "<key>.<index>.tmp"
      for(int index = 0; index < cache.valueCount; ++index) {
         builder.append(index);
         String cleanName = builder.toString();
         File directory = cache.directory;
         this.cleanFiles[index] = new File(directory, cleanName);
         builder.append(".tmp");
         String dirtyName = builder.toString();
         this.dirtyFiles[index] = new File(directory, dirtyName);
         builder.setLength(prefixLength);
      }

   }

   /**
    * Each length is written after a single space, so {12, 0} becomes " 12 0", and zero slots give
    * an empty string.
    */
   public final String lengthsToString() {
      StringBuilder builder = new StringBuilder();
      long[] lengths = this.lengths;
      int count = lengths.length;

      for(int index = 0; index < count; ++index) {
         long length = lengths[index];
         builder.append(' ');
         builder.append(length);
      }

      String result = builder.toString();
      return result;
   }
}
