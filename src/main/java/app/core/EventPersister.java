package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for the entry text.
 */
public final class EventPersister {
    /** The slug of a topic link ("/some-title--123"), then what follows the id. */
    private static final Pattern topicSlug = Pattern.compile("\\/([\\w-]+)--\\d+(?:\\?\\S*)?\\)?(\\s*)$");

    private EventPersister() {
    }

    /**
     * Turns a topic link, bare ("https://host/some-title--123") or referenced
     * ("(bkz: https://host/some-title--123)"), into the topic reference "(bkz: some title)".
     * Whitespace that ended the link is kept. Text that holds no topic slug comes back unchanged.
     */
    public static String wrap(String link) {
        Matcher matcher = topicSlug.matcher(link);
        if (!matcher.find()) {
            return link;
        }
        return "(bkz: " + matcher.group(1).replace('-', ' ') + ")" + matcher.group(2);
    }
}
