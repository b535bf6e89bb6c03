package app.core;

import android.os.Bundle;
import android.os.Parcelable;

/** The arguments of the direct-message screen (DirectMessageNormalFragment reads them). */
public final class DirectMessageArgs {

    private DirectMessageArgs() {
    }

    /**
     * The conversation with nick; the message, the conversation id and the list index go in when
     * given (a null message or id is left out, as the screen reads absent keys as none).
     * defaultsMask marks the parameters the caller left at their defaults.
     */
    public static Bundle createBundle(String nick, Parcelable message, Long conversationId, int index, int defaultsMask) {
        Bundle bundle = AppInfo.createMessageArgs(nick);
        if (message != null) {
            bundle.putParcelable(BundleKeys.MESSAGE_KEY, message);
        }
        if (conversationId != null) {
            bundle.putLong(BundleKeys.CONVERSATION_ID_KEY, conversationId);
        }
        bundle.putInt(BundleKeys.INDEX_KEY, index);
        return bundle;
    }
}
