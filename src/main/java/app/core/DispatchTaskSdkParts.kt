/*
 * Picks a branch by case number and returns what that branch builds, or Unit when no branch sets a
 * result. Cases 1 and 2 wrap their argument, case 4 turns a certificate list into X509Certificate
 * values, case 13 makes one call on its argument and hands an IOException from it back to that
 * argument, and case 16 lists the class-path roots of a class loader. That last branch does most
 * of the work: each file-URL root becomes a path pair, and each jar holding a manifest has its zip
 * central directory read into a tree of entries. The object has no fields, so nothing is kept
 * between calls.
 */
package app.core

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient
import com.lanvenor.eksisozluk.ui.notificationList.NotificationListFragment
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment
import com.lanvenor.eksisozluk.ui.splash.SplashFragment
import com.lanvenor.eksisozluk.ui.tabHome.HomeFragment
import com.lanvenor.eksisozluk.ui.topicCreate.TopicCreateFragment
import okhttp3.internal.http2.ErrorCode
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin

/**
 * Library cases (OkHttp certificate chain and HTTP/2 stream, okio class-path zip scanning, and two
 * wrappers whose classes stand nowhere in the app) that R8 had merged into DispatchTask. Nothing in the app builds them; this file stays out of the build.
 */
internal object DispatchTaskSdkParts {
    /**
     * Cases other than 1, 2, 4, 13 and 16 leave res at Unit; case 4 returns at once instead of
     * setting res.
     */
    fun invoke(obj: Any?, case: Int): Any? {
        var res: Any? = Unit
        when (case) {
            1 -> {
                // The cast to an array is unchecked, so an argument of another type fails here
                // with ClassCastException.
                res = ArrayHolder(obj as Array<Any?>, 1)
            }
            2 -> {
                res = Wrapper(obj as Wrappable)
            }
            4 -> {
                // Each certificate is cast, so one of another type throws ClassCastException
                // rather than being skipped.
                return (obj as CertificateSource).certificates().map { it as X509Certificate }
            }
            13 -> {
                var headSt = obj as BA
                // An IOException from the call is not rethrown: it goes to a with PROTOCOL_ERROR
                // as both codes, and the case then returns Unit.
                try {
                    headSt.D.j(2, 0, false)
                } catch (e: IOException) {
                    headSt.a(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
            }
            16 -> {
                val classpathScanner = obj as eX
                val classLoader = classpathScanner.b

                // Resources under the empty name give the loader's roots; only those with the file
                // protocol become (file system, path) pairs, and any other root is dropped.
                val directories = Collections.list(classLoader.getResources(""))
                    .mapNotNull { url ->
                        if (url.protocol == "file") {
                            classpathScanner.c_3 to RL.b(File(url.toURI()))
                        } else {
                            null
                        }
                    }

                // Looking up the manifest by name yields one URL for each jar that holds one, in
                // the form jar:file:...!/META-INF/MANIFEST.MF.
                val jars = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                    .mapNotNull { url ->
                        val urlString = url.toString()
                        if (urlString.startsWith("jar:file:")) {
                            val index = urlString.indexOf("!")
                            if (index != -1) {
                                // Dropping the first four characters removes "jar:" and the index
                                // cuts at "!", so jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives
                                // the URI file:/a/b.jar.
                                val path = RL.b(File(URI.create(urlString.substring(4, index))))
                                val fileSystem = classpathScanner.c_3
                                val fileHandle = fileSystem.o(path)

                                val zipTree = try {
                                    // Scan backwards for the end of central directory record
                                    var scanOffset = fileHandle.a() - 22
                                    // The scan starts 22 bytes before the end: a 100-byte file
                                    // starts at offset 78, and a file shorter than 22 bytes fails
                                    // at once.
                                    if (scanOffset < 0L) {
                                        throw IOException("not a zip: size=" + fileHandle.a())
                                    }
                                    // The scan goes back at most 65536 bytes and never below zero:
                                    // from 78 the stop is max(78 - 65536, 0) = 0, so offsets 78
                                    // down to 0 are tried.
                                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                    var record: rq
                                    var commentByteCount: Int
                                    while (true) {
                                        // A fresh reader is opened at each offset and closed in
                                        // finally whether or not the signature matched, so a miss
                                        // moves back one byte and reads again.
                                        val source = qV(fileHandle.b(scanOffset))
                                        try {
                                            if (source.j() == 101010256) {
                                                // Masking with 0xffff reads each 16-bit field as
                                                // unsigned, so a field of all ones counts as 65535,
                                                // not -1.
                                                val diskNumber = source.t().toInt() and 0xffff
                                                val diskWithCentralDir = source.t().toInt() and 0xffff
                                                val entryCount = (source.t().toInt() and 0xffff).toLong()
                                                val totalEntryCount = (source.t().toInt() and 0xffff).toLong()
                                                // Both entry counts must agree and both disk numbers
                                                // must be zero; anything else is rejected as a
                                                // spanned archive.
                                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Four bytes are skipped between the counts and the
                                                // directory offset, which is masked to an unsigned
                                                // 32-bit value.
                                                source.B(4L)
                                                val centralDirectoryOffset = source.j().toLong() and 0xffffffffL
                                                commentByteCount = source.t().toInt() and 0xffff
                                                record = rq(entryCount, centralDirectoryOffset, commentByteCount)
                                                // The loop leaves only through this break or by
                                                // throwing, so record and commentByteCount are
                                                // always set before they are read below.
                                                source.u(commentByteCount)
                                                break
                                            }
                                        } finally {
                                            source.close()
                                        }
                                        scanOffset--
                                        if (scanOffset < stopOffset) {
                                            throw IOException("not a zip: end of central directory signature not found")
                                        }
                                    }

                                    // A ZIP64 locator in front of the record points at the ZIP64 end of central directory
                                    val locatorOffset = scanOffset - 20
                                    // The check looks 20 bytes before the record found: for a
                                    // record at 78 that is offset 58, and a locator at offset 0 or
                                    // before is never checked.
                                    if (locatorOffset > 0L) {
                                        qV(fileHandle.b(locatorOffset)).use { locatorSource ->
                                            if (locatorSource.j() == 117853008) {
                                                val diskWithCentralDir = locatorSource.j()
                                                val zip64RecordOffset = locatorSource.o()
                                                // After the signature the locator is read as disk,
                                                // record offset, then a value that must be 1; any
                                                // other value means a spanned archive.
                                                if (locatorSource.j() != 1 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // When the locator matches, the record read here
                                                // replaces the first one, but it keeps the comment
                                                // length read earlier.
                                                record = qV(fileHandle.b(zip64RecordOffset)).use { zip64Source ->
                                                    val signature = zip64Source.j()
                                                    if (signature != 101075792) {
                                                        throw IOException("bad zip: expected "
                                                                + eV.q(101075792) + " but was "
                                                                + eV.q(signature))
                                                    }
                                                    zip64Source.B(12L)
                                                    val diskNumber = zip64Source.j()
                                                    val diskWithCentralDirStart = zip64Source.j()
                                                    val entryCount = zip64Source.o()
                                                    if (entryCount != zip64Source.o() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    zip64Source.B(8L)
                                                    val centralDirectoryOffset = zip64Source.o()
                                                    rq(entryCount, centralDirectoryOffset, commentByteCount)
                                                }
                                            }
                                        }
                                    }

                                    val entries = ArrayList<Cg0>()
                                    qV(fileHandle.b(record.b)).use { source ->
                                        val entryCount = record.a
                                        var i = 0L
                                        while (i < entryCount) {
                                            val entry = eV.A(source)
                                            // Each entry's h field is compared with the directory
                                            // offset, and one at or past it fails the whole jar.
                                            if (entry.h >= record.b) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            // Every entry is read so the reader stays in step, but
                                            // only those whose a field passes aD.q go into the
                                            // tree.
                                            if (aD.q(entry.a)) {
                                                entries.add(entry)
                                            }
                                            i++
                                        }
                                    }
                                    Dg0(path, fileSystem, eV.e(entries))
                                } catch (e: Throwable) {
                                    // On any failure the handle is closed before the error is
                                    // rethrown; a failure from close is attached as suppressed, so
                                    // the first error is still the one thrown.
                                    try {
                                        fileHandle.close()
                                    } catch (e2: Throwable) {
                                        e.addSuppressed(e2)
                                    }
                                    throw e
                                }
                                // After a successful read a failure to close is dropped, so the
                                // tree already built is still returned.
                                try {
                                    fileHandle.close()
                                } catch (e: Throwable) {
                                    // a failing close after a successful read is ignored
                                }
                                // Each jar becomes a pair of its tree and eX.e, just as each
                                // directory became a pair of its file system and path.
                                zipTree to eX.e
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }

                // In the combined list the jar pairs come before the directory pairs.
                res = jars + directories

            }
        }
        return res
    }
}
