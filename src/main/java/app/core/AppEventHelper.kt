/*
 * Bundles several small callbacks with app-event helpers: a byte-buffer-to-file encoder, an
 * elapsed-time clock, a logger lookup and a factory for Gson's insertion-ordered map. The
 * companion checks event names against a length limit and a character pattern, caching names that
 * passed, and hashes strings to MD5 hex. findRemoteServiceIntent picks the first of two candidate
 * service packages that resolves and passes a signature check. sendEventsToService binds to that
 * service, waits up to five seconds for a binder, sends a built bundle and tries to unbind on
 * every path after a successful bind. Both service methods return null at once when SdkGuard lists
 * this instance, and hand unexpected throwables to SdkGuard.handleThrowable.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock

import com.facebook.FacebookException
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.gson.internal.LinkedTreeMap

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.slf4j.helpers.NOPLogger

class AppEventHelper() : FileEncoder, ValueProvider, SerializableListener, ElapsedClock, LoggerProvider, NoOpMarker {

    override fun handleMessage(i: Int, serializable: Serializable) {
    }

    override fun getElapsedTime(): Long {

        // Counts from boot including deep sleep, so differences between two readings stay valid
        // across sleep and ignore wall-clock changes.
        return SystemClock.elapsedRealtime()
    }

    override fun getLogger(s: String): LogSink {

        // Ignores the requested name and hands back the same shared object to every caller.
        return NOPLogger.a
    }

    override fun encode(t: Any?, file: File, rq: DecodeOptions): Boolean {
        // The input must be a ByteBuffer; the cast runs outside the try, so a ClassCastException
        // reaches the caller instead of becoming false.
        var buffer = t as ByteBuffer
        return try {
            BufferFiles.writeToFile(buffer, file)
            true
        } catch (e2: IOException) {
            false
        }
    }

    /**
     * Holds three separate instances created once when the class initialises, plus a nullable flag
     * that starts as null.
     */
    companion object Flags {
        var flag: Boolean? = null

        val primary : AppEventHelper
        val secondary : AppEventHelper
        val fallback : AppEventHelper
        init {
            primary = AppEventHelper()
            secondary = AppEventHelper()
            fallback = AppEventHelper()
        }

        /**
         * Accepts names of 1 to 40 characters; null, empty or 41 characters and more throw, with a
         * placeholder shown in the message when the name is null.
         */
        fun validateEventName(s: String?) {
            if (s == null || s.length == 0 || s.length > 40) {
                val s1 = s ?: "<None Provided>"
                throw FacebookException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        *arrayOf<Any>(s1, Integer.valueOf(40))
                    )
                )
            }
            // The shared set caches names that already passed the pattern, so later calls skip the
            // regex; each access to it takes the set's own lock.
            val synchronizedSet = AppEvent.f
            val contains = synchronized(synchronizedSet) {
                synchronizedSet.contains(s)
            }
            if (!contains) {
                // The first character must be a letter, digit or underscore, later ones may also
                // be a space or hyphen. Example: "add_to cart" passes, while " start" and "-x"
                // throw.
                if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(s)) {
                    throw FacebookException(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            *arrayOf<Any>(s)
                        )
                    )
                }
                synchronized(synchronizedSet) {
                    synchronizedSet.add(s)
                }
            }
        }

        /**
         * Hashes the UTF-8 bytes and turns the digest into text with FontProviderBase.toHexString;
         * a missing algorithm yields "0" and an encoding failure "1" instead of throwing.
         */
        fun md5Hex(s: String): String {
            return try {
                val instance = MessageDigest.getInstance("MD5")
                instance.update(s.toByteArray(Charset.forName("UTF-8")))
                FontProviderBase.toHexString(instance.digest())
            } catch (e2: NoSuchAlgorithmException) {
                "0"
            } catch (e22: UnsupportedEncodingException) {
                "1"
            }
        }

    }

    override fun construct(): Any {
        return LinkedTreeMap<Any, Any>()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, s: String?): Array<Signature>? {
        // A null package name fails at the non-null assertion, and an unknown package throws
        // NameNotFoundException to the caller.
        return manager.getPackageInfo(s!!, PackageManager.GET_SIGNATURES).signatures
    }

    fun findRemoteServiceIntent(context: Context): Intent? {
        // Instances listed in SdkGuard.disabledObjects do nothing and report no intent.
        if (SdkGuard.disabledObjects.contains(this)) {
            return null
        }
        try {
            val packageManager = context.packageManager ?: return null
            // The first candidate is used only if a service for the action resolves in that
            // package and the package passes the signature check.
            val intent: Intent = Intent("ReceiverService").setPackage("com.facebook.katana");
            if (packageManager.resolveService(intent, 0) != null && PackageSignatureChecker.isValidSignature(
                    context,
                    "com.facebook.katana"
                )
            ) {
                return intent
            }
            // The second candidate is tried only when the first fails, under the same two
            // conditions; otherwise the result is null.
            val intent2: Intent = Intent("ReceiverService").setPackage("com.facebook.wakizashi");
            return if (packageManager.resolveService(intent2, 0) == null || !PackageSignatureChecker.isValidSignature(
                    context,
                    "com.facebook.wakizashi"
                )
            ) {
                null
            } else {
                intent2
            }
        } catch (e: Throwable) {
            // Any failure, including one from the package manager, goes to SdkGuard and is
            // reported as no intent.
            SdkGuard.handleThrowable(this, e)
            return null
        }
    }

    fun sendEventsToService(
        type: RemoteServiceWrapper.EventType,
        s: String?,
        list: MutableList<*>
    ): RemoteServiceWrapper.ServiceResult? {

        if (SdkGuard.disabledObjects.contains(this)) {
            return null
        }
        // Stays SERVICE_NOT_AVAILABLE unless a later step changes it, so a missing intent and a
        // binder still null after the wait both return it.
        var serviceResult = RemoteServiceWrapper.ServiceResult.SERVICE_NOT_AVAILABLE
        try {
            val a = RequestCodes.getApplicationContext()
            val findRemoteServiceIntent = findRemoteServiceIntent(a) ?: return serviceResult
            val connection = ServiceConnectionLatch()
            // Flag 1 is Context.BIND_AUTO_CREATE; a false result means nothing was bound, so
            // SERVICE_ERROR is returned without unbinding.
            val bindService = a.bindService(findRemoteServiceIntent, connection, 1);
            val errorResult = RemoteServiceWrapper.ServiceResult.SERVICE_ERROR
            if (!bindService) {
                return errorResult
            }
            try {
                // Waits at most five seconds for the connection to publish a binder; if none
                // arrives, the binder is read anyway and is null.
                connection.latch.await(5L, TimeUnit.SECONDS)
                val binder = connection.binder
                if (binder != null) {
                    val service = ReceiverServiceStub.asInterface(binder)
                    val h: Bundle? = EventBundleBuilder.buildEventsBundle(type, s, list);
                    if (h != null) {
                        (service as ReceiverServiceProxy).sendEvents(h)
                        DebugLog.log(h, "Successfully sent events to the remote service: ")
                    }
                    // Success is reported whenever a binder was obtained, even when the bundle
                    // builder returned null and nothing was sent.
                    serviceResult = RemoteServiceWrapper.ServiceResult.OPERATION_SUCCESS
                }
            } catch (e: InterruptedException) {
                // Interruption and remote failures both unbind and report SERVICE_ERROR.
                return unbindAndReturn(a, connection, errorResult)
            } catch (e2: RemoteException) {
                return unbindAndReturn(a, connection, errorResult)
            } catch (th: Throwable) {
                // unbind first; the failure is then reported below
                a.unbindService(connection)
                // Rethrown to the outer catch, which hands it to SdkGuard and returns null.
                throw th
            }
            return unbindAndReturn(a, connection, serviceResult)
        } catch (e : Throwable) {
            SdkGuard.handleThrowable(this, e)
            return null
        }

    }

    /**
     * Unbinding can itself throw; then the failure goes to SdkGuard and null replaces the given
     * result.
     */
    private fun unbindAndReturn(
        context: Context,
        connection: ServiceConnectionLatch,
        serviceResult: RemoteServiceWrapper.ServiceResult
    ): RemoteServiceWrapper.ServiceResult? {
        return try {
            context.unbindService(connection)
            serviceResult
        } catch (e: Throwable) {
            SdkGuard.handleThrowable(this, e)
            null
        }
    }
}
