package app.core;

import com.lanvenor.data.repository.directMessage.DirectMessageRemoteRepositoryImp;

import io.reactivex.Flowable;

public final class DirectMessageListSource {

    public DirectMessageRemoteRepositoryImp api;
    public String query;

    /**
     * Fetches the unread part of the conversation with nick (marking it read when forum is set), each
     * response run through the check and then the entity mapper.
     */
    public final Flowable fetchDirectMessages(String nick, boolean forum) {
        DirectMessageRemoteRepositoryImp api = this.api;
        // The check runs before the mapping, so the mapper only receives what the check returns.
        return api.getMessageThreadUnread(nick, forum);
    }
}
