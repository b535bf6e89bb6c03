package app.core;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class ImageHeaderParserImpl implements ImageTypeParser {
    public static final int[] BYTES_PER_FORMAT = new int[]{0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};
    public static final byte[] EXIF_HEADER = "Exif\u0000\u0000".getBytes(Charset.forName("UTF-8"));

    public static int readOrientation(ObjectWrapper reader, byte[] buffer, int length) throws IOException {
        int totalRead = 0;
        int currentRead = 0;

        for (; totalRead < length; totalRead += currentRead) {
            currentRead = ((InputStream)reader.target).read(buffer, totalRead, length - totalRead);
            if (currentRead == -1) {
                break;
            }
        }

        if (totalRead == 0 && currentRead == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        if (totalRead != length || !hasExifHeader(buffer, length)) {
            return -1;
        }

        ByteBuffer byteBuffer = (ByteBuffer)((Buffer)ByteBuffer.wrap(buffer).order(ByteOrder.BIG_ENDIAN)).limit(length);
        short byteOrderIdentifier;
        if (byteBuffer.remaining() - 6 >= 2) {
            byteOrderIdentifier = byteBuffer.getShort(6);
        } else {
            byteOrderIdentifier = -1;
        }

        // "II" marks little-endian TIFF data, anything else is read as big-endian
        byteBuffer.order(byteOrderIdentifier == 18761 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);

        int firstIfdOffset;
        if (byteBuffer.remaining() - 10 >= 4) {
            firstIfdOffset = byteBuffer.getInt(10);
        } else {
            firstIfdOffset = -1;
        }

        int ifdOffset = firstIfdOffset + 6;
        short tagCount = byteBuffer.remaining() - ifdOffset >= 2 ? byteBuffer.getShort(ifdOffset) : (short) -1;
        for (int i = 0; i < tagCount; i++) {
            int tagOffset = i * 12 + (firstIfdOffset + 8);
            short tagType = byteBuffer.remaining() - tagOffset >= 2 ? byteBuffer.getShort(tagOffset) : (short) -1;
            // 274 is the EXIF orientation tag
            if (tagType != 274) {
                continue;
            }

            int formatOffset = tagOffset + 2;
            short formatCode;
            if (byteBuffer.remaining() - formatOffset >= 2) {
                formatCode = byteBuffer.getShort(formatOffset);
            } else {
                formatCode = -1;
            }
            if (formatCode < 1 || formatCode > 12) {
                continue;
            }

            int countOffset = tagOffset + 4;
            int componentCount;
            if (byteBuffer.remaining() - countOffset >= 4) {
                componentCount = byteBuffer.getInt(countOffset);
            } else {
                componentCount = -1;
            }
            if (componentCount < 0) {
                continue;
            }

            int byteCount = componentCount * BYTES_PER_FORMAT[formatCode];
            if (byteCount > 4) {
                continue;
            }

            int tagValueOffset = tagOffset + 8;
            if (tagValueOffset >= 0 && tagValueOffset <= byteBuffer.remaining() && byteCount >= 0
                    && byteCount + tagValueOffset <= byteBuffer.remaining()) {
                return byteBuffer.remaining() - tagValueOffset >= 2 ? (int) byteBuffer.getShort(tagValueOffset) : -1;
            }
        }

        return -1;
    }

    private static boolean hasExifHeader(byte[] data, int length) {
        boolean matches = data != null && length > EXIF_HEADER.length;
        if (matches) {
            for (int i = 0; i < EXIF_HEADER.length; i++) {
                if (data[i] != EXIF_HEADER[i]) {
                    matches = false;
                    break;
                }
            }
        }

        return matches;
    }

    public static ImageHeaderParser$ImageType readImageType(ImageReader reader) throws IOException {
        ImageHeaderParser$ImageType imageType;
        parse: {
            try {
                int firstChunk = reader.readShort();
                if (firstChunk == 65496) {
                    imageType = ImageHeaderParser$ImageType.JPEG;
                    break parse;
                }

                firstChunk = firstChunk << 8 | reader.readByte();
                if (firstChunk == 4671814) {
                    imageType = ImageHeaderParser$ImageType.GIF;
                    break parse;
                }

                firstChunk = firstChunk << 8 | reader.readByte();
                if (firstChunk == -1991225785) {
                    reader.skip(21L);
                    try {
                        imageType = reader.readByte() >= 3 ? ImageHeaderParser$ImageType.PNG_A : ImageHeaderParser$ImageType.PNG;
                    } catch (DefaultImageHeaderParser$Reader$EndOfFileException ignored) {
                        imageType = ImageHeaderParser$ImageType.PNG;
                    }
                    break parse;
                }

                // RIFF container
                if (firstChunk != 1380533830) {
                    imageType = ImageHeaderParser$ImageType.UNKNOWN;
                    break parse;
                }

                reader.skip(4L);
                if ((reader.readShort() << 16 | reader.readShort()) != 1464156752) {
                    imageType = ImageHeaderParser$ImageType.UNKNOWN;
                    break parse;
                }

                firstChunk = reader.readShort() << 16 | reader.readShort();
                if ((firstChunk & -256) != 1448097792) {
                    imageType = ImageHeaderParser$ImageType.UNKNOWN;
                    break parse;
                }

                firstChunk &= 255;
                // 'X' marks an extended WebP chunk, 'L' a lossless one
                if (firstChunk == 88) {
                    reader.skip(4L);
                    imageType = (reader.readByte() & 16) != 0 ? ImageHeaderParser$ImageType.WEBP_A : ImageHeaderParser$ImageType.WEBP;
                    break parse;
                }

                if (firstChunk == 76) {
                    reader.skip(4L);
                    imageType = (reader.readByte() & 8) != 0 ? ImageHeaderParser$ImageType.WEBP_A : ImageHeaderParser$ImageType.WEBP;
                    break parse;
                }
            } catch (DefaultImageHeaderParser$Reader$EndOfFileException ignored) {
                imageType = ImageHeaderParser$ImageType.UNKNOWN;
                break parse;
            }

            imageType = ImageHeaderParser$ImageType.WEBP;
        }

        return imageType;
    }

    @Override
    public final ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException {
        ZipSupport.requireNotNull(byteBuffer, "Argument must not be null");
        return readImageType(new ByteBufferImageReader(byteBuffer, 1));
    }

    @Override
    public final int getOrientationFromStream(InputStream inputStream, BufferPool arrayPool) throws IOException {
        ObjectWrapper reader = new ObjectWrapper(inputStream, 16);
        ZipSupport.requireNotNull(arrayPool, "Argument must not be null");

        try {
            int firstChunk = reader.readShort();
            if ((firstChunk & 65496) == 65496 || firstChunk == 19789 || firstChunk == 18761) {
                // walk the JPEG segments until the APP1 (EXIF) segment is found
                int segmentLength;
                while (true) {
                    if (reader.readByte() == 255) {
                        short segmentType = reader.readByte();
                        if (segmentType != 218 && segmentType != 217) {
                            segmentLength = reader.readShort() - 2;
                            if (segmentType == 225) {
                                break;
                            }

                            long toSkip = segmentLength;
                            if (reader.skip(toSkip) == toSkip) {
                                continue;
                            }
                        }
                    }

                    segmentLength = -1;
                    break;
                }

                if (segmentLength == -1) {
                    return -1;
                }

                byte[] byteArrayOfByte = (byte[])arrayPool.get(segmentLength, byte[].class);

                try {
                    return readOrientation(reader, byteArrayOfByte, segmentLength);
                } finally {
                    arrayPool.put(byteArrayOfByte);
                }
            }
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException ignored) {
        }

        return -1;
    }

    @Override
    public final ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException {
        return readImageType(new ObjectWrapper(inputStream, 16));
    }
}
