/*
 * Serves as an OkHttp request body whose behaviour depends on mode. Mode 0 wraps another
 * StreamingRequestBody and writes it through an UploadProgressListener sink. Mode 1 uploads a File
 * held in stream, with its MediaType in source. Mode 2 copies from a FileDescriptor in stream and
 * is one-shot. Other modes delegate writing to the RequestBody in source and take the content type
 * from stream.
 */
package app.core;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class StreamingRequestBody extends RequestBody {
    public final int mode;
    /**
     * Holds the wrapped body in mode 0, the MediaType in modes 1 and 2, and the delegate
     * RequestBody otherwise.
     */
    public Object source;
    /**
     * Holds the File in mode 1, the FileDescriptor in mode 2, and the MediaType in modes other
     * than 0 to 2.
     */
    public Object stream;

    public StreamingRequestBody()
    {
        super();
            this.mode = 0;
    }

    public StreamingRequestBody(int mode, Object source, Object stream)
    {
        this.mode = mode;
        this.source = source;
        this.stream = stream;
    }

    @Override
    public long contentLength() throws IOException {
        switch (mode) {
            case 0:
                try {
                    // Reads the wrapped body's File, so the wrapped body must hold a File in
                    // stream, as a mode-1 body does.
                    return ((File) ((StreamingRequestBody) source).stream).length();
                } catch (Exception e) {
                    // Only I/O failures fall back to an unknown length
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    e.printStackTrace();
                    return -1;
                }
            case 1:
                return ((File) this.stream).length();
            case 3:
                return ((RequestBody) this.source).contentLength();
            // Mode 2 and every mode other than 0, 1 and 3 report OkHttp's default of -1, meaning
            // an unknown length.
            default:
                return super.contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        switch (mode) {
            case 0:
                // Forwards the wrapped body's content type.
                return (MediaType) ((StreamingRequestBody) source).source;
            case 1:
                return (MediaType) this.source;
            case 2:
                return (MediaType) this.source;
            default:
                return (MediaType) this.stream;
        }
    }

    @Override
    public boolean isOneShot() {
        switch (mode) {
            case 2:
                return true;
            default:
                return super.isOneShot();
        }
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        try {
            switch (mode) {
                case 0:
                    BufferedSink v = Okio.buffer(new UploadProgressListener(this, bufferedSink));
                    ((StreamingRequestBody) source).writeTo(v);
                    // The flush pushes bytes still buffered in the progress wrapper into the real
                    // sink before returning.
                    v.flush();
                    return;
                case 1:
                    Source fileSource = Okio.source(new FileInputStream((File) this.stream));
                    try {
                        // The file source is closed on both paths: through closeFinally when
                        // writing throws, and directly after a normal write.
                        bufferedSink.writeAll(fileSource);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileSource, th);
                        throw th;
                    }
                    fileSource.close();
                    return;
                case 2:
                    FileInputStream fileInputStream = new FileInputStream((FileDescriptor) this.stream);
                    try {
                        // Reads the whole descriptor into the sink's buffer in one go.
                        bufferedSink.getBuffer().writeAll(Okio.source(fileInputStream));
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(fileInputStream, th2);
                        throw th2;
                    }
                    fileInputStream.close();
                    return;
                default:
                    ((RequestBody) this.source).writeTo(bufferedSink);
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions, as the overridden writeTo declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
