/*
 * Helpers for parsing zip records, resolving serializers, coroutine delays, Android view and
 * lifecycle wiring, and crash feature analysis, all kept as static members of an abstract action
 * bar base's companion. readCentralEntry reads a central directory record and calls
 * readExtraFields with a handler that writes back through Ref holders. readLocalHeader returns a
 * copy of a central entry with local timestamps added, and buildEntryTree links entries into a
 * directory map. delay relies on delayFor to pick its scheduler, attachSavedStateHandle ends in
 * addRecreatorIfNeeded, and analyzeCrash does nothing unless analysisEnabled is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.`LegacySavedStateHandleController$tryToAddRecreator$1`
import androidx.lifecycle.SavedStateHandleController
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import java.io.IOException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import org.json.JSONArray

/**
 * The open members are no-op defaults returning null or false, so a subclass overrides only what
 * it supports; the abstract ones must be supplied by every subclass.
 */
abstract class ActionBarBase {

    open fun startActionMode(callback: ActionModeCallback?): ActionModeHandle? = null

    open fun closeOptionsMenu(): Boolean = false

    open fun openOptionsMenu(): Boolean = false

    open fun onDestroy() {}

    open fun onMenuKeyEvent(event: KeyEvent?): Boolean = false

    open fun requestFocus(): Boolean = false

    abstract fun setDefaultHomeAsUp(enabled: Boolean)

    abstract fun setAnimationEnabled(enabled: Boolean)

    abstract fun refresh()

    abstract fun setShowTitle(show: Boolean)

    abstract fun setWindowTitle(title: CharSequence?)

    abstract fun collapseActionView(): Boolean

    abstract fun onMenuVisibilityChanged(visible: Boolean)

    abstract fun getDisplayOptions(): Int

    abstract fun getThemedContext(): Context

    abstract fun hide()

    abstract fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean

