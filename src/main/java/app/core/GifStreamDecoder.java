/*
 * Decodes GIF data from an InputStream by buffering it fully and handing a ByteBuffer to a
 * GifDecoder. handles decides first: it refuses when the animation-disabling option is true, and
 * otherwise accepts only streams whose detected header type is GIF. The pool and list serve only
 * that detection. decode then reads the whole stream into one byte array.
 */
package app.core;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements StreamDecoder {
    public final GifDecoder decoder;
    public final ByteArrayPool arrayPool;
    public final ArrayList decoders;

    public GifStreamDecoder(ArrayList list, GifDecoder decoder, ByteArrayPool arrayPool) {

        this. decoders = list;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final SizedResource decode(Object o, int i, int i2, DecodeOptions decodeOptions) {

        InputStream stream = (InputStream)o;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] bytes = null;
        try {
            // Reads 16 KiB chunks until read returns -1, so memory use grows with the full stream
            // size.
            byte[] buffer = new byte[16384];
            while (true) {

                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();

        }
        catch (IOException ignored) {
        }

        // An IOException leaves bytes null, so decode returns null instead of decoding a partial
        // stream; the requested width and height go to the decoder untouched.
        SizedResource resource = null;
        if (bytes != null) {

            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
             resource = this.decoder.decode(byteBuffer, i, i2, decodeOptions);
        }

         return resource;
    }

    @Override
    public final boolean handles(Object o, DecodeOptions decodeOptions) throws IOException {
        InputStream stream = (InputStream)o;

        // Checked before detection, so a refused stream is not read at all.
        if (((Boolean)decodeOptions.get(GifDecoderOptions.DISABLE_ANIMATION)).booleanValue()) {
            return false;
        }

        ArrayList list = this.decoders;

        ByteArrayPool pool = this.arrayPool;
        ImageHeaderParser$ImageType type = ImageTypeDetector.detectType(pool, stream, list);

        if (type == ImageHeaderParser$ImageType.GIF) {
            return true;
        }

        return false;
    }
}
