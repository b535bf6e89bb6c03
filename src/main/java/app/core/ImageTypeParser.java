/*
 * Contract for reading image metadata: the Glide image type from a stream or a ByteBuffer, and the
 * orientation from a stream using a pooled byte array source.
 */
package app.core;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
  ImageHeaderParser.ImageType getTypeFromStream(InputStream is) throws IOException;

  ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;

  int getOrientationFromStream(InputStream is, ArrayPool byteArrayPool)
      throws IOException;
}