    companion object {
        @JvmField
        var analysisEnabled: Boolean = false

        @JvmField
        val REMOVED_TASK = NamedSymbol("REMOVED_TASK", 4)

        @JvmField
        val CLOSED_EMPTY = NamedSymbol("CLOSED_EMPTY", 4)

        @JvmField
        val NONE = NamedSymbol("NONE", 4)

        @JvmField
        val PENDING = NamedSymbol("PENDING", 4)

        /** Reads one record of the zip central directory. */
        @JvmStatic
        @Throws(IOException::class)
        fun readCentralEntry(source: SourceReader): ZipEntryInfo {
            // Fields are read strictly in record order because the reader is sequential; a
            // signature other than the expected constant means the stream is not at a central
            // record, and the message shows both values through hex.
            val signature = source.readIntLe()
            if (signature != 33639248) {
                throw IOException("bad zip: expected " + hex(33639248) + " but was " + hex(signature))
            }
            // Skips the two version fields of the central directory layout.
            source.skip(4L)
            val flags = source.readShortLe()
            val flagBits = flags.toInt() and 0xffff
            // A set lowest flag bit is rejected outright; other flag bits pass unchecked.
            if ((flags.toInt() and 1) != 0) {
                throw IOException("unsupported zip: general purpose bit flag=" + hex(flagBits))
            }
            // Every 16-bit and 32-bit field is masked so it reads as unsigned; for example, a size
            // word read as -1 becomes 4294967295.
            val compressionMethod = source.readShortLe().toInt() and 0xffff
            val dosTime = source.readShortLe().toInt() and 0xffff
            val dosDate = source.readShortLe().toInt() and 0xffff
            val crc = source.readIntLe().toLong() and 0xffffffffL
            // Sizes and offset sit in Ref holders that go to the extra field handler and are read
            // back afterwards, so whatever the handler stores there is what the returned entry
            // gets.
            val compressedSize = Ref.LongRef()
            compressedSize.element = source.readIntLe().toLong() and 0xffffffffL
            val size = Ref.LongRef()
            size.element = source.readIntLe().toLong() and 0xffffffffL
            val nameLength = source.readShortLe().toInt() and 0xffff
            val extraSize = source.readShortLe().toInt() and 0xffff
            val commentLength = 0xffff and source.readShortLe().toInt()
            // Skips the disk number and the internal and external attribute fields, leaving the
            // local header offset next.
            source.skip(8L)
            val offset = Ref.LongRef()
            offset.element = source.readIntLe().toLong() and 0xffffffffL
            // Name, extra field and comment follow the fixed part in that order, so each must be
            // consumed fully before the next is read.
            val name = source.readUtf8(nameLength.toLong())
            // A name with an embedded NUL is rejected before it becomes a path.
            if (TextSearch.containsChar(name, '\u0000')) {
                throw IOException("bad zip: filename contains 0x00")
            }
            // Every 32-bit field that is saturated needs 8 bytes in the zip64 extra field.
            var zip64Required: Long
            // Example: if size and offset are both 4294967295 but the compressed size is not,
            // zip64Required ends at 16.
            if (size.element == 4294967295L) {
                zip64Required = 8
            } else {
                zip64Required = 0L
            }
            if (compressedSize.element == 4294967295L) {
                zip64Required += 8.toLong()
            }
            if (offset.element == 4294967295L) {
                zip64Required += 8.toLong()
            }
            val modifiedTime = Ref.ObjectRef<Long?>()
            val accessedTime = Ref.ObjectRef<Long?>()
            val createdTime = Ref.ObjectRef<Long?>()
            val hasZip64 = Ref.BooleanRef()
            // The handler receives zip64Required and the Ref holders; hasZip64 is checked right
            // after, so a zip64 record is demanded whenever any field was saturated.
            readExtraFields(
                source,
                extraSize,
                CentralExtraFieldHandler(
                    hasZip64, zip64Required, size, source, compressedSize, offset,
                    modifiedTime, accessedTime, createdTime
                )
            )
            // Such an entry is refused rather than returned with 4294967295 standing as its size
            // or offset.
            if (zip64Required > 0L && !hasZip64.element) {
                throw IOException("bad zip: zip64 extra required but absent")
            }
            // Read only now because readExtraFields has consumed exactly extraSize bytes.
            val comment = source.readUtf8(commentLength.toLong())
            // The path is the raw name resolved against the root, and a trailing slash in the raw
            // name marks a directory.
            val path = PathFactory.of("/").resolve(name)
            val isDirectory = name.endsWith("/")
            return ZipEntryInfo(
                path, isDirectory, comment, crc, compressedSize.element, size.element, compressionMethod,
                offset.element, dosDate, dosTime, modifiedTime.element, accessedTime.element, createdTime.element
            )
        }

        /** Walks the extra field records, handing each header id and data size to [handler]. */
        @JvmStatic
        @Throws(IOException::class)
        fun readExtraFields(source: SourceReader, extraSize: Int, handler: Function2<Int, Long, Unit>) {
            var dataSize: Long
            var left: Long
            var remaining = extraSize.toLong()
            // Each pass consumes a 4-byte record header plus its data, and remaining must reach
            // exactly zero; a leftover of 1 to 3 bytes cannot hold a header and is reported as
            // truncation.
            while (remaining != 0L) {
                if (remaining < 4L) {
                    throw IOException("bad zip: truncated header in extra field")
                }
                val headerId = source.readShortLe().toInt() and 0xffff
                dataSize = source.readShortLe().toLong() and 0xffffL
                left = remaining - 4
                // The declared data size must fit in what is left of the extra field, so one
                // record cannot run into the comment that follows.
                if (left < dataSize) {
                    throw IOException("bad zip: truncated value in extra field")
                }
                // The record bytes are buffered first, so the buffer size before and after the
                // handler shows how much the handler read.
                source.require(dataSize)
                val buffer = source.buffer
                val sizeBefore = buffer.size
                handler.invoke(headerId, dataSize)
                // Bytes of this record that the handler did not consume.
                val unread = buffer.size + dataSize - sizeBefore
                // Example: dataSize 12 and a handler that reads 8 bytes give unread 4, which is
                // skipped; a handler that reads 16 gives -4 and this error, since it ate into the
                // next record.
                if (unread < 0L) {
                    throw IOException(MessageBuilder.withNumber(headerId, "unsupported zip: too many bytes processed for "))
                }
                if (unread > 0L) {
                    buffer.skip(unread)
                }
                remaining = left - dataSize
            }
        }

        /** Reads a local file header and merges its timestamps into [centralEntry]. */
        @JvmStatic
        @Throws(IOException::class)
        fun readLocalHeader(source: SourceReader, centralEntry: ZipEntryInfo?): ZipEntryInfo? {
            // Same signature and flag checks as the central record, against the local header
            // constant.
            val signature = source.readIntLe()
            if (signature != 67324752) {
                val message = "bad zip: expected " + hex(67324752) + " but was " + hex(signature)
                throw IOException(message)
            }
            // Skips the version field; the later 18-byte skip passes compression method, time,
            // date, CRC and both 32-bit sizes, which come from the central entry instead.
            source.skip(2L)
            val flags = source.readShortLe()
            val flagBits = flags.toInt() and 0xffff
            if ((flags.toInt() and 1) != 0) {
                val message = "unsupported zip: general purpose bit flag=" + hex(flagBits)
                throw IOException(message)
            }
            source.skip(18L)
            val nameLength = source.readShortLe().toLong() and 0xffffL
            val extraSize = source.readShortLe().toInt() and 0xffff
            // The name is skipped unread, since the result takes its path from centralEntry.
            source.skip(nameLength)
            // With no central entry the extra field is still skipped, so the reader ends past the
            // header, and null is returned.
            if (centralEntry == null) {
                source.skip(extraSize.toLong())
                return null
            }
            val modifiedSecondsRef = Ref.ObjectRef<Int?>()
            val accessedSecondsRef = Ref.ObjectRef<Int?>()
            val createdSecondsRef = Ref.ObjectRef<Int?>()
            // Local timestamps come back through the Ref holders as seconds and are added as the
            // last three constructor arguments; every other field is copied from centralEntry.
            readExtraFields(
                source,
                extraSize,
                LocalExtraFieldHandler(source, modifiedSecondsRef, accessedSecondsRef, createdSecondsRef)
            )
            val modifiedSeconds = modifiedSecondsRef.element
            val accessedSeconds = accessedSecondsRef.element
            val createdSeconds = createdSecondsRef.element
            return ZipEntryInfo(
                centralEntry.path, centralEntry.isDirectory, centralEntry.comment, centralEntry.crc,
                centralEntry.compressedSize, centralEntry.size, centralEntry.compressionMethod, centralEntry.offset,
                centralEntry.dosDate, centralEntry.dosTime, centralEntry.modifiedTime, centralEntry.accessedTime,
                centralEntry.createdTime, modifiedSeconds, accessedSeconds, createdSeconds
            )
        }

        @JvmStatic
        fun toResult(state: Any?): Result<Any?> {
            if (state is FailedState) {
                val cause = state.cause
                return Result.failure(cause)
            }
            return Result.success(state)
        }

        @JvmStatic
        fun serializerForType(module: SerializerModule, type: TypeToken, failOnMissing: Boolean): TypeSerializer? {
            // The cast means only ConcreteType is accepted; any other TypeToken fails here with
            // ClassCastException.
            val classifier = (type as ConcreteType).classifier
            val classType = type
            val flags = classType.flags
            // Bit 0 of flags marks the type as nullable; it picks between the paired lookups below
            // and decides the final nullable wrap.
            val isNullable = (flags and 1) != 0
            val arguments = classType.arguments as Iterable<TypeArgument>
            val typeArguments = ArrayList<ConcreteType>(CollectionSizes.sizeOrDefault(arguments, 10))
            // Every argument needs a concrete type; a star projection has none and is rejected
            // with the whole type in the message.
            for (argument in arguments) {
                val argumentType = argument.type
                if (argumentType == null) {
                    val message = "Star projections in type arguments are not allowed, but had $type"
                    throw IllegalArgumentException(message)
                }
                typeArguments.add(argumentType)
            }
            var serializer: TypeSerializer?
            if (typeArguments.isEmpty()) {
                if (!isNullable) {
                    serializer = kotlinx.serialization.c.a.b(classifier)
                } else {
                    serializer = kotlinx.serialization.c.b.b(classifier)
                }
            } else {
                val cached = if (!isNullable) {
                    kotlinx.serialization.c.c.f(classifier, typeArguments)
                } else {
                    kotlinx.serialization.c.d.f(classifier, typeArguments)
                }
                // With failOnMissing true a failed lookup just yields null and falls through to
                // the fallback; with false a failure ends the search with null at once.
                if (failOnMissing) {
                    serializer = cached.getOrNull()
                } else {
                    if (cached.exceptionOrNull() != null) {
                        return null
                    }
                    serializer = cached.getOrNull()
                }
            }
            if (serializer != null) {
                return serializer
            }
            var resolved: TypeSerializer?
            if (typeArguments.isEmpty()) {
                if ((module.contextualSerializers as Map<*, *>)[classifier] != null) {
                    throw ClassCastException()
                }
                resolved = null
            } else {
                // With type arguments the argument serializers are resolved first; a null from
                // forParameters ends the lookup, otherwise they are combined with the classifier.
                val argumentSerializers = SerializerLookup.forParameters(module, typeArguments, failOnMissing)
                if (argumentSerializers == null) {
                    return null
                }
                resolved = SerializerLookup.parametrized(classifier, typeArguments, argumentSerializers)
                if (resolved == null) {
                    if ((module.contextualSerializers as Map<*, *>)[classifier] != null) {
                        throw ClassCastException()
                    }
                    resolved = null
                }
            }
            if (resolved != null) {
                // Only this fallback result is wrapped for nullability; serializers from the
                // direct lookups are returned as they came.
                if (isNullable) {
                    return nullable(resolved)
                }
                return resolved
            }
            return null
        }

        /** Converts a raw duration to whole milliseconds, rounding up. */
        @JvmStatic
        fun toDelayMillis(duration: Long): Long {
            // Non-positive durations give 0. For positive ones, adding 999999 ns makes the
            // millisecond conversion round up: 1000001 ns becomes 2000000 ns, which is 2 ms, while
            // exactly 1000000 ns becomes 1999999 ns, still 1 ms.
            return when (duration > 0L) {
                true -> {
                    val rounded = DurationMath.plus(duration, DurationFactory.toDuration(999999L, DurationUnit.NANOSECONDS))
                    // A set lowest bit means the value is already stored in milliseconds.
                    if ((rounded.toInt() and 1) == 1 && !DurationMath.isInfinite(rounded)) {
                        // In that encoding the millisecond count sits above the flag bit, so
                        // shifting by one recovers it; infinite values go through toLong instead.
                        rounded shr 1
                    } else {
                        DurationMath.toLong(rounded, DurationUnit.MILLISECONDS)
                    }
                }
                false -> 0L
            }
        }

        @JvmStatic
        fun addRecreatorIfNeeded(lifecycle: TrackedLifecycle, registry: StateRegistry) {
            // Any state other than INITIALIZED that is below STARTED defers the recreator to a
            // lifecycle observer; INITIALIZED, or STARTED and above, schedules recreation on the
            // registry at once.
            val state = (lifecycle as androidx.lifecycle.b).d
            if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycle.addObserver(`LegacySavedStateHandleController$tryToAddRecreator$1`(lifecycle, registry))
                return
            }
            registry.scheduleRecreation()
        }

