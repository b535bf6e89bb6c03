/*
 * Turns Retrofit responses into single-item RxJava Flowables. Each variant emits the body or its
 * result object on success and an error Throwable otherwise, and the four variants differ in which
 * status codes, flags and messages they honour. The private failure and toFailure helpers build
 * most of those errors. Beside them sit standalone helpers: a range check, three-way int and long
 * comparisons, null-aware equality, string prefixing, and a lookup that maps a screen key to a
 * pair of labels. The two instance methods are empty hooks for subclasses to override.
 */
package app.core;

import android.graphics.Typeface;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.general.GeneralResponseData;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.text.StringsKt;
import io.reactivex.Flowable;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * Static helpers shared across the app, plus two hooks that font callbacks override (the data
 * sources that extend this class for its helpers leave them empty).
 */
public abstract class AppUtils2 {

    /**
     * Bounds are checked before order. So from=-1, to=-2, size=5 throws IndexOutOfBoundsException,
     * while from=4, to=2, size=5 passes that test and throws IllegalArgumentException. An empty
     * range such as from=to=size is accepted.
     */
    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException(BundleFactory.concat(from, to, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Compares instead of subtracting, so the result stays -1, 0 or 1 and extremes like
     * Integer.MIN_VALUE against 1 cannot overflow into the wrong sign.
     */
    public static int compareInts(int a, int b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }

    public static int compareLongs(long a, long b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }

    public static final Pair findScreenEntry(ArrayList list, String key) {
        // Substring tests are case-sensitive and tried in order. "todayinpast" must come before
        // "today", because a key such as "todayinpast_list" also contains "today" and would
        // otherwise get the today pair.
        if (StringsKt.contains(key, "todayinpast", false)) {
            return new Pair<>("todayinpast", "tarihte bugün");
        }
        if (StringsKt.contains(key, "today", false)) {
            return new Pair<>("today", "bugün");
        }
        if (StringsKt.contains(key, "IS_HOMEPAGE_LIST", false)) {
            return new Pair<>("IS_HOMEPAGE_LIST", "akış");
        }
        if (StringsKt.contains(key, "IS_OFFLINE_PAGE", false)) {
            return new Pair<>("IS_OFFLINE_PAGE", "offline");
        }
        if (StringsKt.contains(key, "tracked", false)) {
            return new Pair<>("tracked", "takiptekiler");
        }
        // Any key containing "search" returns here. "advanced" only changes the label, and both
        // pairs keep "search" as their first element.
        if (StringsKt.contains(key, "search", false)) {
            if (StringsKt.contains(key, "advanced", false)) {
                return new Pair<>("search", "arama sonuçları");
            }
            return new Pair<>("search", "benimkiler");
        }
        // Fallback returns the first list pair whose first element equals the key exactly
        // (null-aware), or null when none matches. Every element must be a Pair or the cast
        // throws.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Pair pair = (Pair) list.get(i);
            if (areEqual(pair.getFirst(), key)) {
                return pair;
            }
        }
        return null;
    }

    /**
     * Plain concatenation, so a null receiver yields the prefix followed by "null".
     */
    public static String prefixWith(Object receiver, String prefix) {
        return prefix + receiver;
    }

    /**
     * No-op unless a subclass overrides it.
     */
    public void applyTypeface(Typeface typeface, boolean isCloseButton) {
    }

    /**
     * No-op unless a subclass overrides it.
     */
    public void onIndexChanged(int position) {
    }

    /** A failed result carrying the message. */
    private static Flowable failure(String message) {
        return Flowable.error(new Throwable(message));
    }

    /** A failed result with the server's message, or the generic failure text when it has none. */
    private static Flowable toFailure(GenericResponse response) {
        String message = response.getResultMessage();
        return failure(message == null || message.length() == 0 ? "büyük başarısızlıklar söz konusu" : message);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static Flowable toResultFromGeneric(Response wrapper) {
        int code = wrapper.code();
        // Codes 500 and 400 are not singled out but reach the final else, so every non-200 code
        // ends in the fixed failure text. A 200 succeeds only with a body whose status is true and
        // whose result object is non-null; for example, status true with a null object fails with
        // the server message.
        if (code >= 501) {
            return failure("büyük başarısızlıklar söz konusu");
        } else if (code == 401) {
            return failure("büyük başarısızlıklar söz konusu");
        } else if (code == 403) {
            return failure("büyük başarısızlıklar söz konusu");
        } else if (code == 200) {
            GenericResponse response = (GenericResponse) wrapper.body();
            if (response == null) {
                return failure("büyük başarısızlıklar söz konusu");
            }
            if (!response.getResultStatus()) {
                return toFailure(response);
            }
            if (response.getResultObject() == null) {
                return toFailure(response);
            }
            return Flowable.just(response.getResultObject());
        } else {
            return failure("büyük başarısızlıklar söz konusu");
        }
    }

    public static Flowable toResultPreferObject(Response wrapper) {
        int code = wrapper.code();
        if (code >= 501) {
            return failure("büyük başarısızlıklar söz konusu");
        } else if (code == 401) {
            return failure("büyük başarısızlıklar söz konusu");
        } else if (code == 403) {
            return failure("büyük başarısızlıklar söz konusu");
        } else if (code == 200) {
            GenericResponse response = (GenericResponse) wrapper.body();
            if (response == null) {
                return failure("büyük başarısızlıklar söz konusu");
            }
            // Unlike toResultFromGeneric, a present result object is emitted even when the status
            // flag is false. Without one, the error carries the server message, or the fixed text
            // when that message is empty.
            if (response.getResultObject() != null) {
                return Flowable.just(response.getResultObject());
            }
            if (!response.getResultStatus()) {
                return toFailure(response);
            }
            if (response.getResultObject() == null) {
                return toFailure(response);
            }
            return Flowable.just(response.getResultObject());
        } else {
            return failure("büyük başarısızlıklar söz konusu");
        }
    }

    public static Flowable toResultRaw(Response wrapper) {
        String errorText;
        // The error body is read before the code is inspected. A read failure just leaves the text
        // null, so a 400 then fails with a null message.
        ResponseBody errorBody = wrapper.errorBody();
        if (errorBody != null) {
            try {
                errorText = errorBody.string();
            } catch (IOException e) {
                errorText = null;
            }
        } else {
            errorText = null;
        }
        int code = wrapper.code();
        if (code == 400) {
            // Only a 400 passes the server's raw error text through; 5xx and other codes fall to
            // the fixed text.
            return failure(errorText);
        } else if (code == 401) {
            return failure("büyük başarısızlıklar söz konusu");
        } else if (code == 403) {
            return failure("büyük başarısızlıklar söz konusu");
        } else if (code == 200) {
            // Any non-null body is emitted as it is, with no status-flag check.
            Object body = wrapper.body();
            if (body == null) {
                return failure("büyük başarısızlıklar söz konusu");
            }
            return Flowable.just(body);
        } else {
            return failure("büyük başarısızlıklar söz konusu");
        }
    }

    public static Flowable toResultGeneral(Response wrapper) {
        int code = wrapper.code();
        if (code == 401) {
            return failure("büyük başarısızlıklar söz konusu");
        } else if (code == 403) {
            return failure("büyük başarısızlıklar söz konusu");
        } else if (code == 200) {
            GeneralResponseData response = (GeneralResponseData) wrapper.body();
            if (response == null) {
                return failure("büyük başarısızlıklar söz konusu");
            }
            // A null success flag counts as failure, not success.
            if (response.getSuccess() != null && response.getSuccess()) {
                return Flowable.just(response);
            }
            String message = response.getMessage();
            // A null or empty message falls through to the fixed text.
            if (message != null && message.length() != 0) {
                return Flowable.error(new Throwable(response.getMessage()));
            }
            return failure("büyük başarısızlıklar söz konusu");
        } else {
            return failure("büyük başarısızlıklar söz konusu");
        }
    }

}
