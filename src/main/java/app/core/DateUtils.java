package app.core;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.lanvenor.eksisozluk.R;

import io.reactivex.internal.functions.ObjectHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers the screens and bindings share: date texts, the state of a form field, the
 * navigation controller of a fragment and the result flag that a screen finds in its back stack
 * entry.
 */
public final class DateUtils {

    /** Key of the Boolean result flag in a back stack entry's saved state. */
    public static final String RESULT_KEY = "result";

    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"};

    private DateUtils() {
    }

    // Server timestamps are Europe/Istanbul time; null when the text fits no pattern.
    private static Date parseServerDate(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.ROOT);
            parser.setTimeZone(TimeZone.getTimeZone("Europe/Istanbul"));
            try {
                return parser.parse(text);
            } catch (Exception ignored) {
                // next pattern
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }

    private static boolean sameDay(Date a, Date b) {
        return format(a, "yyyyMMdd").equals(format(b, "yyyyMMdd"));
    }

    /** dd.MM.yyyy of the given time; the second argument is not used. */
    public static String formatDate(long millis, long unused) {
        return format(new Date(millis), "dd.MM.yyyy");
    }

    /** True when the server timestamp falls on today's date in the device's zone. */
    public static boolean isToday(String dateString) {
        Date date = parseServerDate(dateString);
        return date != null && sameDay(date, Calendar.getInstance().getTime());
    }

    /** A message's time as HH:mm; an unreadable timestamp is shown as it came. */
    // Counts above 1000 are shown in thousands with one decimal and a "b" suffix.
    public static final void setCountText(final TextView textView, final Integer n) {
        // Null and zero both clear the text and hide the view.
        if (n == null) {
            textView.setText((CharSequence)"");
            textView.setVisibility(View.GONE);
            return;
        }
        if (n == 0) {
            textView.setText((CharSequence)"");
            textView.setVisibility(View.GONE);
            return;
        }
        if (n > 1000) {
            textView.setVisibility(View.VISIBLE);
            final int intValue = n / 1000;
            // The hundreds digit is truncated, not rounded. For example, 1999 gives "1,9b", 2000
            // gives "2b", and 1000 is shown as plain "1000".
            final int n2 = (n - intValue * 1000) / 100;
            if (n2 > 0) {
                final StringBuilder sb = new StringBuilder();
                sb.append(intValue);
                sb.append(',');
                sb.append(n2);
                sb.append('b');
                textView.setText((CharSequence)sb.toString());
                return;
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(intValue);
            sb2.append('b');
            textView.setText((CharSequence)sb2.toString());
            return;
        }
        else if (n > 10000) {
            final int intValue2 = n / 1000;
            final int n3 = (n - intValue2 * 1000) / 100;
            if (n3 > 0) {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(intValue2);
                sb3.append(',');
                sb3.append(n3);
                sb3.append('b');
                textView.setText((CharSequence)sb3.toString());
                return;
            }
            final StringBuilder sb4 = new StringBuilder();
            sb4.append(intValue2);
            sb4.append('b');
            textView.setText((CharSequence)sb4.toString());
            return;
        }
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText((CharSequence)n.toString());
            return;
        }
    }

    public static void bindDate(TextView view, String dateString) {
        Date date = parseServerDate(dateString);
        view.setText(date == null ? dateString : format(date, "HH:mm"));
    }

    /**
     * An entry's date "dd.MM.yyyy HH:mm"; an edit adds " ~ " and the edit time, with its date
     * only when the edit was on another day.
     */
    public static void setEntryDate(TextView view, String created, String lastUpdated) {
        Date createdDate = parseServerDate(created);
        if (createdDate == null) {
            view.setText(created);
            return;
        }
        String text = format(createdDate, "dd.MM.yyyy HH:mm");
        Date updatedDate = parseServerDate(lastUpdated);
        if (updatedDate != null) {
            text = text + " ~ " + format(updatedDate, sameDay(createdDate, updatedDate) ? "HH:mm" : "dd.MM.yyyy HH:mm");
        }
        view.setText(text);
    }

    public static void setDateText(TextView view, String created, String lastUpdated) {
        setEntryDate(view, created, lastUpdated);
    }

    public static void setTextValue(EditText editText, String text) {
        editText.setText(text);
    }

    /**
     * Shows the string as the field's label; a failing field shows it in red, a passing one gets
     * its normal label colour back.
     */
    public static void setFieldState(TextInputLayout layout, int stringRes, boolean isError) {
        layout.setHint(layout.getContext().getString(stringRes));
        ColorStateList colors = isError
                ? ColorStateList.valueOf(ContextCompat.getColor(layout.getContext(), R.color.red))
                : null;
        layout.setHintTextColor(colors);
        layout.setDefaultHintTextColor(colors);
    }

    public static void updateHelperText(TextInputLayout layout, int stringRes, boolean isError) {
        setFieldState(layout, stringRes, isError);
    }

    public static void showError(TextInputLayout layout, int stringRes, boolean isError) {
        setFieldState(layout, stringRes, isError);
    }

    public static void setLabel(TextInputLayout layout, int stringRes, boolean isError) {
        setFieldState(layout, stringRes, isError);
    }

    /** The fragment's navigation controller, or null when it is not in a navigation host. */
    public static NavController findNavController(Fragment fragment) {
        try {
            return NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** The result flag of the fragment's current back stack entry, or null without one. */
    public static MutableLiveData<Boolean> getResultLiveData(Fragment fragment) {
        NavController navController = findNavController(fragment);
        NavBackStackEntry entry = navController == null ? null : navController.getCurrentBackStackEntry();
        return entry == null ? null : entry.getSavedStateHandle().getLiveData(RESULT_KEY);
    }

    public static MutableLiveData<Boolean> resultLiveData(Fragment fragment) {
        return getResultLiveData(fragment);
    }

    public static MutableLiveData<Boolean> getResultEvent(Fragment fragment) {
        return getResultLiveData(fragment);
    }

    public static MutableLiveData<Boolean> getRefreshEvent(Fragment fragment) {
        return getResultLiveData(fragment);
    }

    public static MutableLiveData<Boolean> themeChanges(Fragment fragment) {
        return getResultLiveData(fragment);
    }

    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static int verifyPositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
