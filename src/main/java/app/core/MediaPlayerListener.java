/*
 * Listener for seven MediaPlayer events that relays each one to the matching callback on a wrapper
 * player. It holds the wrapper only weakly, so it does not keep the wrapper alive, and events that
 * arrive after the wrapper is collected are dropped. Each handler reads the callback field when
 * the event arrives, so callbacks can be set or cleared after registration. Any throwable from a
 * callback is swallowed. The handlers that return a boolean report false when there is no wrapper,
 * no callback, or an exception.
 */
package app.core;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class MediaPlayerListener implements MediaPlayer.OnInfoListener, 
                                                  MediaPlayer.OnPreparedListener, 
                                                  MediaPlayer.OnSeekCompleteListener, 
                                                  MediaPlayer.OnVideoSizeChangedListener, 
                                                  MediaPlayer.OnCompletionListener, 
                                                  MediaPlayer.OnErrorListener, 
                                                  MediaPlayer.OnBufferingUpdateListener {
    /**
     * Read again on each event; it yields null once the wrapper has been collected.
     */
    public final WeakReference playerRef;

    public MediaPlayerListener(MediaPlayerWrapper player) {
        super();
        playerRef = new WeakReference(player);
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Catching Throwable stops a callback failure from propagating out of the MediaPlayer
        // callback.
        try {
            MediaPlayerWrapper wrapper = (MediaPlayerWrapper)playerRef.get();
            if (wrapper != null) {
                BufferingCallback callback = wrapper.bufferingCallback;
                if (callback != null) {
                    // The wrapper is passed in place of the raw MediaPlayer, and the percent is
                    // passed through unchanged.
                    callback.onBufferingUpdate(wrapper, percent);
                }

                return;
            }
            return;
        }
        catch(Throwable ignored) {
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        try {
            MediaPlayerWrapper wrapper = (MediaPlayerWrapper)playerRef.get();
            if (wrapper != null) {
                CompletionCallback callback = wrapper.completionCallback;
                if (callback != null) {
                    callback.onCompletion(wrapper);
                }

                return;
            }
            return;
        }
        catch (Throwable ignored) {
        }
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            MediaPlayerWrapper wrapper = (MediaPlayerWrapper)playerRef.get();
            if (wrapper != null) {
                ErrorCallback callback = wrapper.errorCallback;
                // A false result tells MediaPlayer the error was not handled, and per the Android
                // API it then calls the completion listener.
                return callback != null && callback.onError(wrapper, what, extra);
            }
            return false;
        }
        catch(Throwable ignored) {
        }
        return false;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            MediaPlayerWrapper wrapper = (MediaPlayerWrapper)playerRef.get();
            if (wrapper != null) {
                InfoCallback callback = wrapper.infoCallback;
                // The result is the callback's own answer; with no callback, the event is reported
                // as not handled.
                return callback != null && callback.onInfo(wrapper, what, extra);
            }
            return false;
        }
        catch (Throwable ignored) {
        }
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            MediaPlayerWrapper wrapper = (MediaPlayerWrapper)playerRef.get();
            if (wrapper != null) {
                PreparedCallback callback = wrapper.preparedCallback;
                if (callback != null) {
                    callback.onPrepared(wrapper);
                }

                return;
            }
            return;
        }
        catch (Throwable ignored) {
        }
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        try {
            MediaPlayerWrapper wrapper = (MediaPlayerWrapper)playerRef.get();
            if (wrapper != null) {
                SeekCompleteCallback callback = wrapper.seekCompleteCallback;
                if (callback != null) {
                    callback.onSeekComplete(wrapper);
                }

                return;
            }
            return;
        }
        catch(Throwable ignored) {
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        try {
            MediaPlayerWrapper wrapper = (MediaPlayerWrapper)playerRef.get();
            if (wrapper != null) {
                VideoSizeCallback callback = wrapper.videoSizeCallback;
                if (callback != null) {
                    // MediaPlayer supplies only the width and height, so the callback's two
                    // trailing arguments are always 1 here.
                    callback.onVideoSizeChanged(wrapper, width, height, 1, 1);
                }

                return;
            }
            return;
        }
        catch (Throwable ignored) {
        }
    }
}
