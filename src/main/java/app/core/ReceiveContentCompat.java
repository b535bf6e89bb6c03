/*
 * Static helpers over the View content-receiving calls added in API 31, converting between
 * ContentPayload and the platform ContentInfo.
 */
package app.core;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {
	public static String[] getMimeTypes(View view) {
		return view.getReceiveContentMimeTypes();
	}

	public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
		ContentInfo info = payload.impl.unwrap();
		Objects.requireNonNull(info);
		ContentInfo contentInfo = (ContentInfo) info;
		ContentInfo performReceiveContent = view.performReceiveContent(contentInfo);
		// A null result means the view consumed all the content. When the view returns the same
		// ContentInfo, the caller gets its own payload back instead of a new wrapper.
		if (performReceiveContent == null) {
			return null;
		}
		return performReceiveContent == contentInfo ? payload : new ContentPayload(new ObjectWrapper(performReceiveContent));
	}

	public static void setReceiveListener(View view, String[] strArr, ContentReceiver receiver) {
		OnReceiveContentListener listener;
		// A null receiver clears the listener for the given MIME types.
		if (receiver == null) {
			listener = null;
		} else {
			listener = new ReceiveContentListenerAdapter(receiver);
		}
		view.setOnReceiveContentListener(strArr, listener);
	}
}
