// Stand-in for the app's API server (used by the start command and the tests): user profiles
// (GET /v2/user/{username}/), the unread counts of the main screen (notifications, message
// thread authors, tracked topics with new entries) and the nick check of the sign-up
// (POST /v2/account/canregisternick/) and the consent to show follows (is-follow-approvel,
// its text, follow-approvel); nick suggestions (POST /v2/autocomplete/nick);
// follows, blocks, mutes and index-title blocks between users and
// the lists of them, a user's entries, favourites and likes (v2/user%2Fnick%2Fentries), the users
// who favourited or liked an entry, badges and their shown order, a user's status badge, uploading (served at its address) and removing the picture.
package stubs.server;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Users {
    static final int USER_PAGE_SIZE = 20;
    private final ApiServer server;

    Users(ApiServer server) {
        this.server = server;
    }

    void register() {
        // before v2/user/{}: the first route that matches answers
        server.route("GET", "v2/user/is-follow-approvel", this::isFollowApproval);
        for (String list : new String[]{"buddy-list", "block-list", "mute-list", "index-title-block-list", "buddies", "blocks", "index-title-blocks"}) {
            server.route("GET", "v2/user/" + list, call -> ownList(call, list));
        }
        server.route("GET", "v2/user/{}", this::profile);
        server.route("GET", "v2/user/{}/followers", call -> followList(call, true));
        server.route("GET", "v2/user/{}/following", call -> followList(call, false));
        server.route("GET", "v2/user/{}/badges", this::badges);
        server.route("POST", "v2/user/set-profile-badges", this::setBadges);
        server.route("GET", "v2/user/{}/images", this::images);
        server.route("GET", "v2/*", this::userEntries); // tried last: what no other route takes
        for (String action : new String[]{"follow", "unfollow", "block", "unblock", "mute", "removemute", "indextitlesblock", "removeindextitlesblock"}) {
            server.route("POST", "v2/user/" + action, call -> relation(call, action));
        }
        server.route("POST", "v2/user/remove/avatar", this::removeAvatar);
        server.route("POST", "v2/user/upload/avatar", this::uploadAvatar);
        server.route("GET", "v2/user/avatar/{}/{}", this::avatar);
        server.route("GET", "v2/entry/{}/favorites", call -> entryUsers(call, true));
        server.route("GET", "v2/entry/{}/likes", call -> entryUsers(call, false));
        server.route("GET", "v2/notification/notificationcount", this::notificationCount);
        server.route("GET", "v2/message/unreadthreadauthors", this::unreadThreadAuthors);
        server.route("GET", "v2/topic/unreadtopiccount", this::unreadTopicCount);
        server.route("POST", "v2/account/canregisternick", this::canRegisterNick);
        server.route("GET", "v2/resources/getuserfollowerapprovaltext", call -> call.ok(Call.obj("text",
                "takip ettiğin ve seni takip eden yazarlar profillerde görünsün mü?")));
        server.route("POST", "v2/user/follow-approvel", this::followApproval);
        server.route("POST", "v2/autocomplete/nick", call -> call.ok(Call.obj("Query", call.param("Term").trim(),
                "Titles", List.of(), "Nicks", nicksLike(server.store, call.param("Term")))));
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
        LocalDateTime now = Store.now();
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
        List<Object> badges = new ArrayList<>();
        List<Object> imageBadges = new ArrayList<>();
        for (int id : user.shownBadges) {
            badges.add(Call.obj("Name", Store.BADGES[id - 1][0], "Description", Store.BADGES[id - 1][1]));
            imageBadges.add(badge(user, id));
        }
        boolean followedBy = viewer != null && user.follows.contains(viewer.id);
        Map<String, Object> info = Call.obj(
                "UserIdentifier", Call.obj("Id", user.id, "Nick", user.nick),
                "EntryCounts", Call.obj("Total", total, "Today", today, "LastWeek", week, "LastMonth", month),
                "Karma", Call.obj("Name", "", "Value", karma),
                "IsCaylak", user.caylak, "IsBuddy", follows, "IsFollowed", follows, "IsBuddyCurrentUser", followedBy,
                "IsBlocked", viewer != null && viewer.blocked.contains(user.id),
                "IsBlockedByAuthor", viewer != null && user.blocked.contains(viewer.id),
                "IsMuted", viewer != null && viewer.muted.contains(user.id), "IsBanned", false,
                "IsCursed", false, "CursePeriod", "", "IsDeactivated", false, "IsCorporate", false,
                "IsSystem", false, "IsVerified", user.statusBadge == 1, "StatusBadge", user.statusBadge == 0 ? null : Call.obj("IsVerified",
                        user.statusBadge == 1, "IsSubscriber", false, "IsClickable", true, "Type", user.statusBadge), "IsKarmaShown", true,
                "IsIndexTitlesBlocked", viewer != null && viewer.indexBlocked.contains(user.id), "HasAnyPendingInvitation", false, "RemainingInvitation", 0,
                "StandingQueueNumber", user.caylak ? queuePlace(user) : 0, "Note", "",
                "RecDate", Store.iso(user.registered), "LastEntryDate", last == null ? "" : Store.iso(last),
                "DisplayFacebookProfile", false, "DisplayInstagramProfile", false, "DisplayTwitterProfile", false,
                "FacebookProfileUrl", "", "FacebookScreenName", "", "InstagramProfileUrl", "",
                "InstagramScreenName", "", "TwitterScreenName", "");
        info.putAll(server.settings.linkedAccounts(user));
        call.ok(Call.obj("UserInfo", info, "Badges", badges, "ImageBadges", imageBadges,
                "FollowerCount", followers, "FollowingsCount", user.follows.size(),
                "HasEntryUsedOnSeyler", false, "Picture", user.picture, "Biograpyh", user.bio, "PinnedEntry", null));
    }

    /** A çaylak's place in the approval queue: the çaylak accounts in the order they signed up. */
    private long queuePlace(Store.User user) {
        return server.store.users.values().stream().filter(u -> u.caylak && !u.registered.isAfter(user.registered)).count();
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

    /** follow, unfollow, block, unblock, mute, removemute, indextitlesblock, removeindextitlesblock on form "nick". */
    private void relation(Call call, String action) throws IOException {
        Store.User me = server.accounts.requireUser(call);
        Store.User user = server.store.userByNick(call.param("nick"));
        if (user == null || user == me) {
            throw Call.refuse(user == null ? "böyle bir yazar yok" : "kendinle bunu yapamazsın");
        }
        switch (action) {
            case "follow" -> {
                if (me.blocked.contains(user.id) || user.blocked.contains(me.id)) {
                    throw Call.refuse("engellenen yazar takip edilemez");
                }
                if (me.follows.add(user.id)) {
                    server.notifications.tell(user, Notifications.FOLLOWER, me, null);
                }
            }
            case "unfollow" -> me.follows.remove(user.id);
            case "block" -> {
                me.blocked.add(user.id);
                me.follows.remove(user.id);
                user.follows.remove(me.id);
            }
            case "unblock" -> me.blocked.remove(user.id);
            case "mute" -> me.muted.add(user.id);
            case "removemute" -> me.muted.remove(user.id);
            case "indextitlesblock" -> me.indexBlocked.add(user.id);
            default -> me.indexBlocked.remove(user.id);
        }
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    /** The signed-in user's new picture, the multipart form's "avatar" file for its "nick": kept, served at a new address. */
    private void uploadAvatar(Call call) throws IOException {
        Store.User me = server.accounts.requireUser(call);
        byte[] image = call.files.get("avatar");
        if (image == null || image.length == 0 || !call.param("nick").equals(me.nick)) {
            throw Call.refuse(image == null || image.length == 0 ? "resim gönderilmedi" : "başkasının resmi değiştirilemez");
        }
        me.pictureData = image;
        me.picture = server.baseUrl() + "v2/user/avatar/" + me.id + "/" + System.nanoTime() + ".jpg";
        call.ok(Call.obj("Url", me.picture));
    }

    /** A user's uploaded picture (v2/user/avatar/{id}/{version}.jpg), while it is the user's picture. */
    private void avatar(Call call) throws IOException {
        Store.User user = server.store.users.get((int) Topics.parseId(call.path.get(0)));
        if (user == null || user.pictureData == null || !user.picture.endsWith("/" + call.path.get(1))) {
            throw new Call.Halt(404, Call.envelope(false, "böyle bir resim yok", null));
        }
        call.exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        call.exchange.sendResponseHeaders(200, user.pictureData.length);
        call.exchange.getResponseBody().write(user.pictureData);
    }

    private void removeAvatar(Call call) throws IOException {
        Store.User me = server.accounts.requireUser(call);
        me.picture = "";
        me.pictureData = null;
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    /** A user as the user lists show one, seen by the viewer. */
    private static Map<String, Object> author(Store.User user, Store.User viewer) {
        return Call.obj("Id", user.id, "Nick", user.nick, "Picture", user.picture,
                "IsBuddy", viewer != null && viewer.follows.contains(user.id), "StatusBadge", null, "IsVerified", false,
                "isMe", user == viewer, "IsFollowCurrentUser", viewer != null && user.follows.contains(viewer.id));
    }

    private Map<String, Object> userPage(Call call, List<Store.User> all, Store.User viewer) {
        List<Object> items = new ArrayList<>();
        for (Store.User user : Topics.slice(all, call.page(), USER_PAGE_SIZE)) {
            items.add(author(user, viewer));
        }
        return Call.obj("PageCount", Topics.pageCount(all.size(), USER_PAGE_SIZE), "PageIndex", call.page(),
                "PageSize", USER_PAGE_SIZE, "Items", items);
    }

    /** A user's followers or the users they follow, a page at a time. */
    private void followList(Call call, boolean followers) throws IOException {
        Store.User user = server.store.userByNick(call.path.get(0));
        if (user == null) {
            throw Call.refuse("böyle bir yazar yok");
        }
        List<Store.User> all = new ArrayList<>();
        for (Store.User other : server.store.users.values()) {
            if (followers ? other.follows.contains(user.id) : user.follows.contains(other.id)) {
                all.add(other);
            }
        }
        call.ok(userPage(call, all, server.accounts.user(call)));
    }

    /** The signed-in user's own lists: paged (…-list) or whole (buddies, blocks, index-title-blocks). */
    private void ownList(Call call, String list) throws IOException {
        Store.User me = server.accounts.requireUser(call);
        Set<Integer> ids = switch (list) {
            case "buddy-list", "buddies" -> me.follows;
            case "block-list", "blocks" -> me.blocked;
            case "mute-list" -> me.muted;
            default -> me.indexBlocked;
        };
        List<Store.User> all = new ArrayList<>();
        for (Store.User other : server.store.users.values()) {
            if (ids.contains(other.id)) {
                all.add(other);
            }
        }
        if (list.endsWith("-list")) {
            call.ok(userPage(call, all, me));
            return;
        }
        List<Object> authors = new ArrayList<>();
        for (Store.User user : all) {
            authors.add(author(user, me));
        }
        call.ok(authors);
    }

    /** Who favourited (seeded users) or liked an entry; the viewer's followed users among them as buddies. */
    private void entryUsers(Call call, boolean favorites) throws IOException {
        Store.Entry entry = server.store.entries.get(Topics.parseId(call.path.get(0)));
        if (entry == null) {
            throw Call.refuse("böyle bir entry yok");
        }
        Store.User viewer = server.accounts.user(call);
        List<Object> authors = new ArrayList<>();
        List<Object> buddies = new ArrayList<>();
        for (Store.User user : server.store.users.values()) {
            if (favorites ? entry.favoritedBy.contains(user.id) : entry.votes.getOrDefault(user.id, 0) > 0) {
                (viewer != null && viewer.follows.contains(user.id) ? buddies : authors).add(author(user, viewer));
            }
        }
        call.ok(Call.obj("Authors", authors, "Buddies", buddies, "CaylakCount", 0, "OldLikeCount", 0, "EntryId", entry.id));
    }

    /** All badges with the user's owned and shown ones marked, the shown ones in their order. */
    private void badges(Call call) throws IOException {
        Store.User user = server.store.userByNick(call.path.get(0));
        if (user == null) {
            throw Call.refuse("böyle bir yazar yok");
        }
        List<Object> all = new ArrayList<>();
        List<Object> selected = new ArrayList<>();
        for (int id = 1; id <= Store.BADGES.length; id++) {
            all.add(badge(user, id));
        }
        for (int id : user.shownBadges) {
            selected.add(badge(user, id));
        }
        call.ok(Call.obj("Nick", user.nick, "UserId", user.id, "AllBadges", all, "SelectedBadges", selected));
    }

    private static Map<String, Object> badge(Store.User user, int id) {
        int order = user.shownBadges.indexOf(id);
        return Call.obj("Id", id, "Name", Store.BADGES[id - 1][0], "Description", Store.BADGES[id - 1][1],
                "DisplayOrder", order + 1, "ImageUrl", "", "Owned", user.badges.contains(id), "Selected", order >= 0,
                "ShowInactive", false);
    }

    /** The signed-in user's shown badges, in the order of the body's "SelectedBadgeList"; badges not owned are refused. */
    private void setBadges(Call call) throws IOException {
        Store.User me = server.accounts.requireUser(call);
        List<Integer> ids = new ArrayList<>();
        if (call.body.has("SelectedBadgeList")) {
            call.body.getAsJsonArray("SelectedBadgeList").forEach(id -> ids.add(id.getAsInt()));
        }
        if (!me.badges.containsAll(ids)) {
            throw Call.refuse("sahip olmadığın rozet seçilemez");
        }
        me.shownBadges.clear();
        me.shownBadges.addAll(ids);
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    /** A user's uploaded images (Images.java), a page of them, with the user as the list's owner. */
    private void images(Call call) throws IOException {
        Store.User user = server.store.userByNick(call.path.get(0));
        if (user == null) {
            throw Call.refuse("böyle bir yazar yok");
        }
        List<Object> all = server.images.of(user);
        int from = Math.min(all.size(), (call.page() - 1) * USER_PAGE_SIZE);
        call.ok(Call.obj("Images", all.subList(from, Math.min(all.size(), from + USER_PAGE_SIZE)),
                "PageCount", (all.size() + USER_PAGE_SIZE - 1) / USER_PAGE_SIZE, "PageIndex", call.page(), "PageSize", USER_PAGE_SIZE,
                "RowCount", all.size(), "StatOwner", author(user, server.accounts.user(call))));
    }

    /**
     * v2/user%2F{nick}%2F{entries|favorites|likes}: a user's entries, favourites or liked entries, newest first; and the
     * profile's statistics of the user's entries (favorited, bestentries, lastvoted, lastweekmostvoted, selffavorited).
     */
    private void userEntries(Call call) throws IOException {
        String[] parts = call.path.get(0).split("/");
        Store.User user = parts.length == 3 && parts[0].equals("user") ? server.store.userByNick(parts[1]) : null;
        if (user == null) {
            throw new Call.Halt(404, Call.envelope(false, "böyle bir adres yok", null));
        }
        Store.User viewer = server.accounts.user(call);
        LocalDateTime weekAgo = Store.now().minusWeeks(1);
        List<Store.Entry> all = new ArrayList<>();
        for (Store.Entry e : server.store.entries.values()) {
            if (switch (parts[2]) {
                case "entries" -> e.author == user;
                case "favorites" -> e.favoritedBy.contains(user.id);
                case "likes" -> e.votes.getOrDefault(user.id, 0) > 0;
                case "favorited", "bestentries", "lastvoted" -> e.author == user && (e.favoriteCount() > 0 || e.likeCount() > 0);
                case "lastweekmostvoted" -> e.author == user && e.created.isAfter(weekAgo) && e.likeCount() > 0;
                case "selffavorited" -> e.author == user && e.favoritedBy.contains(user.id);
                default -> throw new Call.Halt(404, Call.envelope(false, "böyle bir adres yok", null));
            }) {
                all.add(e);
            }
        }
        // The statistics: most favourited, most liked, by likes; the lists of entries newest first, the user's own
        // entries after the one pinned on the profile (the profile page marks its first row as the pinned one).
        all.sort(switch (parts[2]) {
            case "favorited" -> Comparator.comparingInt(Store.Entry::favoriteCount).reversed();
            case "bestentries", "lastweekmostvoted" -> Comparator.comparingInt(Store.Entry::likeCount).reversed();
            case "entries" -> Comparator.comparing((Store.Entry e) -> e.id != user.pinnedEntry).thenComparing((a, b) -> Long.compare(b.id, a.id));
            default -> (a, b) -> Long.compare(b.id, a.id);
        });
        List<Object> rows = new ArrayList<>();
        for (Store.Entry e : Topics.slice(all, call.page(), Topics.ENTRY_PAGE_SIZE)) {
            Object json = ((List<?>) Topics.entriesJson(e.topic, List.of(e), false, viewer, 1, 1, 1).get("Entries")).get(0);
            rows.add(Call.obj("Entry", json, "FavoritedAuthors", List.of(), "IsHot", false,
                    "TopicId", Call.obj("Id", e.topic.id, "Title", e.topic.title)));
        }
        call.ok(Call.obj("Entries", rows, "PageCount", Topics.pageCount(all.size(), Topics.ENTRY_PAGE_SIZE),
                "PageIndex", call.page(), "PageSize", Topics.ENTRY_PAGE_SIZE, "PinnedEntry", null));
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
