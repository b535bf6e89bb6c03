/*
 * Dispatches HTTP/2 connection events by kind. Kind 8 hands a new stream to the connection's
 * listener. Kind 9 merges the peer's new settings into the current ones, stores and acknowledges
 * them, and moves each open stream's write limit by the change in initial window size. Kind 10 is
 * queued by kind 9 under the connection lock and later reports the merged settings to the
 * listener. Kinds 8 and 10 take the connection as target; kind 9 takes the reader and reaches the
 * connection through it.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import com.lanvenor.eksisozluk.entities.facebook.FacebookGraphResponse
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm
import com.lanvenor.eksisozluk.entities.facebook.FacebookUserData
import com.lanvenor.eksisozluk.helper.listeners.FragmentLifeCycle
import com.lanvenor.eksisozluk.ui.archiveMessages.MessagesArchiveFragment
import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity
import com.lanvenor.eksisozluk.ui.main.MainActivity
import com.lanvenor.eksisozluk.ui.settings.DeleteAccountFragment
import com.lanvenor.eksisozluk.ui.settings.deleteDeactive.DeactiveDeleteAccountFragment
import com.lanvenor.eksisozluk.ui.signIn.register.RegisterFragment
import com.lanvenor.eksisozluk.ui.splash.SplashFragment
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryFragment
import com.google.android.play.core.review.ReviewManagerFactory
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode

/**
 * Library cases (OkHttp HTTP/2 connection listener and settings) that R8 had merged into
 * DeferredTask. Nothing in the app builds them; this file stays out of the build.
 */
internal class DeferredTaskSdkParts(val kind: Int, val target: Any?, val payload: Any?) {
    /**
     * Any kind other than 8, 9 or 10 does nothing.
     */
    fun invoke() {
        when (this.kind) {
            8 -> {
                val connection = this.target as Http2Connection
                val stream = this.payload as Http2Stream
                try {
                    // A listener IOException is logged and the stream is closed with
                    // PROTOCOL_ERROR; an IOException from that close is dropped, so invoke never
                    // throws IOException here.
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    Platform.platform.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e)

                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (e2: IOException) {
                        // ignored
                    }
                }
            }

            9 -> {
                val readerRunnable = this.target as ReaderRunnable
                val newSettings = this.payload as Settings
                // The merged settings go into a Ref so the kind-10 task queued inside the lock and
                // the acknowledgement after it read the same object.
                val localSettings = Ref.ObjectRef<Settings>()
                val connection = readerRunnable.connection
                var deltaWindowSize = 0L
                var streamsToNotify: Array<Http2Stream>? = null

                // Locks are taken writer first, then connection. The acknowledgement below still
                // holds the writer lock but not the connection lock.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val currentSettings = connection.peerSettings
                        val mergedSettings = Settings()
                        // A set bit at position id in the mask marks that setting as present. The
                        // first loop copies the current values and the second overlays the new
                        // ones, so a new value wins and an absent one keeps the old value.
                        for (id in 0 until 10) {
                            if (((1 shl id) and currentSettings.set) != 0) {
                                mergedSettings.set(id, currentSettings.values[id])
                            }
                        }
                        for (id in 0 until 10) {
                            if (((1 shl id) and newSettings.set) != 0) {
                                mergedSettings.set(id, newSettings.values[id])
                            }
                        }

                        localSettings.element = mergedSettings
                        // This is negative when the window shrinks. For example, a current size of
                        // 65535 and a merged size of 16384 give a delta of -49151.
                        deltaWindowSize = mergedSettings.initialWindowSize.toLong() - currentSettings.initialWindowSize

                        // Streams are snapshotted only when there is a change to apply and at
                        // least one stream exists.
                        if (deltaWindowSize != 0L && !connection.streams.isEmpty()) {
                            streamsToNotify = connection.streams.values.toTypedArray()
                        }

                        // The new settings are stored before the listener task is queued, so the
                        // listener sees them in place.
                        connection.peerSettings = localSettings.element
                        TaskQueue.execute(
                            connection.settingsListenerQueue,
                            connection.connectionName + " onSettings",
                            DeferredTask(10, connection, localSettings),
                        )
                    }

                    try {
                        // If the acknowledgement fails, the connection is closed with
                        // PROTOCOL_ERROR as both of its codes.
                        connection.writer.applyAndAckSettings(localSettings.element)
                    } catch (e: IOException) {
                        val code = ErrorCode.PROTOCOL_ERROR
                        connection.close(code, code, e)
                    }
                }

                // Streams are told about the new window size outside the connection locks
                val streamsList = streamsToNotify
                if (streamsList != null) {
                    for (httpStream in streamsList) {
                        // Each stream's limit is moved under that stream's own lock. Only growth
                        // wakes waiting writers, since a shrink frees nothing to write.
                        synchronized(httpStream) {
                            httpStream.writeBytesMaximum += deltaWindowSize
                            if (deltaWindowSize > 0L) {
                                (httpStream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
            }

            10 -> {
                val connection = this.target as Http2Connection
                val settingsRef = this.payload as Ref.ObjectRef<*>
                // The listener receives the Settings object that kind 9 stored in the Ref.
                connection.listener.onSettings(settingsRef.element as Settings)
            }

        }
    }
}
