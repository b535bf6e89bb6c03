/*
 * Static helpers that share no written state, so they can be called in any order. The largest
 * pieces walk a view tree against a list of path segments, resume a continuation either inline or
 * through its dispatcher, and search a big-endian table directory in a buffer to reach a metadata
 * table. The rest are short checks and mappings: zoom ordering, stack-trace trimming, boxing a
 * primitive class, hashing a descriptor, formatting a date and sorting HTTP methods into groups.
 * collectMatchingViews gets the children it recurses into from visibleChildren, and
 * resumeCoroutine only forwards to resumeDirect.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.general.GeneralResponseData;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Result;
import kotlin.text.Regex;
import io.reactivex.Flowable;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;

/**
 * Library members that R8 had merged into AppUtils2 (coroutines, serialization descriptors,
 * EmojiCompat metadata, OkHttp, PhotoView, view-tree walking). Nothing in the app calls them; this
 * file stays out of the build.
 */
public abstract class AppUtils2SdkParts {
    public static final SentinelToken UNDEFINED = new SentinelToken("UNDEFINED", 4);
    public static final SentinelToken REUSABLE_CLAIMED = new SentinelToken("REUSABLE_CLAIMED", 4);
    /**
     * Each array holds three digit characters and a trailing zero byte; the two arrays holding the
     * same bytes are still distinct objects, so a reference comparison would tell them apart while
     * Arrays.equals would not.
     */
    public static final byte[] VERSION_015 = {'0', '1', '5', 0};
    public static final byte[] VERSION_010 = {'0', '1', '0', 0};
    public static final byte[] VERSION_009 = {'0', '0', '9', 0};
    public static final byte[] VERSION_005 = {'0', '0', '5', 0};
    public static final byte[] VERSION_001 = {'0', '0', '1', 0};
    public static final byte[] SECONDARY_VERSION_001 = {'0', '0', '1', 0};
    public static final byte[] SECONDARY_VERSION_002 = {'0', '0', '2', 0};
    /**
     * Always throws, so a call never returns normally; the caller gets
     * UnsupportedOperationException with the message below.
     */
    public static void throwReifiedNotCallable() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Requires the strict order minimum < medium < maximum, so equal values also fail. For example
     * 1, 1.75, 3 passes, 2, 2, 3 fails the first check and 1, 3, 3 the second. Minimum is checked
     * against medium first, so 3, 2, 1 reports only the first message.
     */
    public static void checkZoomLevels(float minimumZoom, float mediumZoom, float maximumZoom) {
        if (minimumZoom >= mediumZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (mediumZoom >= maximumZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    /**
     * Drops every frame up to and including the last one whose class name equals className and
     * keeps only the frames after it. With frames [A, B, A, C] and className A, lastIndex ends at
     * 2 and the trace becomes [C]. If no frame matches, lastIndex stays -1, the copy starts at 0
     * and the trace is unchanged.
     */
    public static void trimStackTrace(RuntimeException e, String className) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int lastIndex = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        e.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, stackTrace.length));
    }

