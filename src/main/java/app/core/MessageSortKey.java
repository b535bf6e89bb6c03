package app.core;

import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;

import kotlin.jvm.functions.Function1;

/**
 * The sort key of a chat message: its date. The kind tells the call sites apart (5 for an arrived
 * message, 6 for a loaded page); both sort by date.
 */
public final class MessageSortKey implements Function1<Object, Comparable<?>> {

    public final int kind;

    public MessageSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Comparable<?> invoke(Object message) {
        return ((MessageBodyResponse) message).getDate();
    }
}
