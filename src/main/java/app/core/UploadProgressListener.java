/*
 * Sink wrapper placed around an upload request body. It counts bytes as they pass and emits the
 * uploaded fraction as an ImageUploadResponseEntity on the request body's Flowable emitter.
 */
package app.core;

import com.lanvenor.domain.entities.imageUpload.ImageUploadResponseEntity;
import io.reactivex.FlowableEmitter;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public final class UploadProgressListener extends ForwardingSink {
    public final StreamingRequestBody requestBody;
    public long bytesWritten = 0;
    public int chunkCount = 0;

    public UploadProgressListener(StreamingRequestBody streamingRequestBody, BufferedSink byteSink) {
        super(byteSink);
        this.requestBody = streamingRequestBody;
    }

    // Reports the upload progress after every eleventh written chunk.
    @Override
    public final void write(Buffer buffer2, long byteCount) throws IOException {
        // Bytes are counted only after the delegate write returns, so a failed write leaves the
        // totals unchanged.
        super.write(buffer2, byteCount);
        long totalWritten = this.bytesWritten + byteCount;
        this.bytesWritten = totalWritten;
        this.chunkCount++;
        if (this.chunkCount > 10) {
            StreamingRequestBody streamingRequestBody = this.requestBody;
            UploadCallback uploadListener = (UploadCallback) streamingRequestBody.stream;
            long contentLength = streamingRequestBody.contentLength();
            // The fraction is cumulative: 550 bytes written of a 1000-byte body gives 0.55.
            ImageUploadResponseEntity entity = new ImageUploadResponseEntity("", "", totalWritten * 1.0 / contentLength, "", "");
            ((FlowableEmitter) uploadListener.emitter).onNext(entity);
            this.chunkCount = 0;
        }
    }
}
