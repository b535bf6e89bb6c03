package app.core;

import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity;
import com.lanvenor.eksisozluk.entities.ads.AdUnitType;
import com.lanvenor.eksisozluk.entities.channels.AllChannelListResponse;
import com.lanvenor.eksisozluk.entities.search.AutoCompleteListResponse;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationResponse;
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;

/**
 * Cases of ResultTransformer2 that nothing in the app builds: the SignalR client's own steps
 * (error print, one-second retry delay, run action), which SignalRClient.kt now does in place.
 * Moved aside so ResultTransformer2 compiles. Left out of the build.
 */
final class ResultTransformer2Unreached {
    public final int caseId;

    ResultTransformer2Unreached(int i) {
        this.caseId = i;
    }

    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 7:
                return SignalRClient.printError$lambda$18((Throwable) obj);
            case 8:
                return SignalRClient.delayOneSecond$lambda$21((Flowable) obj);
            case 9:
                return SignalRClient.runAction$lambda$19((Function0) obj);
            default:
                return null;
        }
    }
}