        @JvmStatic
        fun mutableStateFlow(value: Any?): kotlinx.coroutines.flow.h {
            // A null initial value is stored as NULL_MARKER, the same sentinel FirstValueCollector
            // checks against.
            return kotlinx.coroutines.flow.h(value ?: RecyclerBinder.NULL_MARKER)
        }

        /** Appends [s] in double quotes, percent-encoding line breaks and quotes. */
        @JvmStatic
        fun appendQuoted(builder: StringBuilder, s: String) {
            // Example: the text a"b followed by a newline is written as "a%22b%0A" with the
            // surrounding quotes; no other character, backslash included, is escaped.
            builder.append('"')
            val length = s.length
            for (i in 0 until length) {
                val ch = s[i]
                if (ch != '\n') {
                    if (ch != '\r') {
                        if (ch != '"') {
                            builder.append(ch)
                        } else {
                            builder.append("%22")
                        }
                    } else {
                        builder.append("%0D")
                    }
                } else {
                    builder.append("%0A")
                }
            }
            builder.append('"')
        }

        @JvmStatic
        fun applyCompoundDrawables(view: TextView, spec: TextDrawableSpec) {
            // Height falls back from the explicit value to heightRes, then to the shared sizeRes;
            // width follows the same order through widthRes, so sizeRes fills whichever dimension
            // is still missing, and either may stay null when passed to resize.
            var height: Int? = spec.height
            var top: Drawable? = null
            if (height == null) {
                val heightRes = spec.heightRes
                if (heightRes != null) {
                    val resId = heightRes.toInt()
                    height = view.context.resources.getDimensionPixelSize(resId)
                } else {
                    height = null
                }
            }
            val sizeRes = spec.sizeRes
            if (height == null) {
                if (sizeRes != null) {
                    val resId = sizeRes.toInt()
                    height = view.context.resources.getDimensionPixelSize(resId)
                } else {
                    height = null
                }
            }
            var width: Int? = spec.width
            if (width == null) {
                val widthRes = spec.widthRes
                if (widthRes != null) {
                    val resId = widthRes.toInt()
                    width = view.context.resources.getDimensionPixelSize(resId)
                } else {
                    width = null
                }
            }
            if (width == null) {
                if (sizeRes != null) {
                    val resId = sizeRes.toInt()
                    width = view.context.resources.getDimensionPixelSize(resId)
                } else {
                    width = null
                }
            }
            // Every side goes through the same steps: load from its resource id if set, resize to
            // the shared width and height, and tint with tintColor when present; a side without a
            // resource stays null and shows nothing.
            val startRes = spec.startRes
            val startSource: Drawable?
            if (startRes != null) {
                val resId = startRes.toInt()
                startSource = DrawableLoader.load(view.context, resId)
            } else {
                startSource = null
            }
            val tintColor = spec.tintColor
            val start: Drawable?
            if (startSource != null) {
                start = DrawableSizing.resize(startSource, view.context, width, height)
                if (tintColor != null) {
                    TintHelper.setTintList(start, ColorStateList.valueOf(tintColor.toInt()))
                }
            } else {
                start = null
            }
            val endRes = spec.endRes
            val endSource: Drawable?
            if (endRes != null) {
                val resId = endRes.toInt()
                endSource = DrawableLoader.load(view.context, resId)
            } else {
                endSource = null
            }
            val end: Drawable?
            if (endSource != null) {
                end = DrawableSizing.resize(endSource, view.context, width, height)
                if (tintColor != null) {
                    TintHelper.setTintList(end, ColorStateList.valueOf(tintColor.toInt()))
                }
            } else {
                end = null
            }
            val bottomRes = spec.bottomRes
            val bottomSource: Drawable?
            if (bottomRes != null) {
                val resId = bottomRes.toInt()
                bottomSource = DrawableLoader.load(view.context, resId)
            } else {
                bottomSource = null
            }
            val bottom: Drawable?
            if (bottomSource != null) {
                bottom = DrawableSizing.resize(bottomSource, view.context, width, height)
                if (tintColor != null) {
                    TintHelper.setTintList(bottom, ColorStateList.valueOf(tintColor.toInt()))
                }
            } else {
                bottom = null
            }
            val topRes = spec.topRes
            val topSource: Drawable?
            if (topRes != null) {
                val resId = topRes.toInt()
                topSource = DrawableLoader.load(view.context, resId)
            } else {
                topSource = null
            }
            if (topSource != null) {
                top = DrawableSizing.resize(topSource, view.context, width, height)
                if (tintColor != null) {
                    TintHelper.setTintList(top, ColorStateList.valueOf(tintColor.toInt()))
                }
            }
            // In right-to-left layouts start and end swap sides.
            if (spec.isRtl) {
                view.setCompoundDrawablesWithIntrinsicBounds(end, top, start, bottom)
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
            }
            // An explicit padding wins over paddingRes and returns early; with neither set, the
            // view keeps its current drawable padding.
            val padding = spec.padding
            if (padding != null) {
                view.compoundDrawablePadding = padding.toInt()
                return
            }
            val paddingRes = spec.paddingRes
            if (paddingRes != null) {
                val resId = paddingRes.toInt()
                view.compoundDrawablePadding = view.context.resources.getDimensionPixelSize(resId)
            }
        }

