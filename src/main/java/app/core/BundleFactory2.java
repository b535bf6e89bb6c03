package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.ui.main.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Pair;

/**
 * Static helpers the screens share: argument bundles from key/value pairs, the activity behind a context,
 * strings for view holders, and the RxJava / dagger checks the copied library code calls.
 */
public final class BundleFactory2 {

    private BundleFactory2() {
    }

    /** A bundle holding each pair's value under its key. */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    @SafeVarargs
    public static Bundle create(Pair<String, ?>... pairs) {
        return bundleOf(pairs);
    }

    @SafeVarargs
    public static Bundle build(Pair<String, ?>... pairs) {
        return bundleOf(pairs);
    }

    @SafeVarargs
    public static Bundle createBundle(Pair<String, ?>... pairs) {
        return bundleOf(pairs);
    }

    @SafeVarargs
    public static Bundle toBundle(Pair<String, ?>... pairs) {
        return bundleOf(pairs);
    }

    @SafeVarargs
    public static Bundle of(Pair<String, ?>... pairs) {
        return bundleOf(pairs);
    }

    /** The base activity behind a (possibly wrapped) context, or null. */
    public static Source findSource(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Source) {
                return (Source) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The main activity behind a (possibly wrapped) context, or null. */
    public static MainActivity findMainActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof MainActivity) {
                return (MainActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static MainActivity getMainActivity(Context context) {
        return findMainActivity(context);
    }

    public static MainActivity asMainActivity(Context context) {
        return findMainActivity(context);
    }

    /** A string resource for a view holder, formatted with the argument when there is one. */
    public static String getString(RecyclerView.ViewHolder holder, int resId, Object arg) {
        Context context = holder.itemView.getContext();
        return arg == null ? context.getString(resId) : context.getString(resId, arg);
    }

    /** The registration date ("yyyy-MM-dd'T'HH:mm:ss…") as the day it names, dd.MM.yyyy. */
    public static String formatRecDate(String recDate) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(recDate);
            return new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(date);
        } catch (ParseException e) {
            return recDate;
        }
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object errorMessageArg) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }
}
