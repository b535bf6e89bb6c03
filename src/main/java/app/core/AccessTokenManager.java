package app.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.AccessToken;

/**
 * Static helpers the bindings, view models and sign-in screens share under one name: the current
 * Facebook access token, the text binding adapter and the text shown for an error message.
 */
public class AccessTokenManager {

    /** The signed-in Facebook token, or null when there is none. */
    public static AccessToken getCurrentAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    public static AccessToken current() {
        return getCurrentAccessToken();
    }

    /** The text binding adapter: sets the text only when it differs from the shown one. */
    public static void setText(TextView textView, CharSequence text) {
        TextViewBindingAdapter.setText(textView, text);
    }

    public static void bindText(TextView textView, CharSequence text) {
        setText(textView, text);
    }

    /** The line shows its text and is hidden while the text is empty. */
    public static void setLineVisibility(View view, String text) {
        if (view instanceof TextView) {
            setText((TextView) view, text);
        }
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** The text shown for an error: the message trimmed, or "hata" when it has none. */
    public static String toDisplayMessage(String message) {
        if (message == null || message.trim().isEmpty()) {
            return "hata";
        }
        return message.trim();
    }

    public static String sanitize(String message) {
        return toDisplayMessage(message);
    }

    public static String resolveMessage(String message) {
        return toDisplayMessage(message);
    }
}
