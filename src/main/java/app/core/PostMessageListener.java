/*
 * Single callback for a message posted to a WebView, given with its source origin, a main-frame
 * flag and a ReplyProxy; it may throw reflection or JSON exceptions.
 */
package app.core;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

/**
 * Receives messages posted to a {@link WebView}.
 */
public interface PostMessageListener {
    void onPostMessage(WebView view, WebMessagePayload message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) throws IllegalAccessException, InvocationTargetException, JSONException;
}
