// Stand-in for the app's API server (used by the start command and the tests): topic lists
// (GET|POST /v2/index/{list}/?p=), entries of a topic (GET /v2/topic/{topicId}/{action}?p=) and a
// single entry (GET /v2/entry/{entryId}/), paged from the in-memory store; the search tab's suggestions
// (POST /v2/autocomplete/query), its topic query (GET /v2/topic/query/?term=) and the advanced search
// (POST /v2/index/search/?p=).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Topics {
    static final int TOPIC_PAGE_SIZE = 50;
    static final int ENTRY_PAGE_SIZE = 10;

    private final ApiServer server;

    Topics(ApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("*", "v2/index/*", this::index);
        server.route("GET", "v2/topic/{}/*", this::topic);
        server.route("GET", "v2/entry/{}", this::entry);
        server.route("POST", "v2/entry/vote", this::vote);
        server.route("POST", "v2/entry/vote/remove", this::vote);
        server.route("POST", "v2/entry/offlineentryaction", this::offlineActions);
        server.route("GET", "v2/channel/list", this::channels);
        server.route("GET", "v2/homepage/entries", this::homepage);
        server.route("GET", "v2/feed%2Fentry", call -> feed(call, false));
        server.route("GET", "v2/feed%2Ffavorites", call -> feed(call, true));
        server.route("POST", "v2/autocomplete/query", this::autoComplete);
        server.route("GET", "v2/topic/query", this::query);
        server.route("POST", "v2/entry/add", this::addEntry);
        server.route("POST", "v2/entry/edit", this::editEntry);
        server.route("GET", "v2/entry/edit/{}", this::entryForEdit);
        server.route("POST", "v2/topic/savedraft", call -> draft(call, true));
        server.route("POST", "v2/topic/deletedraft", call -> draft(call, false));
        server.route("POST", "v2/comment/add", this::addComment);
        server.route("POST", "v2/comment/edit", this::editComment);
        server.route("POST", "v2/user/set-profile-biography", call -> setBiography(call, call.param("BiographyText"), "biyografi kaydedildi"));
        server.route("POST", "v2/user/remove-profile-biography", call -> setBiography(call, "", "biyografi kaldırıldı"));
        server.route("POST", "v2/entry/favorite", call -> favorite(call, true));
        server.route("POST", "v2/entry/unfavorite", call -> favorite(call, false));
        server.route("POST", "v2/entry/delete", this::deleteEntry);
        server.route("POST", "v2/user/add-pinned-entry", call -> pin(call, true));
        server.route("POST", "v2/user/remove-pinned-entry", call -> pin(call, false));
        server.route("GET", "v2/comment/list/{}", this::comments);
        server.route("POST", "v2/topic/follow", call -> follow(call, true));
        server.route("POST", "v2/topic/unfollow", call -> follow(call, false));
        server.route("POST", "v2/image/upload", this::uploadImage);
        server.route("GET", "img/{}", this::image);
        server.route("GET", "v2/resources/getuserappvotetext", this::appVoteText);
    }

    /** An image upload (multipart): the file part's bytes kept under a new key; its link as Url and CdnUrl. */
    private void uploadImage(Call call) throws IOException {
        server.accounts.requireUser(call);
        byte[] file = call.files.values().stream().findFirst().orElse(null);
        if (file == null || file.length == 0) {
            throw Call.refuse("görsel yok");
        }
        String key;
        synchronized (server.store) {
            key = "g" + (server.store.images.size() + 1);
            server.store.images.put(key, file);
        }
        String url = server.baseUrl() + "img/" + key;
        call.ok(Call.obj("ImageKey", key, "Url", url, "CdnUrl", url, "errorMessage", null));
    }

    /** An uploaded image's bytes. */
    private void image(Call call) throws IOException {
        byte[] image = server.store.images.get(call.path.get(0));
        if (image == null) {
            throw Call.refuse("böyle bir görsel yok");
        }
        call.exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        call.exchange.sendResponseHeaders(200, image.length);
        call.exchange.getResponseBody().write(image);
    }

    /** The rating prompt's texts, by how much the signed-in user (or a reader) has written. */
    private void appVoteText(Call call) throws IOException {
        Store.User user = server.accounts.user(call);
        long written = user == null ? 0 : server.store.entries.values().stream().filter(e -> e.author == user).count();
        call.ok(Call.obj("title", "uygulamayı beğendin mi?", "content", written > 0
                        ? written + " entry yazdın; uygulamayı mağazada değerlendirir misin?" : "uygulamayı mağazada değerlendirir misin?",
                "accept", "değerlendir", "ignore", "sonra"));
    }

    /** One line of a topic list: the topic, how many of its entries the list counts, and extras. */
    private record Row(Store.Topic topic, int matched, String day, Long snapshot, Store.Entry entry, String draft) {
        Row(Store.Topic topic, int matched) {
            this(topic, matched, "", 0L, null, null);
        }
    }

    /**
     * The list name may carry its own query ("debe?date=2024-05-01", sent percent-encoded in the
     * path) and a channel ("channel/spor"). Lists: today, popular, debe, caylak, last, todayinpast,
     * drafts, olay, channel/{name}.
     */
    private void index(Call call) throws IOException {
        String path = call.path.get(0);
        int question = path.indexOf('?');
        if (question >= 0) {
            call.addQuery(path.substring(question + 1));
        }
        String listPath = question >= 0 ? path.substring(0, question) : path;
        if (listPath.startsWith("todayinpast/")) { // the year may come as a path segment too
            call.addQuery("year=" + listPath.substring(12));
        }
        String name = listPath.startsWith("todayinpast/") ? "todayinpast" : listPath;
        server.accounts.session(call); // a bad token is refused on every list, the public ones too
        if (name.equals("offlinedebe")) {
            offlineDebe(call);
            return;
        }
        if (name.equals("getfilterchannels")) { // the channels "popular" can be filtered by, all on at first
            List<Object> filters = new ArrayList<>();
            for (String channel : Store.CHANNELS) {
                filters.add(Call.obj("ChannelId", filters.size() + 1, "ChannelName", channel, "Enabled", true));
            }
            call.ok(Call.obj("Filters", filters));
            return;
        }
        LocalDateTime now = Store.now();
        LocalDateTime midnight = now.toLocalDate().atStartOfDay();
        String today = Store.iso(now.toLocalDate());
        List<Row> rows = new ArrayList<>();
        if (name.equals("today") || name.equals("caylak") || name.startsWith("channel/")) {
            String channel = name.startsWith("channel/") ? name.substring(8) : null;
            for (Store.Topic topic : byLatestEntry()) {
                int count = count(topic, e -> !e.created.isBefore(midnight) && (!name.equals("caylak") || e.author.caylak));
                if (count > 0 && (channel == null || topic.channel.equalsIgnoreCase(channel))) {
                    rows.add(new Row(topic, count, today, 0L, null, null));
                }
            }
        } else if (name.equals("popular")) {
            Set<String> channels = channelFilter(call);
            for (Store.Topic topic : server.store.topics.values()) {
                int count = count(topic, e -> e.created.isAfter(now.minusHours(24)));
                if (count > 0 && (channels.isEmpty() || channels.contains(topic.channel))) {
                    rows.add(new Row(topic, count));
                }
            }
            rows.sort(Comparator.comparingInt(Row::matched).reversed());
        } else if (name.equals("debe")) {
            LocalDate day = Store.now().toLocalDate().minusDays(1);
            try {
                day = call.param("date").isBlank() ? day : LocalDate.parse(call.param("date").trim());
            } catch (DateTimeParseException e) {
                throw Call.refuse("tarih okunamadı: " + call.param("date"));
            }
            for (Store.Entry entry : debe(day)) {
                rows.add(new Row(entry.topic, 1, Store.iso(day), 0L, entry, null));
            }
        } else if (name.equals("todayinpast")) {
            int onlyYear = call.param("year").matches("\\d{4}") ? Integer.parseInt(call.param("year")) : 0;
            Map<String, Row> byTopicYear = new LinkedHashMap<>();
            for (Store.Topic topic : server.store.topics.values()) {
                for (Store.Entry e : topic.entries) {
                    int year = e.created.getYear();
                    if (inPast(e, onlyYear)) {
                        Row old = byTopicYear.get(topic.id + "/" + year);
                        byTopicYear.put(topic.id + "/" + year, new Row(topic, old == null ? 1 : old.matched + 1,
                                Store.iso(e.created.toLocalDate()), 0L, null, null));
                    }
                }
            }
            rows.addAll(byTopicYear.values());
            rows.sort(Comparator.comparing(Row::day).reversed());
        } else if (name.equals("last")) {
            Store.User me = server.accounts.requireUser(call);
            for (Store.Topic topic : byLatestEntry()) {
                long mine = 0;
                for (Store.Entry e : topic.entries) {
                    mine = e.author == me ? e.id : mine;
                }
                long lastMine = mine;
                if (mine > 0) {
                    rows.add(new Row(topic, count(topic, e -> e.id > lastMine)));
                }
            }
        } else if (name.equals("drafts")) {
            Store.User me = server.accounts.requireUser(call);
            me.drafts.forEach((id, text) -> rows.add(new Row(server.store.topics.get(id), 0, "", 0L, null, text)));
        } else if (name.equals("olay")) {
            Store.User me = server.accounts.requireUser(call);
            me.tracked.forEach((id, seen) -> {
                Store.Topic topic = server.store.topics.get(id);
                int fresh = count(topic, e -> e.id > seen);
                if (fresh > 0) {
                    rows.add(new Row(topic, fresh, "", seen, null, null));
                }
            });
        } else if (name.equals("search")) {
            rows.addAll(search(call));
        } else {
            throw Call.refuse("böyle bir liste yok: " + name);
        }
        Store.User viewer = server.accounts.user(call); // topics of authors the viewer keeps out of the lists
        rows.removeIf(row -> viewer != null && viewer.indexBlocked.contains(row.topic.entries.get(0).author.id));
        int page = call.page();
        List<Object> topics = new ArrayList<>();
        for (Row row : slice(rows, page, TOPIC_PAGE_SIZE)) {
            topics.add(Call.obj("TopicId", row.topic.id, "Title", row.topic.title,
                    "FullCount", row.topic.entries.size(), "MatchedCount", row.matched, "Day", row.day,
                    "Snapshot", row.snapshot, "IsSensitiveContent", false,
                    "CanUserCreateTopic", false, "CreateTopicReason", "",
                    "Nick", row.entry == null ? "" : row.entry.author.nick,
                    "EntryId", row.entry == null ? 0L : row.entry.id, "Type", "",
                    "DraftEntry", row.draft == null ? null : Call.obj("Content", row.draft)));
        }
        call.ok(Call.obj("PageCount", pageCount(rows.size(), TOPIC_PAGE_SIZE), "PageIndex", page,
                "PageSize", TOPIC_PAGE_SIZE, "Topics", topics));
    }

    /** The day's best entries: most favourited first, at most 50. */
    private List<Store.Entry> debe(LocalDate day) {
        List<Store.Entry> best = new ArrayList<>();
        for (Store.Entry entry : server.store.entries.values()) {
            if (entry.created.toLocalDate().equals(day)) {
                best.add(entry);
            }
        }
        best.sort(Comparator.comparingInt(Store.Entry::favoriteCount).reversed().thenComparing(e -> e.id));
        return best.subList(0, Math.min(50, best.size()));
    }

    /**
     * The debe lists for reading offline, with each entry's text: the list published on a day holds
     * the day before's best entries. Without fromDate (yyyy-MM-dd) only today's list, else every list
     * from that day to today.
     */
    private void offlineDebe(Call call) throws IOException {
        LocalDate today = Store.now().toLocalDate();
        LocalDate from = today;
        try {
            from = call.param("fromDate").isBlank() ? today : LocalDate.parse(call.param("fromDate").trim());
        } catch (DateTimeParseException e) {
            throw Call.refuse("tarih okunamadı: " + call.param("fromDate"));
        }
        List<Object> items = new ArrayList<>();
        for (LocalDate day = from; !day.isAfter(today); day = day.plusDays(1)) {
            int order = 0;
            for (Store.Entry e : debe(day.minusDays(1))) {
                items.add(Call.obj("EntryId", e.id, "DebeDate", Store.iso(day), "EntryDate", Store.iso(e.created),
                        "Author", e.author.nick, "DisplayOrder", ++order, "AuthorId", e.author.id,
                        "TopicId", e.topic.id, "TopicTitle", e.topic.title, "EntryContent", e.content));
            }
        }
        call.ok(Call.obj("Items", items));
    }

    /** Entries with at least this many favourites count as nice (the advanced search's NiceOnly). */
    static final int NICE = 20;

    /**
     * The advanced search's topics (JSON body): entries holding every word of Keywords (in their topic's title or
     * their text), written by Author, on the days WhenFrom to WhenTo (yyyy-MM-dd…), with NiceOnly 1 only nice ones,
     * with FavoritedOnly 1 only the signed-in user's favourites. SortOrder 1 puts the topic with the most
     * favourited such entry first, else the one with the newest.
     */
    private List<Row> search(Call call) {
        String[] words = call.field("Keywords").toLowerCase(Locale.ROOT).split("\\s+");
        String author = call.field("Author").trim();
        LocalDate from = day(call.field("WhenFrom"), LocalDate.MIN);
        LocalDate to = day(call.field("WhenTo"), LocalDate.MAX);
        boolean nice = call.field("NiceOnly").equals("1");
        Store.User me = call.field("FavoritedOnly").equals("1") ? server.accounts.requireUser(call) : null;
        Predicate<Store.Entry> filter = e -> (author.isEmpty() || e.author.nick.equalsIgnoreCase(author))
                && !e.created.toLocalDate().isBefore(from) && !e.created.toLocalDate().isAfter(to)
                && (!nice || e.favoriteCount() >= NICE) && (me == null || e.favoritedBy.contains(me.id))
                && java.util.Arrays.stream(words).allMatch(w -> (e.topic.title + " " + e.content).toLowerCase(Locale.ROOT).contains(w));
        Comparator<Store.Entry> order = call.field("SortOrder").equals("1")
                ? Comparator.comparingInt(Store.Entry::favoriteCount) : Comparator.comparing(e -> e.created);
        List<List<Store.Entry>> found = new ArrayList<>();
        for (Store.Topic topic : server.store.topics.values()) {
            List<Store.Entry> matched = topic.entries.stream().filter(filter).toList();
            if (!matched.isEmpty()) {
                found.add(matched);
            }
        }
        found.sort(Comparator.comparing((List<Store.Entry> list) -> java.util.Collections.max(list, order), order).reversed());
        List<Row> rows = new ArrayList<>();
        found.forEach(list -> rows.add(new Row(list.get(0).topic, list.size())));
        return rows;
    }

    private static LocalDate day(String text, LocalDate none) {
        try {
            return text.isBlank() ? none : LocalDate.parse(text.trim().substring(0, 10));
        } catch (RuntimeException e) {
            throw Call.refuse("tarih okunamadı: " + text);
        }
    }

    /** Suggestions for what is typed (form Term): titles starting with it, then those holding it, at most 10; nicks alike. */
    private void autoComplete(Call call) throws IOException {
        String term = call.param("Term").trim().toLowerCase(Locale.ROOT);
        List<String> titles = new ArrayList<>();
        for (Store.Topic topic : server.store.topics.values()) {
            if (!term.isEmpty() && topic.title.contains(term)) {
                titles.add(topic.title);
            }
        }
        titles.sort(Comparator.comparing((String title) -> !title.startsWith(term)).thenComparing(String::length));
        call.ok(Call.obj("Query", call.param("Term").trim(), "Titles", titles.subList(0, Math.min(10, titles.size())),
                "Nicks", Users.nicksLike(server.store, term)));
    }

    /**
     * Where a submitted query leads (term): the topic of that title ("fulltitle"), else a title holding it
     * ("missing", suggested), else nowhere ("missing", TopicId 0, with whether the user may open that topic);
     * a blank term is "invalid".
     */
    private void query(Call call) throws IOException {
        String term = call.param("term").trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
        Store.Topic exact = null;
        Store.Topic near = null;
        for (Store.Topic topic : server.store.topics.values()) {
            exact = topic.title.equals(term) ? topic : exact;
            near = near == null && !term.isEmpty() && topic.title.contains(term) ? topic : near;
        }
        Store.Topic found = exact != null ? exact : near;
        Store.User user = server.accounts.user(call);
        call.ok(Call.obj("Type", term.isEmpty() ? "invalid" : exact != null ? "fulltitle" : "missing", "RedirectedFrom", "",
                "QueryData", Call.obj("TopicId", found == null ? 0 : found.id, "Title", found == null ? term : found.title,
                        "SuggestedTitle", found == null ? null : found.title, "CanUserCreateTopic", user != null,
                        "CreateTopicReason", user != null ? "" : "başlık açmak için giriş yapmalısınız")));
    }

    /** Channel names (or 1-based channel numbers) from any array in the popular list's JSON body. */
    private static Set<String> channelFilter(Call call) {
        Set<String> channels = new HashSet<>();
        for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
            if (field.getValue().isJsonArray()) {
                for (JsonElement item : field.getValue().getAsJsonArray()) {
                    String value = item.isJsonPrimitive() ? item.getAsString() : "";
                    if (item.isJsonObject()) { // a channel as the app's filter list holds it
                        JsonObject channel = item.getAsJsonObject();
                        if (channel.has("enabled") && !channel.get("enabled").getAsBoolean()) {
                            continue;
                        }
                        value = channel.has("channelName") ? channel.get("channelName").getAsString()
                                : channel.has("channelId") ? channel.get("channelId").getAsString() : "";
                    }
                    boolean number = value.matches("\\d+") && Integer.parseInt(value) >= 1 && Integer.parseInt(value) <= Store.CHANNELS.length;
                    channels.add(number ? Store.CHANNELS[Integer.parseInt(value) - 1] : value);
                }
            }
        }
        return channels;
    }

    /**
     * Entries of a topic. topicId is a number or "slug--id". Actions: "" (all), "today?day=yyyy-MM-dd",
     * "tracked/{lastSeenEntryId}", "todayinpast[?year=]", dailynice / weeklynice / monthlynice /
     * monthlynice3 / allnice (most favourited first), caylak, buddies, links, images, eksiseyler,
     * "search/{text}" and "search/@{nick}".
     */
    private void topic(Call call) throws IOException {
        String idText = call.path.get(0);
        Store.Topic topic = server.store.topics.get(parseId(idText.substring(idText.lastIndexOf('-') + 1)));
        if (topic == null) {
            throw Call.refuse("böyle bir başlık yok");
        }
        Store.User user = server.accounts.user(call);
        String action = call.path.get(1);
        int question = action.indexOf('?');
        if (question >= 0) {
            call.addQuery(action.substring(question + 1));
            action = action.substring(0, question);
        }
        String argument = action.contains("/") ? action.substring(action.indexOf('/') + 1) : "";
        action = action.contains("/") ? action.substring(0, action.indexOf('/')) : action;
        LocalDateTime now = Store.now();
        Predicate<Store.Entry> filter;
        Comparator<Store.Entry> order = null;
        switch (action) {
            case "" -> filter = e -> true;
            case "today" -> {
                LocalDate day = now.toLocalDate();
                try {
                    day = call.param("day").isBlank() ? day : LocalDate.parse(call.param("day").trim().substring(0, 10));
                } catch (RuntimeException e) {
                    throw Call.refuse("tarih okunamadı: " + call.param("day"));
                }
                LocalDate chosen = day;
                filter = e -> e.created.toLocalDate().equals(chosen);
            }
            case "tracked" -> {
                long seen = parseId(argument);
                filter = e -> e.id > seen;
            }
            case "todayinpast" -> {
                int year = call.param("year").matches("\\d{4}") ? Integer.parseInt(call.param("year")) : 0;
                filter = e -> inPast(e, year);
            }
            case "dailynice", "weeklynice", "monthlynice", "monthlynice3", "allnice" -> {
                LocalDateTime since = switch (action) {
                    case "dailynice" -> now.minusHours(24);
                    case "weeklynice" -> now.minusWeeks(1);
                    case "monthlynice" -> now.minusMonths(1);
                    case "monthlynice3" -> now.minusMonths(3);
                    default -> LocalDateTime.MIN;
                };
                filter = e -> e.created.isAfter(since);
                order = Comparator.comparingInt(Store.Entry::favoriteCount).reversed().thenComparing(e -> e.id);
            }
            case "caylak" -> filter = e -> e.author.caylak;
            case "buddies" -> {
                Store.User me = server.accounts.requireUser(call);
                filter = e -> me.follows.contains(e.author.id);
            }
            case "links" -> filter = e -> e.content.contains("http://") || e.content.contains("https://");
            case "images", "eksiseyler" -> filter = e -> false;
            case "search" -> {
                String text = argument.isEmpty() ? call.param("q") : argument;
                filter = text.startsWith("@")
                        ? e -> e.author.nick.equalsIgnoreCase(text.substring(1))
                        : e -> e.content.toLowerCase().contains(text.toLowerCase());
            }
            default -> throw Call.refuse("böyle bir sıralama yok: " + action);
        }
        List<Store.Entry> chosen = new ArrayList<>();
        for (Store.Entry entry : topic.entries) {
            if (filter.test(entry) && (user == null || !user.blocked.contains(entry.author.id))) { // blocked authors' entries left out
                chosen.add(entry);
            }
        }
        if (order != null) {
            chosen.sort(order);
        }
        int page = call.page();
        List<Store.Entry> shown = slice(chosen, page, ENTRY_PAGE_SIZE);
        if (user != null && user.tracked.containsKey(topic.id) && !shown.isEmpty()) {
            long newest = shown.stream().mapToLong(e -> e.id).max().getAsLong();
            user.tracked.merge(topic.id, newest, Math::max);
        }
        call.ok(entriesJson(topic, shown, order == null, user, page, pageCount(chosen.size(), ENTRY_PAGE_SIZE), ENTRY_PAGE_SIZE));
    }

    /** One entry, in the same shape as a topic page holding only that entry. */
    private void entry(Call call) throws IOException {
        Store.Entry entry = server.store.entries.get(parseId(call.path.get(0)));
        if (entry == null) {
            throw Call.refuse("böyle bir entry yok");
        }
        call.ok(entriesJson(entry.topic, List.of(entry), true, server.accounts.user(call), 1, 1, 1));
    }

    /** The signed-in user's vote on an entry (form Id, Rate 1 or -1); the remove path takes it back. */
    private void vote(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Store.Entry entry = server.store.entries.get(parseId(call.param("Id")));
        if (entry == null) {
            throw Call.refuse("böyle bir entry yok");
        }
        if (entry.author == user) {
            throw Call.refuse("kendi entry'nize oy veremezsiniz");
        }
        if (call.exchange.getRequestURI().getPath().endsWith("/remove")) {
            entry.votes.remove(user.id);
        } else {
            entry.votes.put(user.id, Integer.parseInt(call.param("Rate").trim()) < 0 ? -1 : 1);
            if (entry.votes.get(user.id) > 0) {
                server.notifications.tell(entry.author, Notifications.LIKE, user, entry);
            }
        }
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    /**
     * A new entry by the signed-in user (form Title, Content) at the end of the topic with that title,
     * which is opened when there is none; the user's draft in it goes.
     */
    private void addEntry(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        String content = requireContent(call);
        String title = call.param("Title").trim().toLowerCase();
        if (title.isEmpty()) {
            throw Call.refuse("başlık boş olamaz");
        }
        synchronized (server.store) {
            Store.Topic topic = topicByTitle(title);
            if (topic == null) {
                topic = new Store.Topic(server.store.topics.size() + 1, title, "");
                server.store.topics.put(topic.id, topic);
            }
            Store.Entry entry = new Store.Entry(topic, user, content, Store.now(), 0);
            entry.id = 1000 + server.store.entries.size();
            server.store.entries.put(entry.id, entry);
            topic.entries.add(entry);
            user.drafts.remove(topic.id);
        }
        call.send(200, Call.obj("Success", true, "Message", "entry gönderildi"));
    }

    /** The signed-in user's own entry Id, to edit: its text and its topic's title. */
    private void entryForEdit(Call call) throws IOException {
        Store.Entry entry = ownEntry(call, call.path.get(0));
        call.ok(Call.obj("Id", entry.id, "Title", entry.topic.title, "Content", entry.content, "EntryImageInfo", null));
    }

    /** Replaces the text of the signed-in user's entry Id with Content. */
    private void editEntry(Call call) throws IOException {
        Store.Entry entry = ownEntry(call, call.param("Id"));
        entry.content = requireContent(call);
        call.send(200, Call.obj("Success", true, "Message", "entry güncellendi"));
    }

    private Store.Entry ownEntry(Call call, String id) {
        Store.User user = server.accounts.requireUser(call);
        Store.Entry entry = server.store.entries.get(parseId(id));
        if (entry == null || entry.author != user) {
            throw Call.refuse("böyle bir entry yok");
        }
        return entry;
    }

    /** Keeps (Content) or drops the signed-in user's draft in the topic with the form's Title. */
    private void draft(Call call, boolean save) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Store.Topic topic = topicByTitle(call.param("Title").trim().toLowerCase());
        if (topic == null) {
            throw Call.refuse("böyle bir başlık yok");
        }
        if (save) {
            user.drafts.put(topic.id, requireContent(call));
        } else {
            user.drafts.remove(topic.id);
        }
        call.send(200, Call.obj("Success", true, "Message", save ? "taslak kaydedildi" : "taslak silindi"));
    }

    private Store.Topic topicByTitle(String title) {
        for (Store.Topic topic : server.store.topics.values()) {
            if (topic.title.equals(title)) {
                return topic;
            }
        }
        return null;
    }

    /** A new comment under the entry Id, written by the signed-in user: form fields Id and Content. */
    private void addComment(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Store.Entry entry = server.store.entries.get(parseId(call.param("Id")));
        if (entry == null || !entry.topic.ama) {
            throw Call.refuse(entry == null ? "böyle bir entry yok" : "bu başlıktaki entry'lere yorum yapılamaz");
        }
        synchronized (server.store) {
            long id = server.store.comments.size() + 1;
            Store.Comment comment = new Store.Comment(id, entry, user, requireContent(call));
            server.store.comments.put(id, comment);
            entry.comments.add(comment);
        }
        call.send(200, Call.obj("Success", true, "Message", "yorum gönderildi"));
    }

    /** Replaces the text of the comment Id, which must be the signed-in user's. */
    private void editComment(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Store.Comment comment = server.store.comments.get(parseId(call.param("Id")));
        if (comment == null || comment.author != user) {
            throw Call.refuse("böyle bir yorum yok");
        }
        comment.content = requireContent(call);
        call.send(200, Call.obj("Success", true, "Message", "yorum güncellendi"));
    }

    private static String requireContent(Call call) {
        String content = call.param("Content");
        if (content == null || content.trim().isEmpty()) {
            throw Call.refuse("boş yazı gönderilemez");
        }
        return content;
    }

    /** Sets (text) or removes ("") the signed-in user's biography. */
    private void setBiography(Call call, String text, String message) throws IOException {
        server.accounts.requireUser(call).bio = text;
        call.send(200, Call.obj("Success", true, "Message", message));
    }

    /**
     * Votes and favourites the app kept while offline, sent at once: JSON offlineEntryActions, each
     * {EntryId, ActionType} with ActionType 0 like, 1 remove like, 2 dislike, 3 remove dislike,
     * 4 favourite, 5 remove favourite. Unknown entries and one's own entries are skipped.
     */
    private void offlineActions(Call call) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        JsonElement actions = call.body.get("offlineEntryActions");
        for (JsonElement item : actions != null && actions.isJsonArray() ? actions.getAsJsonArray() : new com.google.gson.JsonArray()) {
            Store.Entry entry = server.store.entries.get(item.getAsJsonObject().get("EntryId").getAsLong());
            int type = item.getAsJsonObject().get("ActionType").getAsInt();
            if (entry == null || entry.author == user) {
                continue;
            }
            switch (type) {
                case 0, 2 -> entry.votes.put(user.id, type == 0 ? 1 : -1);
                case 1, 3 -> entry.votes.remove(user.id, type == 1 ? 1 : -1);
                case 4 -> entry.favoritedBy.add(user.id);
                case 5 -> entry.favoritedBy.remove(user.id);
                default -> throw Call.refuse("bilinmeyen işlem: " + type);
            }
        }
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    /** The signed-in user's own entry Id, or a refusal. */
    private Store.Entry ownEntry(Call call, Store.User user) {
        Store.Entry entry = server.store.entries.get(parseId(call.param("Id")));
        if (entry == null || entry.author != user) {
            throw Call.refuse("böyle bir entry'niz yok");
        }
        return entry;
    }

    private void favorite(Call call, boolean add) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Store.Entry entry = server.store.entries.get(parseId(call.param("Id")));
        if (entry == null) {
            throw Call.refuse("böyle bir entry yok");
        }
        entry.favoritedBy.remove(user.id);
        if (add) {
            entry.favoritedBy.add(user.id);
            server.notifications.tell(entry.author, Notifications.FAVORITE, user, entry);
        }
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    /** Deletes the signed-in user's entry Id from its topic. */
    private void deleteEntry(Call call) throws IOException {
        Store.Entry entry = ownEntry(call, server.accounts.requireUser(call));
        server.store.entries.remove(entry.id);
        entry.topic.entries.remove(entry);
        server.settings.trash(entry.author, entry);
        call.send(200, Call.obj("Success", true, "Message", "entry silindi"));
    }

    /** Pins the signed-in user's entry Id on the profile (one at a time), or takes the pin off. */
    private void pin(Call call, boolean add) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Store.Entry entry = ownEntry(call, user);
        user.pinnedEntry = add ? entry.id : user.pinnedEntry == entry.id ? 0 : user.pinnedEntry;
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    /** The comments under an entry, oldest first, by page and size (the app's paging keys). */
    private void comments(Call call) throws IOException {
        long entryId = parseId(call.path.get(0));
        Store.Entry entry = server.store.entries.get(entryId);
        List<Object> list = new ArrayList<>();
        for (Store.Comment c : entry == null ? List.<Store.Comment>of() : entry.comments) {
            list.add(commentJson(c));
        }
        int size = Math.max(1, (int) Math.max(1, parseId(call.param("size"))));
        int page = (int) Math.max(1, parseId(call.param("page")));
        call.ok(Call.obj("EntryId", entryId, "Comments", slice(list, page, size), "PageCount", pageCount(list.size(), size),
                "PageIndex", page, "PageSize", size));
    }

    /** Follows (tracks from its newest entry on) or unfollows the topic: form "id" or "Id". */
    private void follow(Call call, boolean add) throws IOException {
        Store.User user = server.accounts.requireUser(call);
        Store.Topic topic = server.store.topics.get(parseId(call.param("id")));
        if (topic == null) {
            throw Call.refuse("böyle bir başlık yok");
        }
        if (add) {
            user.tracked.putIfAbsent(topic.id, topic.entries.isEmpty() ? 0L : topic.entries.get(topic.entries.size() - 1).id);
        } else {
            user.tracked.remove(topic.id);
        }
        call.send(200, Call.obj("Success", true, "Message", ""));
    }

    /** The channels the topics are filed under, with how many topics each holds, most first. */
    private void channels(Call call) throws IOException {
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (Store.Topic topic : server.store.topics.values()) {
            if (!topic.channel.isEmpty()) { // a topic a user opened has no channel
                counts.merge(topic.channel, 1, Integer::sum);
            }
        }
        List<String> names = new ArrayList<>(counts.keySet());
        names.sort(Comparator.comparing(counts::get).reversed());
        List<Object> list = new ArrayList<>();
        for (String name : names) {
            list.add(Call.obj("Id", list.size() + 1, "Name", name, "DisplayName", "#" + name,
                    "Description", counts.get(name) + " başlık", "IsPublic", true, "Priority", list.size() + 1));
        }
        call.ok(Call.obj("AllChannels", list));
    }

    private static Map<String, Object> commentJson(Store.Comment c) {
        return Call.obj("CommentId", c.id, "EntryId", c.entry.id, "Content", c.content, "Created", "",
                "Author", Call.obj("Id", c.author.id, "Nick", c.author.nick), "UpVoteCount", 0, "DownVoteCount", 0);
    }

    static Map<String, Object> entriesJson(Store.Topic topic, List<Store.Entry> shown, boolean dated,
                                                   Store.User user, int page, int pageCount, int pageSize) {
        List<Object> entries = new ArrayList<>();
        int buddy = 0;
        for (Store.Entry entry : topic.entries) {
            buddy += user != null && user.follows.contains(entry.author.id) ? 1 : 0;
        }
        for (Store.Entry e : shown) {
            entries.add(Call.obj("Id", e.id, "Content", e.content, "Created", Store.iso(e.created), "LastUpdated", "",
                    "Author", Call.obj("Id", e.author.id, "Nick", e.author.nick, "Picture", "",
                            "IsBuddy", user != null && user.follows.contains(e.author.id), "StatusBadge", null,
                            "IsVerified", false, "isMe", user == e.author,
                            "IsFollowCurrentUser", user != null && e.author.follows.contains(user.id)),
                    "FavoriteCount", e.favoriteCount(), "IsFavorite", user != null && e.favoritedBy.contains(user.id),
                    "LikeCount", e.likeCount(), "IsLiked", user != null && e.votes.getOrDefault(user.id, 0) > 0,
                    "IsDisLike", user != null && e.votes.getOrDefault(user.id, 0) < 0, "CommentCount", e.comments.size(),
                    "CommentSummary", e.comments.isEmpty() ? null : commentJson(e.comments.get(e.comments.size() - 1)),
                    "AvatarUrl", "", "Media", null, "Hidden", false, "Active", true, "IsPinnedOnProfile", e.author.pinnedEntry == e.id,
                    "StatusBadge", null, "IsVerified", false, "IsBlockedAuthor", user != null && user.blocked.contains(e.author.id), "IsSponsored", false,
                    "SeylerUrl", ""));
        }
        // Entries of the topic before and after the shown ones; 0 when they are not in date order.
        int before = dated && !shown.isEmpty() ? topic.entries.indexOf(shown.get(0)) : 0;
        int after = dated && !shown.isEmpty() ? topic.entries.size() - 1 - topic.entries.indexOf(shown.get(shown.size() - 1)) : 0;
        return Call.obj("Id", topic.id, "Title", topic.title, "Slug", topic.slug(),
                "Entries", entries, "PinnedEntry", null,
                "EntryCounts", Call.obj("Total", topic.entries.size(), "BeforeFirstEntry", before,
                        "AfterLastEntry", after, "Buddy", buddy),
                "PageCount", pageCount, "PageIndex", page, "PageSize", pageSize,
                "IsAmaTopic", topic.ama, "IsTrackable", user != null, "IsTracked", user != null && user.tracked.containsKey(topic.id),
                "Disambiguations", List.of(), "DraftEntry", draft(topic, user), "Video", null);
    }

    /** The home page's entries (GET v2/homepage/entries?p=): those of the last 24 hours, most favourited first. */
    private void homepage(Call call) throws IOException {
        server.accounts.session(call);
        LocalDateTime since = Store.now().minusHours(24);
        List<Store.Entry> chosen = new ArrayList<>();
        for (Store.Entry e : server.store.entries.values()) {
            if (e.created.isAfter(since)) {
                chosen.add(e);
            }
        }
        chosen.sort(Comparator.comparingInt(Store.Entry::favoriteCount).reversed().thenComparing(e -> e.id));
        call.ok(feedJson(call, chosen, server.accounts.user(call), null));
    }

    /**
     * The signed-in user's feeds (GET v2/feed%2Fentry?p=, "/" percent-encoded in the one segment), newest first: feed/entry
     * the entries the followed users wrote, feed/favorites those they favourited, with who did.
     */
    private void feed(Call call, boolean favorites) throws IOException {
        Store.User me = server.accounts.requireUser(call);
        List<Store.Entry> chosen = new ArrayList<>();
        for (Store.Entry e : server.store.entries.values()) {
            if (favorites ? e.favoritedBy.stream().anyMatch(me.follows::contains) : me.follows.contains(e.author.id)) {
                chosen.add(e);
            }
        }
        chosen.sort(Comparator.comparing((Store.Entry e) -> e.id).reversed());
        call.ok(feedJson(call, chosen, me, favorites ? me.follows : null));
    }

    /** A page of entries outside their topic pages; favouritedBy names who among them favourited each. */
    private Map<String, Object> feedJson(Call call, List<Store.Entry> chosen, Store.User user, Set<Integer> favouritedBy) {
        int page = call.page();
        List<Object> items = new ArrayList<>();
        for (Store.Entry e : slice(chosen, page, ENTRY_PAGE_SIZE)) {
            List<Object> authors = new ArrayList<>();
            for (int id : e.favoritedBy) {
                if (favouritedBy != null && favouritedBy.contains(id)) {
                    authors.add(Call.obj("Id", id, "Nick", server.store.users.get(id).nick));
                }
            }
            // the entry as its topic page shows it
            Object entry = ((List<?>) entriesJson(e.topic, List.of(e), false, user, 1, 1, 1).get("Entries")).get(0);
            items.add(Call.obj("Entry", entry, "FavoritedAuthors", authors,
                    "TopicId", Call.obj("Id", e.topic.id, "Title", e.topic.title), "IsHot", false));
        }
        return Call.obj("Entries", items, "PageCount", pageCount(chosen.size(), ENTRY_PAGE_SIZE), "PageIndex", page,
                "PageSize", ENTRY_PAGE_SIZE, "PinnedEntry", null);
    }

    private static Map<String, Object> draft(Store.Topic topic, Store.User user) {
        String text = user == null ? null : user.drafts.get(topic.id);
        return text == null ? null : Call.obj("Content", text, "Created", "");
    }

    private List<Store.Topic> byLatestEntry() {
        List<Store.Topic> list = new ArrayList<>(server.store.topics.values());
        list.sort(Comparator.comparing((Store.Topic t) -> t.entries.get(t.entries.size() - 1).created).reversed());
        return list;
    }

    /** Written on this month and day in an earlier year (in the given year, unless it is 0). */
    private static boolean inPast(Store.Entry e, int year) {
        LocalDate today = Store.now().toLocalDate();
        return e.created.getYear() < today.getYear() && e.created.getMonth() == today.getMonth()
                && e.created.getDayOfMonth() == today.getDayOfMonth() && (year == 0 || e.created.getYear() == year);
    }

    private static int count(Store.Topic topic, Predicate<Store.Entry> filter) {
        return (int) topic.entries.stream().filter(filter).count();
    }

    static long parseId(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static int pageCount(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }
}