    /**
     * Recursively matches a list of segments against the view tree and returns a ViewReference for
     * each hit. Each reference carries a dotted path built from child indexes, so parentPath
     * "root" with index 2 gives "root.2". depth selects the segment to test, and a null view
     * yields an empty list. Once a view passes its segment, its visible children are searched with
     * depth + 1.
     */
    public static ArrayList collectMatchingViews(View view, List<ViewPathSegment> segments, int depth, int index, String parentPath) {
        String str = parentPath + "." + index;
        ArrayList arrayList = new ArrayList();
        if (view != null) {
            // After every segment has been used, the view is added. The child loop below then runs
            // as well, and each visible descendant is added too, because its depth is also past
            // the end.
            if (depth >= segments.size()) {
                arrayList.add(new ViewReference(view, str));
            } else {
                ViewPathSegment segment = segments.get(depth);
                // A ".." segment moves up one level. Matching restarts with the next segment from
                // each visible child of the parent, which includes this view if it is visible. The
                // method then returns without visiting this view's own children.
                if (areEqual(segment.className, "..")) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ArrayList siblings = visibleChildren((ViewGroup) parent);
                        int siblingCount = siblings.size();
                        if (siblingCount > 0) {
                            int childIndex = 0;
                            while (true) {
                                int nextIndex = childIndex + 1;
                                arrayList.addAll(collectMatchingViews((View) siblings.get(childIndex), segments, depth + 1, childIndex, str));
                                if (nextIndex >= siblingCount) {
                                    break;
                                }
                                childIndex = nextIndex;
                            }
                        }
                    }
                    return arrayList;
                }
                String className = segment.className;
                // A "." segment accepts the current view and returns at once, so neither later
                // segments nor children are examined.
                if (areEqual(className, ".")) {
                    arrayList.add(new ViewReference(view, str));
                    return arrayList;
                }
                // An index of -1 matches any position. Any other value requires the view to sit at
                // exactly that index, and the index counts only visible children because that is
                // the list the recursion walks.
                int segmentIndex = segment.index;
                if (segmentIndex != -1 && index != segmentIndex) {
                    return arrayList;
                }
                // An exact canonical-name match passes the class test. Otherwise only a className
                // that passes the regex check goes on, and its last dot-separated part must equal
                // the view's simple name.
                if (!areEqual(view.getClass().getCanonicalName(), className)) {
                    if (!new Regex(".*android\\..*").b(className)) {
                        return arrayList;
                    }
                    List<String> nameParts = StringExtensions.split(className, new String[]{"."}, 0, 6);
                    // A split that yields no parts rejects the view.
                    if (((Collection) nameParts).isEmpty()) {
                        return arrayList;
                    }
                    if (!view.getClass().getSimpleName().equals((String) nameParts.get(nameParts.size() - 1))) {
                        return arrayList;
                    }
                }
                // Each set bit adds one check: value 1 compares the id, 2 the text, 8 the content
                // description, 16 the hint and 4 the tag. A mask of 3, for example, must match
                // both id and text, and every other property is ignored.
                int matchBitmask = segment.matchBitmask;
                if ((matchBitmask & 1) > 0 && segment.id != view.getId()) {
                    return arrayList;
                }
                if ((matchBitmask & 2) > 0) {
                    // Each text-like check accepts either the raw string or its hashed and encoded
                    // form, so a segment may store the expected value in either form.
                    String text = ViewTextUtils.getText(view);
                    String hashedText = TextHashing.encode(TextHashing.hash(text));
                    String expectedText = segment.text;
                    if (!areEqual(expectedText, text) && !areEqual(expectedText, hashedText)) {
                        return arrayList;
                    }
                }
                if ((matchBitmask & 8) > 0) {
                    // A null description, like a null tag below, is compared as the empty string.
                    String description = view.getContentDescription() == null ? "" : view.getContentDescription().toString();
                    String hashedDescription = TextHashing.encode(TextHashing.hash(description));
                    String expectedDescription = segment.description;
                    if (!areEqual(expectedDescription, description) && !areEqual(expectedDescription, hashedDescription)) {
                        return arrayList;
                    }
                }
                if ((matchBitmask & 16) > 0) {
                    String hint = ViewTextUtils.getHint(view);
                    String hashedHint = TextHashing.encode(TextHashing.hash(hint));
                    String expectedHint = segment.hint;
                    if (!areEqual(expectedHint, hint) && !areEqual(expectedHint, hashedHint)) {
                        return arrayList;
                    }
                }
                if ((matchBitmask & 4) > 0) {
                    String tag = view.getTag() == null ? "" : view.getTag().toString();
                    String hashedTag = TextHashing.encode(TextHashing.hash(tag));
                    String expectedTag = segment.tag;
                    if (!areEqual(expectedTag, tag) && !areEqual(expectedTag, hashedTag)) {
                        return arrayList;
                    }
                }
                // Only a view that matches the final segment is reported. A match on an earlier
                // segment only leads the search into that view's children.
                if (depth == segments.size() - 1) {
                    arrayList.add(new ViewReference(view, str));
                }
            }
            // Every view that gets this far has its visible children searched, whether it matched
            // the last segment, an earlier one, or came after all segments were used. Each child's
            // label uses its index among the visible children.
            if (view instanceof ViewGroup) {
                ArrayList children = visibleChildren((ViewGroup) view);
                int childCount = children.size();
                if (childCount > 0) {
                    int childIndex = 0;
                    while (true) {
                        int nextIndex = childIndex + 1;
                        arrayList.addAll(collectMatchingViews((View) children.get(childIndex), segments, depth + 1, childIndex, str));
                        if (nextIndex >= childCount) {
                            break;
                        }
                        childIndex = nextIndex;
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Collects children whose visibility is VISIBLE, in child order, and leaves out INVISIBLE and
     * GONE ones. This is why the indexes in collectMatchingViews count only visible children.
     */
    public static ArrayList visibleChildren(ViewGroup group) {
        ArrayList children = new ArrayList();
        int childCount = group.getChildCount();
        if (childCount > 0) {
            int childIndex = 0;
            while (true) {
                int nextIndex = childIndex + 1;
                View child = group.getChildAt(childIndex);
                if (child.getVisibility() == View.VISIBLE) {
                    children.add(child);
                }
                if (nextIndex >= childCount) {
                    break;
                }
                childIndex = nextIndex;
            }
        }
        return children;
    }

    /**
     * Forwards both arguments unchanged to resumeDirect.
     */
    public static void resumeCoroutine(Continuation continuation, Object value) {
        resumeDirect(continuation, value);
    }

    /**
     * Maps a primitive class to its wrapper, for example int to Integer and void to Void, and
     * returns any other class unchanged. The cast accepts only TypeReferenceImpl, so any other
     * KClass fails with ClassCastException.
     */
    public static final Class boxedClassOf(KClass typeReference) {
        TypeReferenceImpl reference = (TypeReferenceImpl) typeReference;
        Class javaClass = reference.getJavaClass();
        if (javaClass.isPrimitive()) {
            switch (javaClass.getName()) {
                case "int":
                    return Integer.class;
                case "long":
                    return Long.class;
                case "byte":
                    return Byte.class;
                case "short":
                    return Short.class;
                case "boolean":
                    return Boolean.class;
                case "char":
                    return Character.class;
                case "float":
                    return Float.class;
                case "double":
                    return Double.class;
                case "void":
                    return Void.class;
                default:
                    return javaClass;
            }
        }
        return javaClass;
    }

    /**
     * Returns the value as a ListSegment and rejects the CLOSED marker with IllegalStateException.
     * Any other value that is not a segment fails the cast instead.
     */
    public static final ListSegment segmentOf(Object value) {
        if (value == SegmentMarkers.CLOSED) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (ListSegment) value;
    }

    /**
     * True only for the CLOSED marker object itself, compared by reference.
     */
    public static final boolean isClosed(Object value) {
        return value == SegmentMarkers.CLOSED;
    }

    /**
     * Starts from the serial name and the type-parameter array, then folds in a 31-based hash of
     * the element names in index order, then one of the element kinds. The result is (result * 31
     * + namesHash) * 31 + kindsHash, and int overflow simply wraps. With no elements both loops
     * are skipped and namesHash and kindsHash stay 1. A null name or kind adds 0.
     */
    public static final int descriptorHashCode(DescriptorLike descriptor, DescriptorLike[] typeParameters) {
        int result = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParameters);
        int remaining = descriptor.getElementsCount();
        int namesHash = 1;
        while (remaining > 0) {
            int count = descriptor.getElementsCount();
            // remaining counts down, so the index count - remaining runs 0, 1, 2 upward; with 3
            // elements it visits 0, 1 and 2.
            DescriptorLike element = descriptor.getElementDescriptor(count - remaining);
            remaining--;
            String name = element.getSerialName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }
        remaining = descriptor.getElementsCount();
        int kindsHash = 1;
        while (remaining > 0) {
            int count = descriptor.getElementsCount();
            AccessTokenManager kind = descriptor.getElementDescriptor(count - remaining).getKind();
            remaining--;
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Resumes a continuation with a Result-style value. For a ResumableContinuation, a failure is
     * first wrapped in a FailureBox to form the state. If the dispatcher wants to dispatch in this
     * context, the state and resume mode 1 are stored and the work is handed to it. Otherwise the
     * resume runs on the current thread through the event loop. Any other continuation gets
     * resumeWith directly.
     */
    public static final void resumeDirect(Continuation continuation, Object result) {
        if (continuation instanceof ResumableContinuation) {
            ResumableContinuation dispatched = (ResumableContinuation) continuation;
            Throwable th = Result.a(result);
            Object state = th == null ? result : new FailureBox(th, false);
            Continuation delegate = dispatched.delegate;
            CoroutineContext context = delegate.getContext();
            TaskDispatcher dispatcher = dispatched.dispatcher;
            if (dispatcher.isDispatchNeeded(context)) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(delegate.getContext(), dispatched);
                return;
            }
            EventLoopLike eventLoop = EventLoopHolder.current();
            // At or above this count the state is stored and queued with dispatchUnconfined
            // instead of run inline. Below it, the loop's count is raised around the inline run.
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            // Every way out of the try lowers the count again. The rethrow path lowers it inside
            // the catch, and both the normal path and a fatal exception that handleFatalException
            // absorbs reach the decrement after the catch.
            eventLoop.incrementUseCount(true);
            try {
                Job job = (Job) delegate.getContext().get(JobKeyHolder.KEY);
                // The delegate runs only while its job is absent or active. Otherwise the stored
                // state is cancelled with the job's cancellation cause, and the continuation is
                // resumed with that failure.
                if (job == null || job.isActive()) {
                    Object countOrElement = dispatched.countOrElement;
                    CoroutineContext delegateContext = delegate.getContext();
                    Object oldValue = kotlinx.coroutines.internal.b.b(delegateContext, countOrElement);
                    ThreadContextHandle undispatchedCompletion = oldValue != kotlinx.coroutines.internal.b.a ? kotlinx.coroutines.a.h(delegate, delegateContext, oldValue) : null;
                    try {
                        delegate.resumeWith(result);
                    } finally {
                        // The finally block makes the paired call with oldValue whenever there is
                        // no undispatchedCompletion or its clearThreadContext returns true. This
                        // happens even when resumeWith throws.
                        if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                            kotlinx.coroutines.internal.b.a(delegateContext, oldValue);
                        }
                    }
                } else {
                    CancellationException cause = job.getCancellationException();
                    dispatched.cancelCompletedResult(state, cause);
                    dispatched.resumeWith(new Result.Failure(cause));
                }
                // Drains events until processUnconfinedEvent returns false, so work queued during
                // the resume runs before the count is lowered.
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable e) {
                try {
                    dispatched.handleFatalException(e, null);
                } catch (Throwable th2) {
                    eventLoop.decrementUseCount(true);
                    throw th2;
                }
            }
            eventLoop.decrementUseCount(true);
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * From API 24 the date is built from a skeleton with year, abbreviated month and day, so the
     * default locale decides field order and separators. Older versions use a date instance built
     * with style 2 and the same locale.
     */
    public static String formatDate(long date) {
        Locale locale = Locale.getDefault();
        if (Build.VERSION.SDK_INT >= 24) {
            String formatted = DateFormatCompat.forSkeleton("yMMMd", locale).format(new Date(date));
            return formatted;
        } else {
            return DateFormatCompat.dateInstance(2, locale).format(new Date(date));
        }
    }

    /**
     * True for every method except exactly GET or HEAD. The comparison is case-sensitive, so
     * OPTIONS and a lowercase "get" both return true.
     */
    public static final boolean isUnsafeMethod(String method) {
        if (!method.equals("GET") && !method.equals("HEAD")) {
            return true;
        }
        return false;
    }

    /**
     * Only these five exact uppercase names return true; GET, HEAD, OPTIONS and lowercase names
     * return false.
     */
    public static final boolean isBodyMethod(String method) {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
    }

    /**
     * Works on a duplicate of the buffer, so the caller's position and byte order stay untouched.
     * It reads the table count, walks the directory for the tagged table, jumps to that table's
     * offset and scans its entries for either entry tag. It returns a MetadataTable positioned at
     * the matched data. Each failure to find a table or entry throws IOException with the same
     * message.
     */
    public static MetadataTable readMetadataTable(MappedByteBuffer buffer) throws IOException {
        boolean valid = true;
        ByteBuffer buffer2 = buffer.duplicate();
        buffer2.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer2).position(buffer2.position() + 4);
        // The table count is read as an unsigned 16-bit value, and a count above 100 is rejected
        // before any directory record is read.
        int i = buffer2.getShort() & 0xffff;
        if (i > 100) {
            valid = false;
        }
        if (!valid) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) buffer2).position(buffer2.position() + 6);
        long j = -1;
        int i2 = 0;
        // Each directory record is 16 bytes: a tag, 4 skipped bytes, an offset read as unsigned
        // 32-bit, and 4 more skipped bytes. j keeps the offset only for the matching tag and is
        // reset to -1 otherwise, so -1 after the loop means no table matched.
        while (true) {
            if (i2 >= i) {
                break;
            }
            int i3 = buffer2.getInt();
            ((Buffer) buffer2).position(buffer2.position() + 4);
            j = ((long) buffer2.getInt()) & 4294967295L;
            ((Buffer) buffer2).position(buffer2.position() + 4);
            // 'meta' table tag
            if (1835365473 == i3) {
                break;
            }
            j = -1;
            i2++;
        }
        if (j == -1) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) buffer2).position((int) (((long) buffer2.position()) + (j - ((long) buffer2.position()))));
        ((Buffer) buffer2).position(buffer2.position() + 12);
        // Each entry is 12 bytes: a tag, an offset relative to the table start j, and a third int
        // that is read and discarded.
        long j2 = ((long) buffer2.getInt()) & 4294967295L;
        int i4 = 0;
        while (true) {
            long j3 = (long) i4;
            if (j3 >= j2) {
                break;
            }
            int i5 = buffer2.getInt();
            long j4 = ((long) buffer2.getInt()) & 4294967295L;
            buffer2.getInt();
            // 'Emji' or 'emji' entry tag
            if (1164798569 == i5 || 1701669481 == i5) {
                ((Buffer) buffer2).position((int) (j4 + j));
                // From here the data is read little-endian. The int at the current position plus
                // that position gives tablePosition. The int stored there, subtracted from
                // tablePosition, gives vtableStart, and the short at vtableStart becomes
                // vtableSize. For example, 8 read at position 100 gives tablePosition 108, and if
                // 108 holds 6, vtableStart is 102.
                MetadataTable table = new MetadataTable();
                buffer2.order(ByteOrder.LITTLE_ENDIAN);
                int i6 = buffer2.getInt(buffer2.position());
                int position = i6 + buffer2.position();
                table.buffer = buffer2;
                table.tablePosition = position;
                int i7 = position - buffer2.getInt(position);
                table.vtableStart = i7;
                table.vtableSize = ((ByteBuffer) table.buffer).getShort(i7);
                return table;
            }
            i4++;
        }
        // Reached when the table has no entry with either tag.
        throw new IOException("Cannot read metadata.");
    }
}
