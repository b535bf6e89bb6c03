/*
 * Groups one-argument transforms used in Rx chains, chosen by a case number fixed at construction.
 * Some cases build Flowables: a retry delay timer with capped exponential backoff, autocomplete
 * suggestion lists, and notification lists with an ad placeholder. Other cases read one field from
 * a page holder, mark follow list authors as buddies, format a byte as hex, or test for null. No
 * case stores anything on the instance between calls, so one instance can be reused.
 */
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;

public final class ResultTransformer2 implements UnaryFunction {
    /**
     * Selects the transform; numbers without their own branch, such as 7 to 9 or above 28, take
     * the notification ad branch.
     */
    public final int caseId;

    public ResultTransformer2(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 maps a retry attempt number to a timer: 1.6 raised to the power of
                // attempt minus 1, truncated to whole seconds and kept within 1 to 10.
                int attempt = ((Integer) obj).intValue();
                long backoff = (long) (Math.pow(1.6d, attempt - 1) * 1);
                // Attempt 1 gives 1 s, and attempt 5 gives 6.5536, truncated to 6 s. Attempt 6
                // gives 10.48, truncated to 10 s. Attempt 0 gives 0, raised to 1 s. Every attempt
                // from 7 on is capped at 10 s.
                long delay = RangesKt.coerceIn(backoff, 1L, 10L);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                int bufferSize = Flowable.bufferSize();
                Scheduler lazyScheduler = Schedulers.computation();
                // The timer runs on the computation scheduler and emits once after the delay.
                return Flowable.timer(Math.max(0L, delay), timeUnit, lazyScheduler);
            case 1:
                ArrayList arrayList = new ArrayList();
                // Case 1 turns autocomplete nicks into @-prefixed suggestions, so nick abc becomes
                // @abc, and emits them as one list.
                Iterable<String> nicks = ((AutoCompleteListResponse) obj).getNicks();
                // Presized to the nick count when the nicks are a collection, otherwise to 10.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(nicks, 10));
                for (String str : nicks) {
                    StringBuilder sb = new StringBuilder();
                    sb.append('@');
                    sb.append(str);
                    arrayList2.add(sb.toString());
                }
                arrayList.addAll(arrayList2);
                return Flowable.just(arrayList);
            case 2:
            case 4:
                // Cases 2 and 4 both just unwrap the channel list.
                return ((AllChannelListResponse) obj).getAllChannels();
            case 3:
                ArrayList arrayList3 = new ArrayList();
                AutoCompleteListResponse autoCompleteListResponse = (AutoCompleteListResponse) obj;
                String prefsName = Constants.prefsName;
                // Case 3 builds search suggestions in a fixed order: first the quoted query with a
                // fixed suffix, then the titles, then the @-prefixed nicks.
                arrayList3.add("\"" + autoCompleteListResponse.getQuery() + "\" ara");
                arrayList3.addAll((Collection) autoCompleteListResponse.getTitles());
                Iterable<String> nicks2 = autoCompleteListResponse.getNicks();
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(nicks2, 10));
                for (String str2 : nicks2) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append('@');
                    sb2.append(str2);
                    arrayList4.add(sb2.toString());
                }
                arrayList3.addAll(arrayList4);
                return Flowable.just(arrayList3);
            case 5:
                // True only for a null argument.
                return Boolean.valueOf(obj == null);
            case 6:
                // Gives two lowercase hex digits per byte, and negative bytes print as their
                // unsigned value, so 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 10:
                // Cases 10 to 19 and 24 to 26 each return one field of a page holder.
                return ((TopicPage) obj).entries;
            case 11:
                return ((TopicPage) obj).pageState;
            case 12:
                return ((TopicPage) obj).topicInfo;
            case 13:
                return ((TrashPage) obj).pageCount;
            case 14:
                return ((TrashPage) obj).responseData;
            case 15:
                return ((TrashPage) obj).restoreState;
            case 16:
                return ((TrashPage) obj).trashEntries;
            case 17:
                return ((UserFollowPage) obj).networkState;
            case 18:
                return ((UserFollowPage) obj).initialState;
            case 19:
                return ((UserFollowPage) obj).emptyList;
            case 20:
                UserFollowListBaseResponseEntity userFollowListBaseResponseEntity = (UserFollowListBaseResponseEntity) obj;
                // Cases 20 to 23 mark every author in a follow list response as a buddy in place
                // and return the same response; a null author list passes through untouched.
                List<AuthorResponseEntity> authorResponseData = userFollowListBaseResponseEntity.getAuthorResponseData();
                if (authorResponseData != null) {
                    Iterator<AuthorResponseEntity> it = authorResponseData.iterator();
                    while (it.hasNext()) {
                        it.next().setBuddy(Boolean.TRUE);
                    }
                }
                return userFollowListBaseResponseEntity;
            case 21:
                UserFollowListBaseResponseEntity userFollowListBaseResponseEntity2 = (UserFollowListBaseResponseEntity) obj;
                List<AuthorResponseEntity> authorResponseData2 = userFollowListBaseResponseEntity2.getAuthorResponseData();
                if (authorResponseData2 != null) {
                    Iterator<AuthorResponseEntity> it2 = authorResponseData2.iterator();
                    while (it2.hasNext()) {
                        it2.next().setBuddy(Boolean.TRUE);
                    }
                }
                return userFollowListBaseResponseEntity2;
            case 22:
                UserFollowListBaseResponseEntity userFollowListBaseResponseEntity3 = (UserFollowListBaseResponseEntity) obj;
                List<AuthorResponseEntity> authorResponseData3 = userFollowListBaseResponseEntity3.getAuthorResponseData();
                if (authorResponseData3 != null) {
                    Iterator<AuthorResponseEntity> it3 = authorResponseData3.iterator();
                    while (it3.hasNext()) {
                        it3.next().setBuddy(Boolean.TRUE);
                    }
                }
                return userFollowListBaseResponseEntity3;
            case 23:
                UserFollowListBaseResponseEntity userFollowListBaseResponseEntity4 = (UserFollowListBaseResponseEntity) obj;
                List<AuthorResponseEntity> authorResponseData4 = userFollowListBaseResponseEntity4.getAuthorResponseData();
                if (authorResponseData4 != null) {
                    Iterator<AuthorResponseEntity> it4 = authorResponseData4.iterator();
                    while (it4.hasNext()) {
                        it4.next().setBuddy(Boolean.TRUE);
                    }
                }
                return userFollowListBaseResponseEntity4;
            case 24:
                return ((UserImagePage) obj).blockState;
            case 25:
                return ((UserImagePage) obj).users;
            case 26:
                return ((UserImagePage) obj).followState;
            case 27:
                // Cases 27 and 28 both convert a list to buddy pairs through the view model
                // helper.
                return BuddyListViewModel.toBuddyPairs((List) obj);
            case 28:
                return BuddyListViewModel.toBuddyPairs((List) obj);
            default:
                // Default case: copies the notifications and inserts an empty response as an ad
                // slot at the configured index, but only when the list is strictly longer than
                // that index.
                List<UserNotificationResponse> list = (List) obj;
                // The copy leaves the caller's list unmodified.
                ArrayList arrayList5 = new ArrayList(list);
                // With index 3, five items become six, with the blank entry at position 3, while
                // exactly three items stay unchanged.
                if (list.size() > AdUnitType.Companion.getNOTIFICATION_AD_INDEX()) {
                    arrayList5.add(AdUnitType.Companion.getNOTIFICATION_AD_INDEX(), new UserNotificationResponse());
                }
                return Flowable.just(arrayList5);
        }
    }

    /**
     * Only the case number is stored; the first argument is not kept.
     */
    public ResultTransformer2(Object obj, int i) {
        this.caseId = i;
    }

    /**
     * Always builds case 3, the search suggestion transform; neither argument is stored.
     */
    public ResultTransformer2(AutoCompleteViewModel autoCompleteSource, String str) {
        this.caseId = 3;
    }
}
