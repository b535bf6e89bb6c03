/*
 * Glide header parser that reads only the EXIF Orientation tag from a stream and reports no image
 * type.
 */
package app.core;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageTypeParser {
      @Override
      public final int getOrientationFromStream(InputStream stream, BufferPool pool) throws IOException {
         ExifData rexif = new ExifData(stream);
         // Stays 1 when the tag is missing or its value fails to parse as a number, so such images
         // get the EXIF normal orientation.
         int orientation = 1;
         ExifTag rotationOrder = rexif.getAttribute("Orientation");
         if (rotationOrder != null) {
            try {
               orientation = rotationOrder.getIntValue(rexif.byteOrder);
            } catch (NumberFormatException e) {
                orientation = 1;
            }
         }
         // an orientation of 0 is reported as unknown
         if (orientation == 0) {
            orientation = -1;
         }
         return orientation;
      }

      @Override
      public final ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer buffer) {
         // Both type lookups answer UNKNOWN without reading the input.
         return ImageHeaderParser$ImageType.UNKNOWN;
      }

      @Override
      public final ImageHeaderParser$ImageType getTypeFromStream(InputStream stream) {
         return ImageHeaderParser$ImageType.UNKNOWN;
      }
}
