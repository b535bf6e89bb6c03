package app.core;

/** The realtime client's typing listener: the open chat, told when its other user types. */
public interface SocketResponseHandler {
}
