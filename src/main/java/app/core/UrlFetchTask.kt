/*
 * Runs one of two tasks, chosen by the constructor that was used. Kind 0 opens the URL through the
 * Firebase Performance-instrumented connection and reads the whole body. It stores the string
 * under key from the parsed JSON object in the shared ObjectRef, then signals the condition while
 * holding the lock so that a thread waiting on it can read the result. Kind 1 only forwards its
 * five stored values to VungleWebClient.e. The six fields are reused with different meanings by
 * each kind.
 */
package app.core

import android.webkit.WebView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.vungle.ads.internal.ui.VungleWebClient
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

// Kind 0 reads one JSON value from a URL and signals the waiting thread; kind 1 forwards to the Vungle web client.
class UrlFetchTask : Runnable {
    /**
     * Only the constructors set this: 0 for the URL constructor and 1 for the delegate
     * constructor. Any value other than 0 runs the forwarding branch.
     */
    val kind: Int
    val key: String
    val target: Any
    val holder: Any
    val resource: Any
    val extra: Any

    constructor(
        delegate: WebClientDelegate,
        key: String,
        payload: kotlinx.serialization.json.c,
        webClient: VungleWebClient,
        webView: WebView
    ) {
        kind = 1
        target = delegate
        this.key = key
        holder = payload
        resource = webClient
        extra = webView
    }

    constructor(
        url: URL,
        result: Ref.ObjectRef<String>,
        key: String,
        lock: ReentrantLock,
        condition: Condition
    ) {
        kind = 0
        target = url
        holder = result
        this.key = key
        resource = lock
        extra = condition
    }

    override fun run() {
        when (kind) {
            0 -> {
                val result = holder as Ref.ObjectRef<String>
                val lock = resource as Lock
                val condition = extra as Condition
                val connection =
                    FirebasePerfUrlConnection.instrument((target as URL).openConnection()) as HttpURLConnection
                try {
                    try {
                        val inputStream = connection.inputStream
                        val decodeString = inputStream.bufferedReader().readText()
                        connection.inputStream.close()
                        // If the body is not a JSON object, the exception is caught and
                        // result.element keeps whatever value it had before.
                        result.element = JSONObject(decodeString).optString(key)
                    } catch (ex: Exception) {
                        // Failures while reading or parsing are swallowed, so the waiter cannot
                        // tell an error from a missing value.
                        ex.message
                    }
                } finally {
                    connection.disconnect()
                    lock.lock()
                    try {
                        // signal must be called while the lock is held; otherwise the Condition
                        // throws IllegalMonitorStateException. It wakes only one waiting thread.
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            else -> {
                VungleWebClient.e(
                    target as WebClientDelegate,
                    key,
                    holder as kotlinx.serialization.json.c,
                    resource as VungleWebClient,
                    extra as WebView
                )
            }
        }
    }
}
