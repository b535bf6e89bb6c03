// Stand-in for the app's API server (used by the start command and the tests): user profiles
// (GET /v2/user/{username}/), the unread counts of the main screen (notifications, message
// thread authors, tracked topics with new entries), the notification list (GET
// /v2/notification/lastnotifications, one page, newest first) and the nick check of the sign-up
// (POST /v2/account/canregisternick/) and the consent to show follows (is-follow-approvel,
// its text, follow-approvel); nick suggestions (POST /v2/autocomplete/nick).
package stubs.server;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Users {
    private final ApiServer server;

    Users(ApiServer server) {
        this.server = server;
    }

    void register() {
        // before v2/user/{}: the first route that matches answers
        server.route("GET", "v2/user/is-follow-approvel", this::isFollowApproval);
        server.route("GET", "v2/user/{}", this::profile);
        server.route("GET", "v2/notification/notificationcount", this::notificationCount);
        server.route("GET", "v2/message/unreadthreadauthors", this::unreadThreadAuthors);
        server.route("GET", "v2/topic/unreadtopiccount", this::unreadTopicCount);
        server.route("GET", "v2/notification/lastnotifications", this::notifications);
        server.route("POST", "v2/account/canregisternick", this::canRegisterNick);
        server.route("GET", "v2/resources/getuserfollowerapprovaltext", call -> call.ok(Call.obj("text",
                "takip ettiğin ve seni takip eden yazarlar profillerde görünsün mü?")));
        server.route("POST", "v2/user/follow-approvel", this::followApproval);
        server.route("POST", "v2/autocomplete/nick", call -> call.ok(Call.obj("Query", call.param("Term").trim(),
                "Titles", List.of(), "Nicks", nicksLike(server.store, call.param("Term")))));
        server.route("POST", "v2/user/block", call -> relation(call, me -> me.blocked, true));
        server.route("POST", "v2/user/unblock", call -> relation(call, me -> me.blocked, false));
        server.route("POST", "v2/user/mute", call -> relation(call, me -> me.muted, true));
        server.route("POST", "v2/user/follow", call -> relation(call, me -> me.follows, true));
        server.route("POST", "v2/user/unfollow", call -> relation(call, me -> me.follows, false));
        server.route("POST", "v2/user/indextitlesblock", call -> relation(call, me -> me.indexBlocked, true));
        server.route("POST", "v2/user/removeindextitlesblock", call -> relation(call, me -> me.indexBlocked, false));
        server.route("GET", "v2/topic/gettopiccreatorinfo", this::topicCreator);
    }

    /** Nicks starting with the term, then those holding it (case aside), at most 10; none for a blank term. */
    static List<String> nicksLike(Store store, String term) {
        String text = term.trim().toLowerCase(java.util.Locale.ROOT);
        List<String> nicks = new ArrayList<>();
        for (Store.User user : store.users.values()) {
            if (!text.isEmpty() && user.nick.toLowerCase(java.util.Locale.ROOT).contains(text)) {
                nicks.add(user.nick);
            }
        }
        nicks.sort(java.util.Comparator.comparing((String nick) -> !nick.toLowerCase(java.util.Locale.ROOT).startsWith(text)));
        return nicks.subList(0, Math.min(10, nicks.size()));
    }

    /** The signed-in user's notifications, newest first, as custom-URL notifications; read once listed. */
    private void notifications(Call call) throws IOException {
        Store.User user = signedIn(call);
        List<Object> list = new ArrayList<>();
        if (user != null && call.param("page").matches("1?")) {
            for (int i = server.store.notices.size() - 1; i >= 0; i--) {
                Store.Notice notice = server.store.notices.get(i);
                if (notice.to == user) {
                    long ticks = notice.created.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() * 10000L + 621355968000000000L;
                    list.add(Call.obj("NotificationType", 11, "NotificationTitle", notice.text, "NotificationContent", "",
                            "Url", "", "Timestamp", ticks, "VisibleUsers", new ArrayList<>()));
                    notice.read = true;
                }
            }
        }
        call.ok(Call.obj("Notifications", list));
    }

    /** Adds (or takes) the form's nick to one of the signed-in user's sets of users: blocked, muted, followed. */
    private void relation(Call call, java.util.function.Function<Store.User, java.util.Set<Integer>> set, boolean add) throws IOException {
        Store.User me = server.accounts.requireUser(call);
        Store.User other = server.store.userByNick(call.param("nick"));
        if (other == null || other == me) {
            throw Call.refuse("böyle bir yazar yok");
        }
        if (add) {
            set.apply(me).add(other.id);
        } else {
            set.apply(me).remove(other.id);
        }
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    /** Who opened the topic topicId (the writer of its first entry), and how the signed-in user stands to them. */
    private void topicCreator(Call call) throws IOException {
        Store.User me = server.accounts.requireUser(call);
        Store.Topic topic = server.store.topics.get(Topics.parseId(call.param("topicId")));
        if (topic == null || topic.entries.isEmpty()) {
            throw Call.refuse("böyle bir başlık yok");
        }
        Store.User creator = topic.entries.get(0).author;
        call.ok(Call.obj("MadeVisibleById", creator.id, "MadeVisibleBy", Call.obj("Value", creator.nick),
                "IsFollowing", me.follows.contains(creator.id), "IsBlocked", me.blocked.contains(creator.id),
                "IsBlockedByAuthor", creator.blocked.contains(me.id), "IsIndexTitlesBlocked", me.indexBlocked.contains(creator.id),
                "Result", 0, "ResponseMessage", ""));
    }

    /** Whether the form's nick is free; answered without the envelope, as {Success, Message}. */
    private void canRegisterNick(Call call) throws IOException {
        String nick = call.param("Nick").trim();
        boolean free = !nick.isEmpty() && server.store.userByNick(nick) == null;
        call.send(200, Call.obj("Success", free, "Message", free ? "" : "bu nick alınmış"));
    }

    private void profile(Call call) throws IOException {
        Store.User viewer = server.accounts.user(call);
        Store.User user = server.store.userByNick(call.path.get(0));
        if (user == null) {
            throw Call.refuse("böyle bir yazar yok");
        }
        LocalDateTime now = LocalDateTime.now();
        int total = 0, today = 0, week = 0, month = 0, karma = 0, followers = 0;
        LocalDateTime last = null;
        for (Store.Entry e : server.store.entries.values()) {
            if (e.author == user) {
                total++;
                today += e.created.toLocalDate().equals(now.toLocalDate()) ? 1 : 0;
                week += e.created.isAfter(now.minusWeeks(1)) ? 1 : 0;
                month += e.created.isAfter(now.minusMonths(1)) ? 1 : 0;
                karma += e.favoriteCount();
                last = last == null || e.created.isAfter(last) ? e.created : last;
            }
        }
        for (Store.User other : server.store.users.values()) {
            followers += other.follows.contains(user.id) ? 1 : 0;
        }
        boolean follows = viewer != null && viewer.follows.contains(user.id);
        boolean followedBy = viewer != null && user.follows.contains(viewer.id);
        Map<String, Object> info = Call.obj(
                "UserIdentifier", Call.obj("Id", user.id, "Nick", user.nick),
                "EntryCounts", Call.obj("Total", total, "Today", today, "LastWeek", week, "LastMonth", month),
                "Karma", Call.obj("Name", "", "Value", karma),
                "IsCaylak", user.caylak, "IsBuddy", follows, "IsFollowed", follows, "IsBuddyCurrentUser", followedBy,
                "IsBlocked", false, "IsBlockedByAuthor", false, "IsMuted", false, "IsBanned", false,
                "IsCursed", false, "CursePeriod22", "", "IsDeactivated", false, "IsCorporate", false,
                "IsSystem", false, "IsVerified", false, "StatusBadge", null, "IsKarmaShown", true,
                "IsIndexTitlesBlocked", false, "HasAnyPendingInvitation", false, "RemainingInvitation", 0,
                "StandingQueueNumber", 0, "Note", "",
                "RecDate", Store.iso(user.registered), "LastEntryDate", last == null ? "" : Store.iso(last),
                "DisplayFacebookProfile", false, "DisplayInstagramProfile", false, "DisplayTwitterProfile", false,
                "FacebookProfileUrl", "", "FacebookScreenName", "", "InstagramProfileUrl", "",
                "InstagramScreenName", "", "TwitterScreenName", "");
        call.ok(Call.obj("UserInfo", info, "Badges", List.of(), "ImageBadges", List.of(),
                "FollowerCount", followers, "FollowingsCount", user.follows.size(),
                "HasEntryUsedOnSeyler", false, "Picture", "", "Biograpyh", user.bio, "PinnedEntry", null));
    }

    /** Unread notifications of the signed-in user; 0 for an anonymous token. */
    private void notificationCount(Call call) throws IOException {
        Store.User user = signedIn(call);
        int count = 0;
        for (Store.Notice notice : server.store.notices) {
            count += notice.to == user && !notice.read ? 1 : 0;
        }
        call.ok(count);
    }

    /** Authors of message threads with unread messages to the signed-in user, newest first. */
    private void unreadThreadAuthors(Call call) throws IOException {
        Store.User user = signedIn(call);
        Map<Integer, Object> authors = new LinkedHashMap<>();
        for (int i = server.store.messages.size() - 1; i >= 0; i--) {
            Store.Message message = server.store.messages.get(i);
            if (message.to == user && !message.read) {
                authors.putIfAbsent(message.from.id, Call.obj("AuthorId", message.from.id, "Nick", message.from.nick));
            }
        }
        call.ok(new ArrayList<>(authors.values()));
    }

    /** Tracked topics with entries newer than the last one the signed-in user has seen. */
    private void unreadTopicCount(Call call) throws IOException {
        Store.User user = signedIn(call);
        int count = 0;
        if (user != null) {
            for (Map.Entry<Long, Long> tracked : user.tracked.entrySet()) {
                List<Store.Entry> entries = server.store.topics.get(tracked.getKey()).entries;
                count += entries.get(entries.size() - 1).id > tracked.getValue() ? 1 : 0;
            }
        }
        call.ok(count);
    }

    /** Whether the signed-in user agreed to show follows; true for an anonymous token (nothing to ask). */
    private void isFollowApproval(Call call) throws IOException {
        Store.User user = signedIn(call);
        call.ok(user == null || user.followApproved);
    }

    /** Records the signed-in user's consent; answered without the envelope, as {Success, Message}. */
    private void followApproval(Call call) throws IOException {
        Store.User user = signedIn(call);
        if (user != null) {
            user.followApproved = true;
        }
        call.send(200, Call.obj("Success", user != null, "Message", user != null ? "" : "bunun için giriş yapmalısınız"));
    }

    /** The signed-in user, null for an anonymous token; a request with no token is refused. */
    private Store.User signedIn(Call call) {
        Accounts.Session session = server.accounts.session(call);
        if (session == null) {
            throw new Call.Halt(401, Call.envelope(false, "bunun için giriş yapmalısınız", null));
        }
        return session.user;
    }
}
