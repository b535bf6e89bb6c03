/*
 * Mutable holder pairing a timer and callback with a time value and running flag.
 */
package app.core;

import java.util.Timer;

public final class TimerState {
    public TimerCallback callback;
    public Timer timer;
    public long time;
    public boolean running;
}
