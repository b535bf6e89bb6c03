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
 * Each case casts obj to the type that case expects. A mismatched obj throws ClassCastException.
 * Cases that return early bypass res.
 */
class DispatchTask(val  obj:Any?, val case: Int)  : Function0<Any?>{


    override fun invoke(): Any? {

        // Cases that only cause side effects return Unit.
        var res:Any? = Unit
        when (case) {
            0 -> {
                var ad = obj as AppDependencies
                // The opt-out time is stored together with the flag saying the user does not want
                // the review shown again.
                val rateLaterTime=Calendar.getInstance().timeInMillis
                ad.sessionManager.putLong(rateLaterTime,"IS_REVIEW_ALREADY_SHOWN_TIME")
                ad.sessionManager.putBoolean("IS_REVIEW_USER_DONT_WANT_SEE",true)
            }
            1 -> {
                res = ArrayHolder(obj as Array<Any?>, 1)
            }
            2 -> {
                res = Wrapper(obj as Wrappable)
            }
            3 -> {
                var activity = obj as androidx.activity.ComponentActivity
                activity.reportFullyDrawn()
                // This case returns null, not Unit.
                res = null
            }
            4 -> {
                // Every certificate must be an X509Certificate. Any other type throws
                // ClassCastException.
                return (obj as CertificateSource).certificates().map { it as X509Certificate }
            }
            5 -> {
                (obj as DeferredTask).invoke()
            }
            6 -> {
                (obj as Function0<*>).invoke()
            }
            7 -> {
                (obj as DeferredTask).invoke()
            }
            8 -> {
                var deviceName = Build.MODEL
                val manufacturer = Build.MANUFACTURER
                // The manufacturer is prefixed only when the model does not already start with it,
                // ignoring case. For example, "Pixel 7" from "Google" becomes "Google Pixel 7".
                if (!deviceName.startsWith(
                        manufacturer,
                        ignoreCase = true
                    )
                ) deviceName = "$manufacturer $deviceName"
                // Only the first character is title-cased, using Locale.ROOT so the device locale
                // cannot change the result.
                deviceName = deviceName.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                }
                (obj as Ref.ObjectRef<String>).element = deviceName
                // The name is delivered through the Ref, not through the return value.
                return Unit
            }
            9 -> {
                var presenter = obj as DirectMessageChatPresenter
                presenter.isSending = false
            }
            10 -> {
                return obj as List<Any?>
            }
            11 -> {
                var burstState = obj as BurstState
                val iconSize = Constants.dpToPx(burstState.view.context, 12)
                val outerParticleCount = 6
                // This runs on a later main-thread message, so both loops below still see all six
                // particles before the list is cleared 200 ms later.
                burstState.view.postDelayed({
                    burstState.particles.clear()
                }, 600L / 3)
                for (i in 0 until outerParticleCount) {
                    val particle =
                        ImageView(burstState.view.context).apply { this.setImageResource(burstState.imageRes)
                        this.alpha=1f
                        this.layoutParams = LinearLayout.LayoutParams(iconSize,iconSize)
                        }
                    // Particles start centred inside the source view's bounds
                    val centerX = burstState.view.width /2 - (Constants.dpToPx(burstState.view.context,12) / 2)
                    val centerY = burstState.view.height /2 - (Constants.dpToPx(burstState.view.context,12) / 2)
                    particle.x = centerX.toFloat()
                    particle.y = centerY.toFloat()
                    burstState.particles.add(BurstParticle(particle, particle.x, particle.y))
                    (burstState.view.parent as FrameLayout).addView(particle)
                }

             for (i in 0 until outerParticleCount) {
                    val  particle = burstState.particles[i]
                    val view = particle.view
                    val startX = view.x
                    val startY = view.y


                    // Particles are spread evenly, 60 degrees apart. For i = 1 the offset is about
                    // (25, 43.3), since 50 is a raw pixel distance, not dp.
                    val angle = Math.toRadians((360 / outerParticleCount.toFloat() * i).toDouble())
                    val distance = 50
                    var endX = startX + (distance * cos(angle)).toFloat()
                    var endY = startY + (distance * sin(angle)).toFloat()
                    particle.endX = endX
                    particle.endY = endY
                }
                burstState.particles.forEachIndexed { index, burstParticle ->
                    val view = burstParticle.view
                    val endX = burstParticle.endX
                    val endY = burstParticle.endY
                    // Index 5 is the last of the six particles. Only its listener is told it is
                    // last.
                    val isLast = index == 5
                    view.x = burstParticle.startX
                    view.y = burstParticle.startY

                    val moveX =
                        ObjectAnimator.ofFloat(view, View.X, endX).apply { duration = 600L }
                    val moveY =
                        ObjectAnimator.ofFloat(view, View.Y, endY).apply { duration = 600L }
                    val fadeOut =
                        ObjectAnimator.ofFloat(view, View.ALPHA, 0f).apply { duration = 600L }
                    val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.3f).apply {
                        duration = 600L
                    }
                    val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.3f).apply {
                        duration = 600L
                    }

                    val animatorSet = AnimatorSet().apply {
                        this.playTogether(moveX, moveY,scaleXAnimator,scaleYAnimator, fadeOut)
                        this.setInterpolator(DecelerateInterpolator())
                        this.duration = 600L
                    }

                    val finalAnimatorSet = AnimatorSet().apply {
                        // AnimatorSet applies its own duration to its children, so the inner set
                        // runs for 1200 ms instead of 600 ms.
                        this.duration = 1200L
                        this.playSequentially(animatorSet)
                        this.interpolator = DecelerateInterpolator()
                        this.addListener(

                            UserFollowParticle(burstState, view, isLast)
                        )
                    }
                    finalAnimatorSet.start()
                }
            }
            12 -> {
                var fragment = obj as HomeFragment
                // The 500 ms delay runs the task after the root view has been posted to.
                fragment.binding.rootView.postDelayed(RunnableTask(fragment, 20), 500)
            }
            13 -> {
                var headSt = obj as BA
                try {
                    headSt.D.j(2, 0, false)
                } catch (e: IOException) {
                    // A write failure closes the stream with PROTOCOL_ERROR for both codes and
                    // keeps the IOException as the cause.
                    headSt.a(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
            }
            14 -> {
                var fragment = obj as NotificationListFragment
                fragment.viewModel.refresh()
            }
            15 -> {
                (obj as Callback).invoke()
            }
            16 -> {
                val classpathScanner = obj as eX
                val classLoader = classpathScanner.b

                // Only roots with the file protocol are kept as directories. Roots inside archives
                // are found through their manifests below.
                val directories = Collections.list(classLoader.getResources(""))
                    .mapNotNull { url ->
                        if (url.protocol == "file") {
                            classpathScanner.c_3 to RL.b(File(url.toURI()))
                        } else {
                            null
                        }
                    }

                val jars = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                    .mapNotNull { url ->
                        val urlString = url.toString()
                        if (urlString.startsWith("jar:file:")) {
                            val index = urlString.indexOf("!")
                            if (index != -1) {
                                // The text between "jar:" and "!" is the archive's file URL. For
                                // example, "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives
                                // "file:/a/b.jar".
                                val path = RL.b(File(URI.create(urlString.substring(4, index))))
                                val fileSystem = classpathScanner.c_3
                                val fileHandle = fileSystem.o(path)

                                val zipTree = try {
                                    // Scan backwards for the end of central directory record
                                    var scanOffset = fileHandle.a() - 22
                                    if (scanOffset < 0L) {
                                        throw IOException("not a zip: size=" + fileHandle.a())
                                    }
                                    // The archive comment after the record is at most 65535 bytes,
                                    // so the scan never goes back further than 65536 bytes before
                                    // the last possible start, nor below zero.
                                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                    var record: rq
                                    var commentByteCount: Int
                                    while (true) {
                                        val source = qV(fileHandle.b(scanOffset))
                                        try {
                                            if (source.j() == 101010256) {
                                                val diskNumber = source.t().toInt() and 0xffff
                                                val diskWithCentralDir = source.t().toInt() and 0xffff
                                                val entryCount = (source.t().toInt() and 0xffff).toLong()
                                                val totalEntryCount = (source.t().toInt() and 0xffff).toLong()
                                                // Spanned or split archives are rejected. The entry
                                                // count on this disk must equal the total, and both
                                                // disk numbers must be zero.
                                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // This skips the 4-byte central directory size,
                                                // which is not needed because entries are read by
                                                // count.
                                                source.B(4L)
                                                // The offset is an unsigned 32-bit value, so it is
                                                // masked into a Long to keep offsets above 2 GiB
                                                // positive.
                                                val centralDirectoryOffset = source.j().toLong() and 0xffffffffL
                                                commentByteCount = source.t().toInt() and 0xffff
                                                record = rq(entryCount, centralDirectoryOffset, commentByteCount)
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
                                    if (locatorOffset > 0L) {
                                        qV(fileHandle.b(locatorOffset)).use { locatorSource ->
                                            if (locatorSource.j() == 117853008) {
                                                val diskWithCentralDir = locatorSource.j()
                                                val zip64RecordOffset = locatorSource.o()
                                                // The locator's total disk count must be exactly 1,
                                                // and the ZIP64 record must be on disk 0.
                                                if (locatorSource.j() != 1 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                record = qV(fileHandle.b(zip64RecordOffset)).use { zip64Source ->
                                                    val signature = zip64Source.j()
                                                    if (signature != 101075792) {
                                                        throw IOException("bad zip: expected "
                                                                + eV.q(101075792) + " but was "
                                                                + eV.q(signature))
                                                    }
                                                    // This skips the 8-byte record size and the two
                                                    // 2-byte version fields.
                                                    zip64Source.B(12L)
                                                    val diskNumber = zip64Source.j()
                                                    val diskWithCentralDirStart = zip64Source.j()
                                                    val entryCount = zip64Source.o()
                                                    if (entryCount != zip64Source.o() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    // This skips the 8-byte central directory size, as
                                                    // in the 32-bit record.
                                                    zip64Source.B(8L)
                                                    val centralDirectoryOffset = zip64Source.o()
                                                    // ZIP64 replaces only the count and offset. The
                                                    // comment length still comes from the 32-bit record.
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
                                            // A local header must lie before the central
                                            // directory. An entry pointing at or past it makes the
                                            // whole archive fail.
                                            if (entry.h >= record.b) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            // Only entries accepted by aD.q are kept, but every
                                            // entry is still read so the stream stays aligned.
                                            if (aD.q(entry.a)) {
                                                entries.add(entry)
                                            }
                                            i++
                                        }
                                    }
                                    Dg0(path, fileSystem, eV.e(entries))
                                } catch (e: Throwable) {
                                    try {
                                        fileHandle.close()
                                    } catch (e2: Throwable) {
                                        e.addSuppressed(e2)
                                    }
                                    throw e
                                }
                                try {
                                    fileHandle.close()
                                } catch (e: Throwable) {
                                    // a failing close after a successful read is ignored
                                }
                                zipTree to eX.e
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }

                // Archives come before directories in the result.
                res = jars + directories

            }
            17 -> {
                return obj
            }
            18 -> {
                var fragment = obj as SettingsFragment
                // Notifications are cancelled before the refresh.
                AppUtils.cancelAllNotifications(fragment.requireContext())
                fragment.viewModel.refresh()
            }


            19 -> {
                return (obj as SignalRClient).startHubSession()
            }

            20 -> {
                var fragment = obj as SplashFragment
                    fragment.viewModel.liveData.observe(
                        fragment.viewLifecycleOwner,
                        SplashObserver(
                            fragment,
                            1
                        )
                    )
            }
            else -> {
                // Any unlisted case is treated as a TopicCreateFragment. It opens the entry editor
                // with an entry carrying only the topic's title.
                var fragment = obj as TopicCreateFragment
                fragment?.apply {
                    BaseFragment.openScreen(fragment, R.id.writeEntryFragment, BundleOf(
                        Pair(BundleKeys.entry, EksiEntriesResponse(title = viewModel.topic.title)
                        )),4)
                }
            }

        }
        return  res

    }

}
