package app.core;

import com.lanvenor.eksisozluk.entities.messages.MessageResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Newest first. Without a key (kinds 9 and 10, the thread list) threads are ordered by their
 * latest message id, so a thread with a new message moves to the top; with a key (kinds 0 and 1,
 * the chat) messages are ordered by that key, so the newest message comes first.
 */
public final class MessageComparator implements Comparator<Object> {

    public final Function1<Object, ? extends Comparable<?>> key;
    public final int kind;

    public MessageComparator(int kind) {
        this(null, kind);
    }

    public MessageComparator(Function1<Object, ? extends Comparable<?>> key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (key == null) {
            return Long.compare(((MessageResponse) b).getMaxMessageId(), ((MessageResponse) a).getMaxMessageId());
        }
        return ComparisonsKt.compareValues(key.invoke(b), key.invoke(a));
    }
}
