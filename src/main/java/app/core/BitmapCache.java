/*
 * Contract for getting bitmaps by width, height and config, handing one back with put, and
 * shrinking the held memory through clearMemory or trimMemory.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap getDirty(int i, int i2, Bitmap.Config config);
    Bitmap get(int i, int i2, Bitmap.Config config);
    void put(Bitmap bitmap);
    void clearMemory();
    void trimMemory(int i);
}
