package app.core;

import java.util.ArrayList;

/** Notification state shared by the push service and the chat: the open conversation and the messages seen live. */
public final class ScreenRouter {
    /** Timestamps of messages already delivered over the realtime connection, so their pushes are not shown again. */
    public final ArrayList<Long> timestamps = new ArrayList<>();
    /** Nick of the user whose conversation is open, or null. */
    public String currentNick;
    public boolean isActive;
    public MessageArrivedListener messageListener;
}
