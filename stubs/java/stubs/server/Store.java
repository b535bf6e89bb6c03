// Stand-in for the app's API server (used by the start command and the tests): the data it keeps in
// memory (users, topics, entries, messages, notifications), seeded the same way at every start.
package stubs.server;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Store {
    /** The seeded user whose password is known: log in with SEED_NICK / SEED_PASSWORD. */
    static final String SEED_NICK = "deneme";
    static final String SEED_PASSWORD = "deneme123";
    static final String[] CHANNELS = {"spor", "siyaset", "bilim", "sinema", "müzik", "ilişkiler"};
    /** Badge id to name and description; the id is the index plus one. */
    static final String[][] BADGES = {{"çaylak", "yeni yazar"}, {"emektar", "uzun süredir yazıyor"},
            {"gece kuşu", "gece yazıyor"}, {"favori avcısı", "entry'leri çok favorilendi"}};
    /** Status badge type to its header and description (the client settings' StatusBadges); the type is the index plus one. */
    static final String[][] STATUS_BADGES = {{"onaylı hesap", "bu hesabın sahibi kim olduğunu doğruladı."}};
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    /** The zone the app reads the server's times in; the stand-in's clock keeps it. */
    static final ZoneId ZONE = ZoneId.of("Europe/Istanbul");

    static final class User {
        final int id;
        final String nick;
        String email;
        /** The password is kept only as a salted PBKDF2 hash. */
        private final byte[] salt = new byte[16];
        private byte[] passwordHash;
        final boolean caylak;
        final LocalDateTime registered;
        String bio = "";
        /** Agreed to show follows (POST v2/user/follow-approvel). */
        boolean followApproved;
        final Set<Integer> follows = new HashSet<>();
        /** Tracked topic id to the last entry id the user has seen in it. */
        final Map<Long, Long> tracked = new LinkedHashMap<>();
        /** Topic id to draft text. */
        final Map<Long, String> drafts = new LinkedHashMap<>();
        /** Users whose entries this user does not want to see (blocked) or be told of (muted). */
        final Set<Integer> blocked = new HashSet<>();
        final Set<Integer> muted = new HashSet<>();
        /** Users whose topics this user keeps out of the index lists. */
        final Set<Integer> indexBlocked = new HashSet<>();
        /** The entry pinned on the user's profile, 0 for none. */
        long pinnedEntry;
        /** Profile picture address, empty for none, and the uploaded picture served there. */
        String picture = "";
        byte[] pictureData;
        /** Ids of the badges (Store.BADGES) the user owns, and those shown on the profile, in their order. */
        final List<Integer> badges = new ArrayList<>();
        final List<Integer> shownBadges = new ArrayList<>();
        /** The status badge (STATUS_BADGES) shown at the user's picture, 0 for none. */
        int statusBadge;
        /** The Facebook user (its id at Facebook) who signs in to this account, null for none. */
        String facebookId;

        User(int id, String nick, String password, boolean caylak, LocalDateTime registered) {
            this.id = id;
            this.nick = nick;
            this.email = nick.replace(' ', '.') + "@forum.example";
            new java.security.SecureRandom().nextBytes(salt);
            setPassword(password);
            this.caylak = caylak;
            this.registered = registered;
        }

        void setPassword(String password) {
            passwordHash = hash(password);
        }

        boolean passwordIs(String password) {
            return java.security.MessageDigest.isEqual(passwordHash, hash(password));
        }

        private byte[] hash(String password) {
            try {
                return javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                        .generateSecret(new javax.crypto.spec.PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class Topic {
        final long id;
        final String title;
        final String channel;
        /** Whether its entries take comments (a question-and-answer topic). */
        boolean ama;
        /** Oldest first. */
        final List<Entry> entries = new ArrayList<>();

        Topic(long id, String title, String channel) {
            this.id = id;
            this.title = title;
            this.channel = channel;
        }

        String slug() {
            return title.replace(' ', '-') + "--" + id;
        }
    }

    static final class Entry {
        long id;
        final Topic topic;
        final User author;
        String content;
        final LocalDateTime created;
        final Set<Integer> favoritedBy = new HashSet<>();
        /** User id to the user's vote on the entry: 1 up, -1 down. */
        final Map<Integer, Integer> votes = new HashMap<>();
        /** Favourites from readers who are not seeded users. */
        final int outsideFavorites;
        /** Its comments, oldest first. */
        final List<Comment> comments = new ArrayList<>();

        Entry(Topic topic, User author, String content, LocalDateTime created, int outsideFavorites) {
            this.topic = topic;
            this.author = author;
            this.content = content;
            this.created = created;
            this.outsideFavorites = outsideFavorites;
        }

        int likeCount() {
            return (int) votes.values().stream().filter(rate -> rate > 0).count();
        }

        int favoriteCount() {
            return outsideFavorites + favoritedBy.size();
        }
    }

    /** A comment under an entry; only its writer edits it. */
    static final class Comment {
        final long id;
        final Entry entry;
        final User author;
        String content;

        Comment(long id, Entry entry, User author, String content) {
            this.id = id;
            this.entry = entry;
            this.author = author;
            this.content = content;
        }
    }

    static final class Message {
        final User from;
        final User to;
        final String text;
        final LocalDateTime sent;
        boolean read;

        Message(User from, User to, String text, LocalDateTime sent, boolean read) {
            this.from = from;
            this.to = to;
            this.text = text;
            this.sent = sent;
            this.read = read;
        }
    }

    /** A notification: type (Notifications' codes) and who did what to which entry (null for none). */
    static final class Notice {
        final User to;
        final int type;
        final User from;
        final Entry entry;
        final LocalDateTime created;
        boolean read;

        Notice(User to, int type, User from, Entry entry, LocalDateTime created, boolean read) {
            this.to = to;
            this.type = type;
            this.from = from;
            this.entry = entry;
            this.created = created;
            this.read = read;
        }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Long, Topic> topics = new LinkedHashMap<>();
    final Map<Long, Entry> entries = new HashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    /** Uploaded images by key. */
    final Map<String, byte[]> images = new LinkedHashMap<>();

    /** Seeds 7 users, 120 topics and their entries, dated back from now; the same seed each start. */
    Store(LocalDateTime now) {
        Random random = new Random(20240501L);
        String[] nicks = {SEED_NICK, "ali veli", "ayşe", "mehmet", "zeynep", "çaylak kuş", "yeni yazar"};
        for (int i = 0; i < nicks.length; i++) {
            String password = i == 0 ? SEED_PASSWORD : Long.toHexString(random.nextLong());
            User user = new User(i + 1, nicks[i], password, i >= 5, now.minusDays(400 + 300L * (nicks.length - i)));
            user.bio = nicks[i] + " burada yazar.";
            users.put(user.id, user);
        }
        String[] subjects = {"kedi", "deniz", "kahve", "tren", "kitap", "yağmur", "istanbul", "maç", "film", "şarkı",
                "bilgisayar", "sınav", "çay", "bisiklet", "kış", "yaz tatili", "uzay", "orman", "köprü", "radyo"};
        String[] forms = {"%s", "%s sevmek", "%s ve insan", "en iyi %s", "%s hakkında bilinmeyenler", "sabah %s"};
        String[] words = {"bence", "aslında", "güzel", "bir", "şey", "değil", "çok", "hep", "zaman", "insan",
                "bugün", "yine", "gerçekten", "olmuş", "herkes", "biraz", "fazla", "hayat", "yalnız", "ama"};
        List<User> authors = new ArrayList<>(users.values());
        LocalDateTime midnight = now.toLocalDate().atStartOfDay();
        int sinceMidnight = (int) Duration.between(midnight, now).getSeconds();
        List<Entry> all = new ArrayList<>();
        for (long id = 1; id <= 120; id++) {
            String title = String.format(forms[(int) ((id - 1) / subjects.length) % forms.length], subjects[(int) ((id - 1) % subjects.length)]);
            Topic topic = new Topic(id, title, CHANNELS[random.nextInt(CHANNELS.length)]);
            topic.ama = id % 10 == 4;
            topics.put(id, topic);
            int count = 2 + random.nextInt(id % 5 == 0 ? 60 : 18);
            for (int k = 0; k < count; k++) {
                LocalDateTime created;
                int kind = random.nextInt(20);
                if (k == 0 && id % 7 == 0) {
                    created = midnight.minusYears(1 + random.nextInt(5)).plusMinutes(random.nextInt(24 * 60));
                } else if (kind < 1) {
                    created = now.minusSeconds(random.nextInt(sinceMidnight + 1));
                } else if (kind < 4) {
                    created = now.minusSeconds(1 + random.nextInt(24 * 3600));
                } else if (kind < 12) {
                    created = now.minusMinutes(24 * 60 + random.nextInt(30 * 24 * 60));
                } else {
                    created = now.minusMinutes(random.nextInt(5 * 365 * 24 * 60));
                }
                StringBuilder text = new StringBuilder();
                for (int w = 5 + random.nextInt(25); w > 0; w--) {
                    text.append(words[random.nextInt(words.length)]).append(' ');
                }
                if (random.nextInt(8) == 0) {
                    text.append("http://www.example.com/").append(title.replace(' ', '-'));
                }
                Entry entry = new Entry(topic, authors.get(random.nextInt(authors.size())), text.toString().trim(),
                        created, random.nextInt(40));
                for (User reader : authors) {
                    if (reader != entry.author && random.nextInt(4) == 0) {
                        entry.favoritedBy.add(reader.id);
                    }
                }
                topic.entries.add(entry);
                all.add(entry);
            }
            topic.entries.sort(Comparator.comparing(e -> e.created));
        }
        // Entry ids grow with time, so "entries after id N" means "newer than entry N".
        all.sort(Comparator.comparing(e -> e.created));
        for (int i = 0; i < all.size(); i++) {
            Entry entry = all.get(i);
            entry.id = 1000 + i;
            entries.put(entry.id, entry);
        }

        User seed = users.get(1);
        seed.follows.add(2);
        seed.follows.add(3);
        users.get(3).follows.add(1);
        seed.badges.addAll(List.of(2, 3, 4));
        seed.shownBadges.addAll(List.of(2, 3));
        users.get(3).statusBadge = 1;
        users.get(4).follows.add(1);
        for (long topicId : new long[]{5, 10, 15}) {
            List<Entry> list = topics.get(topicId).entries;
            seed.tracked.put(topicId, list.get(list.size() / 2).id);
        }
        seed.drafts.put(3L, "yarım kalmış bir taslak");
        messages.add(new Message(users.get(2), seed, "görüşürüz", now.minusDays(3), true));
        messages.add(new Message(users.get(3), seed, "merhaba, nasılsın?", now.minusHours(2), false));
        messages.add(new Message(users.get(4), seed, "entry'ni okudum", now.minusHours(1), false));
        notices.add(new Notice(seed, Notifications.FOLLOWER, users.get(3), null, now.minusDays(2), true));
        notices.add(new Notice(seed, Notifications.FOLLOWER, users.get(4), null, now.minusHours(5), false));
        Entry favorited = all.stream().filter(e -> e.author == seed && e.favoritedBy.contains(2)).findFirst().orElseThrow();
        notices.add(new Notice(seed, Notifications.FAVORITE, users.get(2), favorited, now.minusHours(3), false));
    }

    /** A user by nick; "@nick", as the app's user search lists nicks, is the same user. */
    User userByNick(String nick) {
        for (User user : users.values()) {
            if (user.nick.equalsIgnoreCase(nick.trim().replaceFirst("^@", ""))) {
                return user;
            }
        }
        return null;
    }

    /** A user by nick or e-mail address, for logging in. */
    User userByLogin(String login) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(login.trim())) {
                return user;
            }
        }
        return userByNick(login);
    }

    /** The stand-in's "now", in ZONE. */
    static LocalDateTime now() {
        return LocalDateTime.now(ZONE);
    }

    /**
     * A time of the clock as .NET ticks (100 ns since year 1), as the realtime hub and the notifications send it: the
     * ZONE wall-clock time counted as if it were UTC, which the app formats in GMT and reads back as ZONE time.
     */
    static long ticks(LocalDateTime time) {
        return time.toInstant(ZoneOffset.UTC).toEpochMilli() * 10_000 + 621_355_968_000_000_000L;
    }

    static String iso(LocalDateTime time) {
        return time.format(ISO);
    }

    static String iso(LocalDate day) {
        return day.atStartOfDay().format(ISO);
    }
}
