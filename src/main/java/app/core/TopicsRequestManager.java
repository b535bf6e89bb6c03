/*
 * Topics manager whose request building depends on mode. Any mode other than 1 uses the parent's
 * request. Mode 1 builds its own request from a new prepared builder and sets the
 * shouldRecordObservation flag taken from the incoming request.
 */
package app.core;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public final class TopicsRequestManager extends TopicsManagerImplCommon {

    public TopicsRequestManager(TopicsManager mTopicsManager, int mode) {
        super(mTopicsManager);
        this.mode = mode;
    }
    /**
     * Set once in the constructor and read on every request build.
     */
    public final int mode;

    @Override
    public GetTopicsRequest y(TopicsRequest request) {
        if (mode != 1) {
            return super.y(request);
        }
        return TopicsRequestCompat.prepareBuilder(TopicsRequestCompat.newBuilder())
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build();
    }
}
