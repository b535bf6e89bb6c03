/*
 * Exposes a player's current position and total duration as ints.
 */
package app.core;

public interface PlaybackControls {

    int getCurrentTime();

    int getDuration();
}
