package app.core;

import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;

import kotlin.jvm.functions.Function1;

/**
 * The sort key of a chat message: its date string, the server's wall-clock time that thread pages,
 * live messages and sent ones all carry in one form (their Date is the load time for a page, the
 * ticks read as UTC for a live message). The kind tells the call sites apart (5 for an arrived
 * message, 6 for a loaded page); both sort by it.
 */
public final class MessageSortKey implements Function1<Object, Comparable<?>> {

    public final int kind;

    public MessageSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Comparable<?> invoke(Object message) {
        return ((MessageBodyResponse) message).getDateString();
    }
}
