/*
 * Adapts one image decoder to two input types chosen by kind: 0 means a ByteBuffer and any other
 * value means a ParcelFileDescriptor. Both paths wrap the input in a reader source that shares the
 * decoder's array pool and parsers, and both decode with the default callbacks.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageDecoderAdapter implements ResourceDecoderBase {

    public final ImageDecoderCore decoder;
    public final int kind;

    public ImageDecoderAdapter(ImageDecoderCore imageDecoderCore, int kind) {
        this.kind = kind;
        this.decoder = imageDecoderCore;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        int kind = this.kind;
        ImageDecoderCore core = this.decoder;
        switch (kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                // The buffer is wrapped as a stream before the reader source is built, while the
                // descriptor path passes the descriptor in directly.
                ByteBufferStream stream = new ByteBufferStream(byteBuffer);
                DecodeCallbacks callbacks = ImageDecoderCore.defaultCallbacks;
                return core.decode(new ImageReaderSource(core.arrayPool, stream, core.parsers), width, height, options, callbacks);
            default:
                return core.decode(new ImageReaderSource((ParcelFileDescriptor) obj, core.parsers, core.arrayPool), width, height, options, ImageDecoderCore.defaultCallbacks);
        }
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) {
        // Both kinds accept every input, whatever the options.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