        @JvmStatic
        fun attachSavedStateHandle(viewModel: TaggedViewModel, registry: StateRegistry, lifecycle: TrackedLifecycle) {
            // The tag map is read under its own lock; a null map or a missing tag means nothing is
            // attached.
            val tags = viewModel.tags
            val tag: Any?
            if (tags == null) {
                tag = null
            } else {
                tag = synchronized(tags) {
                    viewModel.tags.get("androidx.lifecycle.savedstate.vm.tag")
                }
            }
            // Work happens only for a controller whose c field is still false: it is set to true,
            // the controller is added as a lifecycle observer, controller.a and the handle's state
            // provider go to registerProvider, and addRecreatorIfNeeded runs last.
            val controller = tag as SavedStateHandleController?
            if (controller != null) {
                val attached = controller.c
                if (!attached) {
                    if (attached) {
                        throw IllegalStateException("Already attached to lifecycleOwner")
                    }
                    controller.c = true
                    lifecycle.addObserver(controller)
                    val handle = controller.b
                    registry.registerProvider(controller.a, handle.stateProvider)
                    addRecreatorIfNeeded(lifecycle, registry)
                    return
                }
            }
        }

        /** Maps every path to its entry, creating the missing parent directories. */
        @JvmStatic
        fun buildEntryTree(entries: ArrayList<ZipEntryInfo>): LinkedHashMap<FilePath, ZipEntryInfo> {
            // The map starts with a root directory entry, so every climb up the parents ends at a
            // known node.
            val root = PathFactory.of("/")
            val rootEntry = ZipEntryInfo(root, true)
            val map: LinkedHashMap<FilePath, ZipEntryInfo> = kotlin.collections.a.H(Pair(root, rootEntry))
            for (entry in ListOps.sortedWith(entries, SelectorComparator(15))) {
                var current: ZipEntryInfo = entry
                // Only a path new to the map is linked; a repeated path replaces the earlier entry
                // in the map and is not linked again. For a new path the loop climbs parents: an
                // existing parent gets the child and the climb stops, while a missing one is
                // created as a directory entry, linked, and becomes the next child. Example: with
                // only /a/b/c.txt, it creates /a/b and /a, and the root gets /a as a child.
                if (map.put(current.path, current) == null) {
                    while (true) {
                        val childPath = current.path
                        val parentPath = childPath.parent()
                        if (parentPath == null) {
                            break
                        }
                        val parentEntry = map[parentPath]
                        if (parentEntry != null) {
                            parentEntry.children.add(childPath)
                            break
                        }
                        current = ZipEntryInfo(parentPath, true)
                        map[parentPath] = current
                        current.children.add(childPath)
                    }
                }
            }
            return map
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, message: String?) {
            // A null message is passed through to the exception as it is.
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            // Same check with a fixed default message.
            checkNotNull(value, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun delay(timeMillis: Long, continuation: ContinuationImpl): Any? {
            // A non-positive delay returns Unit straight away without suspending.
            if (timeMillis > 0L) {
                // The wait is built on the intercepted continuation and made cancellable before
                // any resumption is scheduled.
                val cancellable = SuspendedResumption(1, RecyclerBinder.intercepted(continuation))
                cancellable.initCancellability()
                // Long.MAX_VALUE waits forever, so no resumption is scheduled.
                if (timeMillis < Long.MAX_VALUE) {
                    delayFor(cancellable.context).scheduleResumeAfterDelay(timeMillis, cancellable)
                }
                // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result means
                // it has already resumed, and Unit is returned.
                val result = cancellable.getResult()
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            }
            return Unit
        }

        /** Records which SDK features appear in the stack trace of [e]. */
        @JvmStatic
        fun analyzeCrash(e: Throwable) {
            if (analysisEnabled) {
                // Feature names go into a set, so a feature hit by many frames is reported once.
                val featureNames = HashSet<String>()
                for (element in e.stackTrace) {
                    val className = element.className
                    // The prefix map is filled only while empty, under the FeatureMapping lock,
                    // and reused on later calls.
                    val mapping: HashMap<FeatureManager.Feature, Array<String>> = synchronized(FeatureMapping.INSTANCE) {
                        val prefixes = FeatureMapping.prefixes
                        if (prefixes.isEmpty()) {
                            prefixes[FeatureManager.Feature.AAM] = arrayOf("com.facebook.appevents.aam.")
                            prefixes[FeatureManager.Feature.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                            prefixes[FeatureManager.Feature.CloudBridge] = arrayOf("com.facebook.appevents.cloudbridge.")
                            prefixes[FeatureManager.Feature.ErrorReport] =
                                arrayOf("com.facebook.internal.instrument.errorreport.")
                            prefixes[FeatureManager.Feature.AnrReport] =
                                arrayOf("com.facebook.internal.instrument.anrreport.")
                            prefixes[FeatureManager.Feature.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                            prefixes[FeatureManager.Feature.SuggestedEvents] =
                                arrayOf("com.facebook.appevents.suggestedevents.")
                            prefixes[FeatureManager.Feature.RestrictiveDataFiltering] =
                                arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                            prefixes[FeatureManager.Feature.IntelligentIntegrity] =
                                arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                            prefixes[FeatureManager.Feature.EventDeactivation] =
                                arrayOf("com.facebook.appevents.eventdeactivation.")
                            prefixes[FeatureManager.Feature.OnDeviceEventProcessing] =
                                arrayOf("com.facebook.appevents.ondeviceprocessing.")
                            prefixes[FeatureManager.Feature.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                            prefixes[FeatureManager.Feature.Monitoring] = arrayOf("com.facebook.internal.logging.monitor")
                        }
                        prefixes
                    }
                    // The labeled loop tries each feature's prefixes against the frame's class
                    // name, moves to the next feature when a feature's prefixes run out, and stops
                    // at the first match; no match leaves Unknown. HashMap iteration order decides
                    // which feature is tried first.
                    val iterator = mapping.entries.iterator()
                    var feature: FeatureManager.Feature
                    search@ while (true) {
                        if (!iterator.hasNext()) {
                            feature = FeatureManager.Feature.Unknown
                            break
                        }
                        val entry = iterator.next()
                        feature = entry.key
                        val prefixes = entry.value
                        val length = prefixes.size
                        var index = 0
                        do {
                            if (index >= length) {
                                continue@search
                            }
                            val prefix = prefixes[index]
                            index++
                        } while (!TextMatch.startsWith(className, prefix, false))
                        break
                    }
                    // Each matching frame also writes a preference keyed by the feature through
                    // apply, which does not block the caller.
                    if (feature != FeatureManager.Feature.Unknown) {
                        SdkContext.getApplicationContext().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit()
                            .putString(KeyFormat.prefixed(feature, "FBSDKFeature"), "14.1.1").apply()
                        featureNames.add(feature.toString())
                    }
                }
                // A report is saved only when AnalysisGate allows it and at least one feature
                // matched; the timestamp is in seconds and also names the file, so 123 gives
                // analysis_log_123.json.
                if (AnalysisGate.isAllowed() && !featureNames.isEmpty()) {
                    val array = JSONArray(featureNames)
                    val report = InstrumentReport()
                    report.type = InstrumentData.Type.Analysis
                    val timestamp = System.currentTimeMillis() / 1000
                    report.timestamp = timestamp
                    report.featureNames = array
                    report.filename = "analysis_log_$timestamp.json"
                    report.save()
                }
            }
        }

        /** Looks up [id] in the direct children of [view] and their descendants. */
        @JvmStatic
        fun findInChildren(id: Int, view: View?): View? {
            // The view itself is never matched, only its children; findViewById on a child covers
            // that child and its subtree, and the first child in index order with a match wins. A
            // view that is not a ViewGroup gives null.
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    val found = view.getChildAt(index).findViewById<View>(id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun delayFor(context: CoroutineContext): DelayScheduler {
            // The interceptor element serves as the scheduler only when it implements
            // DelayScheduler; otherwise DefaultDelay.INSTANCE is used.
            val element = context.get(InterceptorKey.KEY)
            val scheduler: DelayScheduler?
            if (element is DelayScheduler) {
                scheduler = element
            } else {
                scheduler = null
            }
            return scheduler ?: DefaultDelay.INSTANCE
        }

        @JvmStatic
        fun hex(value: Int): String {
            // Example: 255 gives 0xff.
            return "0x" + value.toString(16)
        }

        @JvmStatic
        fun nullable(serializer: TypeSerializer): TypeSerializer {
            // An already nullable serializer is returned unchanged, so repeated calls never stack
            // wrappers.
            if (serializer.descriptor.isNullable()) {
                return serializer
            }
            return NullableTypeSerializer(serializer)
        }

        /** Combines the two chars at [index] into one code, seven bits apart. */
        @JvmStatic
        fun charPairCode(index: Int, s: String): Int {
            // Example: for s = AB and index 0 the result is 65 * 128 + 66 = 8386; index + 1 must
            // lie within s.
            return (s[index].code shl 7) + s[index + 1].code
        }
    }
}
