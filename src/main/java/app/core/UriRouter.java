/*
 * Turns a site link into an in-app destination stored in pendingNavigation, without navigating
 * itself. navigate clears the field, rejects settings or image links and unknown hosts, then tries
 * the route methods in a fixed order; the first that returns true has already set the Triple. Each
 * route method only writes pendingNavigation when it returns true, so the caller reads the field
 * after navigate returns. Links that match no route are passed to AppUtils.postRequest, and any
 * exception leaves the field null.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.CommentSummaryResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.text.Regex;

public final class UriRouter {
    /**
     * Holds (destination or action id, or 0; argument Bundle; a second id such as home, search,
     * messages or notifications, or null); null after a failed or ignored link.
     */
    public Triple pendingNavigation;
    /**
     * Read only by routeTopic for an author search, so it must be set before such a link is
     * routed.
     */
    public SessionManager userSession;

    /**
     * Builds two marker strings from ServerUrls.defaultHost and returns true if url contains
     * either one, matching case exactly.
     */
    public static boolean isSettingsOrImageUrl(String url) {
        Iterable iterable = (Iterable) CollectionsKt.listOf(new String[]{BundleFactory.append(new StringBuilder("https://"), ServerUrls.defaultHost, "/ayarlar/linktwittercomplete"), BundleFactory.append(new StringBuilder("https://"), ServerUrls.defaultHost, "/img/")});
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String item : (Iterable<String>) iterable) {
            if (StringsKt.contains(url, item, false)) {
                return true;
            }
            list.add(UnitValue.INSTANCE);
        }
        return false;
    }

    /**
     * Both "basliklar" and "kanal" must appear among the segments. A last segment of "kanal"
     * opens search with no arguments; otherwise the last segment is the channel name, e.g. "spor"
     * gives path "channel/spor" and label "#spor".
     */
    public final boolean routeChannel(List list) {
        if (list.indexOf("basliklar") == -1 || list.indexOf("kanal") == -1) {
            return false;
        }
        // Both index checks passed, so the list is not empty and last cannot throw.
        String name = (String) CollectionsKt.last(list);
        if (AppUtils2.areEqual(name, "kanal")) {
            this.pendingNavigation = new Triple(0, new Bundle(), Integer.valueOf(R.id.search));
        } else {
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair(BundleKeys.CHANNEL_PATH, BundleFactory.concat("channel/", name)), new Pair(BundleKeys.LABEL, BundleFactory.concat("#", name)));
            this.pendingNavigation = new Triple(Integer.valueOf(R.id.channel_list), bundle, Integer.valueOf(R.id.search));
        }
        return true;
    }

    /**
     * Checks the whole URL string against the path groups in order, so the first group that
     * matches picks the tab; today paths are tested before all others.
     */
    public final boolean routeFeedTab(Uri uri) {
        String tab = "";
        String url = uri.toString();
        if (TopicPaths.matchesAnyPath(url, TopicPaths.TODAY_PATHS)) {
            tab = "today";
        } else if (TopicPaths.matchesAnyPath(url, TopicPaths.AGENDA_PATHS)) {
            tab = "popular";
        } else if (TopicPaths.matchesAnyPath(url, TopicPaths.HISTORY_PATHS)) {
            tab = "todayinpast";
        } else if (TopicPaths.matchesAnyPath(url, TopicPaths.DEBE_PATHS)) {
            tab = "debe";
        } else if (TopicPaths.matchesAnyPath(url, TopicPaths.FOLLOW_FAV_PATHS)) {
            tab = "takip-fav";
        } else if (TopicPaths.matchesAnyPath(url, TopicPaths.FOLLOW_PATHS)) {
            tab = "takip-entry";
        } else if (TopicPaths.matchesAnyPath(url, TopicPaths.LATEST_PATHS)) {
            tab = "last";
        } else if (TopicPaths.matchesAnyPath(url, TopicPaths.SIDEBAR_PATHS)) {
            tab = "drafts";
        } else if (TopicPaths.matchesAnyPath(url, TopicPaths.NEWBIE_PATHS)) {
            tab = "caylak";
        }
        // An exact match on a followed-list path wins over the prefix match above
        if (kotlin.collections.ArraysKt.contains(TopicPaths.FOLLOW_PATHS, url)) {
            tab = "takip-entry";
        } else if (kotlin.collections.ArraysKt.contains(TopicPaths.FOLLOW_FAV_PATHS, url)) {
            tab = "takip-fav";
        }
        // No group matched: returns false and leaves pendingNavigation as it was.
        Triple triple = tab.equals("") ? null : new Triple(0, androidx.core.os.BundleKt.bundleOf(new Pair(BundleKeys.TAB, tab)), Integer.valueOf(R.id.home));
        if (triple != null) {
            this.pendingNavigation = triple;
            return true;
        }
        return false;
    }

    public final boolean routeEntry(List list) {
        // get(0) runs before the size check, so the list must not be empty; navigate only calls
        // this with a non-empty list.
        if (!AppUtils2.areEqual(list.get(0), "entry") || list.size() < 2) {
            return false;
        }
        // Only the numeric id is real; every other field is a default. For "entry/12345" the id is
        // 12345, while a non-numeric id makes parseLong throw and navigate catch it.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(
                new Pair(BundleKeys.ENTRY,
                        new EntryResponse(Long.parseLong((String) list.get(1)), false, new AuthorResponse(), 0, new CommentSummaryResponse(),
                                new SpannableStringBuilder(), null, "", null, "", false, false, "", null, null, null, null, null,
                                null, null, false, false, false, null, false, "", 0, false, false, false, false, false, 0, false,
                                false, false, false, false, false, false, false, -1)),
                new Pair(BundleKeys.SHOW_ACTIONS, Boolean.TRUE));
        this.pendingNavigation = new Triple(Integer.valueOf(R.id.action_entry_detail), bundle, null);
        return true;
    }

    public final boolean routeTopic(List list, Uri uri) {
        // First segment must start with a lowercase letter or digit and end in "--" plus digits,
        // e.g. "some-title--42".
        Regex regex = new Regex("(^[a-z0-9].*--\\d+$)");
        if (!regex.containsMatchIn((CharSequence) list.get(0))) {
            return false;
        }
        // "some-title--42" splits into "some-title" and "42", giving title "some title" and topic
        // id 42.
        List parts = StringsKt.split((CharSequence) list.get(0), new String[]{"--"}, false, 0);
        TopicResponse topicResponse = new TopicResponse();
        topicResponse.setTitle(StringsKt.replace((String) parts.get(0), "-", " ", false));
        topicResponse.setTopicId(Long.parseLong((String) parts.get(1)));
        // The "a" parameter becomes the filter; the steps below rewrite it in order, and an
        // earlier rewrite decides which later step applies.
        String queryParameter = uri.getQueryParameter("a");
        if (queryParameter == null) {
            queryParameter = "";
        }
        if (queryParameter.equals("nice")) {
            queryParameter = "allnice";
        }
        String dayParam = uri.getQueryParameter("day");
        String day = dayParam != null ? dayParam : "";
        // A day value overrides any "a" value, so "?a=tracked&day=x" becomes "today" and the
        // tracked step is skipped.
        if (!day.equals("")) {
            topicResponse.setDay(day);
            queryParameter = "today";
        }
        // Tracked needs a numeric snapshot, e.g. "snapshot=7" gives filter "olay" with snapshot 7;
        // a missing or non-numeric snapshot clears the filter.
        if (queryParameter.equals("tracked")) {
            String snapshotParam = uri.getQueryParameter("snapshot");
            String snapshot = snapshotParam != null ? snapshotParam : "";
            if (!snapshot.equals("")) {
                Long snapshotId = StringsKt.toLongOrNull(snapshot);
                if (snapshotId != null) {
                    topicResponse.setSnapshot(snapshotId.longValue());
                    queryParameter = "olay";
                } else {
                    queryParameter = "";
                }
            } else {
                queryParameter = "";
            }
        }
        if (queryParameter.equals("caylaklar")) {
            queryParameter = "caylak";
        } else if (queryParameter.equals("gorseller")) {
            queryParameter = "images";
        }
        boolean showActions = false;
        if (queryParameter.equals("find")) {
            String keywordsParam = uri.getQueryParameter("keywords");
            String keywords = keywordsParam != null ? keywordsParam : "";
            if (keywords.equals("http://")) {
                queryParameter = "links";
            } else if (!keywords.equals("")) {
                queryParameter = StringsKt.replace(keywords, "+", "", false);
                showActions = true;
            } else {
                queryParameter = "";
            }
        }
        HashMap hashMap;
        if (queryParameter.equals("search")) {
            String authorParam = uri.getQueryParameter("author");
            String author = authorParam != null ? authorParam : "";
            // Author search: "%20" and '+' are stripped from the name; a different user gives
            // filter "@name" with actions, while the signed-in user's own name keeps filter
            // "search".
            if (author.length() > 0) {
                String username = StringsKt.replace(StringsKt.replace(author, "%20", "", false), "+", "", false);
                if (!username.equals(this.userSession.getUserName())) {
                    queryParameter = "@".concat(username);
                    showActions = true;
                }
                hashMap = null;
            } else {
                // No author: each non-empty searchform parameter is added to the map; if any was
                // added the filter becomes "search/advanced", otherwise it stays "search" with an
                // empty map.
                hashMap = new HashMap();
                String searchAuthorParam = uri.getQueryParameter("searchform.author");
                String searchAuthor = searchAuthorParam != null ? searchAuthorParam : "";
                if (searchAuthor.length() > 0) {
                    hashMap.put(ParamKeys.ACTION_URL, searchAuthor);
                }
                String niceOnlyParam = uri.getQueryParameter("searchform.niceonly");
                String niceOnly = niceOnlyParam != null ? niceOnlyParam : "";
                if (niceOnly.length() > 0) {
                    hashMap.put(ParamKeys.ENABLED, 1);
                }
                String fromParam = uri.getQueryParameter("searchform.when.from");
                String from = fromParam != null ? fromParam : "";
                if (from.length() > 0) {
                    hashMap.put(ParamKeys.TITLE, from);
                }
                String toParam = uri.getQueryParameter("searchform.when.to");
                String to = toParam != null ? toParam : "";
                if (to.length() > 0) {
                    hashMap.put(ParamKeys.SUBTITLE, to);
                }
                if (hashMap.size() > 0) {
                    queryParameter = "search/advanced";
                }
            }
        } else {
            hashMap = null;
        }
        // Page comes from "p"; a missing or non-integer value, e.g. "p=x", falls back to 1.
        String pageParam = uri.getQueryParameter("p");
        Integer pageNumber;
        int page;
        if (pageParam != null && (pageNumber = StringsKt.toIntOrNull(pageParam)) != null) {
            page = pageNumber;
        } else {
            page = 1;
        }
        // The topic title also serves as the label, and the map is null unless the author-less
        // search branch ran.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair(BundleKeys.TOPIC, topicResponse), new Pair(BundleKeys.FILTER, queryParameter),
                new Pair(BundleKeys.LABEL, topicResponse.getTitle()), new Pair(BundleKeys.PAGE, Integer.valueOf(page)),
                new Pair(BundleKeys.AUTHOR_FILTER, hashMap), new Pair(BundleKeys.SHOW_ACTIONS, Boolean.valueOf(showActions)));
        this.pendingNavigation = new Triple(Integer.valueOf(R.id.action_home_to_topic_detail), bundle, null);
        return true;
    }

    public final boolean routeMessages(List list) {
        Bundle bundle;
        if (!AppUtils2.areEqual(list.get(0), "mesaj")) {
            return false;
        }
        // "mesaj" alone opens the messages list with no arguments; "mesaj/name" passes name as the
        // target.
        if (list.size() == 1) {
            this.pendingNavigation = new Triple(Integer.valueOf(R.id.messages), new Bundle(), Integer.valueOf(R.id.messages));
        } else {
            bundle = androidx.core.os.BundleKt.bundleOf(new Pair(BundleKeys.TARGET, list.get(1)));
            this.pendingNavigation = new Triple(Integer.valueOf(R.id.messages), bundle, Integer.valueOf(R.id.messages));
        }
        return true;
    }

    public final boolean routeProfile(List list) {
        if (!((String) list.get(0)).equals("biri") || list.size() < 2) {
            return false;
        }
        // Dashes in the profile segment become spaces, e.g. "biri/some-user" targets "some user".
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair(BundleKeys.TARGET, StringsKt.replace((String) list.get(1), "-", " ", false)));
        this.pendingNavigation = new Triple(Integer.valueOf(R.id.action_to_profile), bundle, null);
        return true;
    }

    public final void navigate(Uri uri) {
        // Cleared first so a rejected link or a thrown exception leaves no destination from an
        // earlier call.
        this.pendingNavigation = null;
        try {
            // Settings and image links fall through and end with no destination and no hand-off.
            if (!isSettingsOrImageUrl(uri.toString())) {
                if (!SettingsParser.containsKnownHost(uri.toString())) {
                    // Unknown hosts throw here; the catch below prints the trace and
                    // pendingNavigation stays null.
                    throw new Exception("Uri problem");
                }
                List pathSegments = uri.getPathSegments();
                Objects.toString(pathSegments);
                if (pathSegments.isEmpty()) {
                    if (pathSegments.size() == 0) {
                        // A link with no path segments opens home with empty arguments.
                        this.pendingNavigation = new Triple(0, new Bundle(), Integer.valueOf(R.id.home));
                        return;
                    }
                } else if (routeFeedTab(uri) || routeChannel(pathSegments) || routeProfile(pathSegments)) {
                    return;
                } else {
                    // "basliklar/olay" opens notifications; it is checked before the messages,
                    // entry and topic routes.
                    if (AppUtils2.areEqual(pathSegments.get(0), "basliklar") && pathSegments.size() > 1 && AppUtils2.areEqual(pathSegments.get(1), "olay")) {
                        this.pendingNavigation = new Triple(Integer.valueOf(R.id.notifications), new Bundle(), Integer.valueOf(R.id.notifications));
                        pathSegments.toString();
                        return;
                    } else if (routeMessages(pathSegments) || routeEntry(pathSegments) || routeTopic(pathSegments, uri)) {
                        return;
                    } else {
                        // No in-app destination: hand the link off outside the router
                        BaseApplication.Companion.getClass();
                        // Reached only when every route returned false.
                        AppUtils.postRequest(BaseApplication.Companion.getAppContext(), uri.toString());
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
