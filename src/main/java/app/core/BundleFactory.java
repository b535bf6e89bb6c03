package app.core;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.lanvenor.eksisozluk.entities.ViewState;

import java.util.Locale;
import java.util.Objects;

import io.reactivex.Flowable;
import kotlin.Pair;

/**
 * Static helpers the app shares: string building for links and messages, dialog texts in the
 * lower case of a language, small argument bundles, and the error results that stand in for a call
 * that cannot be made.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** "prefix" + first + "separator" + second, as in "fromIndex: 3 > toIndex: 2". */
    public static String concat(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String formatRange(int first, int second, String prefix, String separator) {
        return concat(first, second, prefix, separator);
    }

    public static String formatRangeMessage(int first, int second, String prefix, String separator) {
        return concat(first, second, prefix, separator);
    }

    public static String buildMessage(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** Appends both parts to the builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String append(StringBuilder builder, String first, String second) {
        return appendAll(builder, first, second);
    }

    public static String appendPair(StringBuilder builder, String first, String second) {
        return appendAll(builder, first, second);
    }

    public static String appendTriple(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** The text as a String, "null" for null (String.valueOf). */
    public static String encode(Object text) {
        return String.valueOf(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The text in the lower case of the given language ("tr": dotted and dotless i kept apart). */
    public static String localize(String language, String text) {
        return text.toLowerCase(new Locale(language));
    }

    public static String applyLocale(String language, String text) {
        return localize(language, text);
    }

    public static String localizeText(String language, String text) {
        return localize(language, text);
    }

    public static String formatForLocale(String language, String text) {
        return localize(language, text);
    }

    /** A bundle holding one string. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle of(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle singleEntryBundle(String key, String value) {
        return bundleOf(key, value);
    }

    @SafeVarargs
    public static Bundle create(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** The arguments of the direct-message screen for a conversation with the user. */
    public static Bundle createBundle(String nick) {
        return AppInfo.createMessageArgs(nick);
    }

    /**
     * A failing observable carrying the message, in place of a call that cannot be made: the view
     * model's subscribeFlow hands it on as an error state, like a failed request.
     */
    public static <T> Flowable<ViewState<T>> failure(String message) {
        return Flowable.error(new Throwable(message));
    }

    public static <T> Flowable<ViewState<T>> just(String message) {
        return failure(message);
    }

    public static <T> Flowable<ViewState<T>> error(String message) {
        return failure(message);
    }

    public static <T> Flowable<ViewState<T>> errorResult(String message) {
        return failure(message);
    }
}
