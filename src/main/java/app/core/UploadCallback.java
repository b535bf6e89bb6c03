package app.core;

import io.reactivex.FlowableEmitter;

/**
 * What a progress-reporting upload body (StreamingRequestBody mode 0) holds: the emitter its
 * progress entities go to.
 */
public final class UploadCallback {
    public FlowableEmitter emitter;
}
