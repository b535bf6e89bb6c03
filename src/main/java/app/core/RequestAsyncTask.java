/*
 * AsyncTask that runs a RequestBatch through RequestExecutor.executeBatch on a background thread.
 * Before that, onPreExecute gives the batch a callback Handler if it has none. Every hook returns
 * early when SdkGuard.blockedObjects holds this task and sends any Throwable to SdkGuard.handle
 * instead of letting it propagate. An Exception from the batch is kept in exception for
 * onPostExecute, and the result is then null.
 */
package app.core;

import com.facebook.GraphRequest;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.List;

public final class RequestAsyncTask extends AsyncTask {
    public Exception exception;
    public final RequestBatch requests;

    public RequestAsyncTask(RequestBatch requests) {
        this.requests = requests;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object... params) {
        Object result;
        if (SdkGuard.blockedObjects.contains(this)) {
            return null;
        }
        try {
            if (SdkGuard.blockedObjects.contains(this)) {
                result = null;
            } else {
                try {
                    RequestBatch requests = this.requests;
                    String tag = GraphRequest.TAG;
                    result = RequestExecutor.executeBatch(requests);
                } catch (Exception e) {
                    this.exception = e;
                    result = null;
                }
            }
            return result;
        } catch (Throwable th) {
            SdkGuard.handle(this, th);
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        if (SdkGuard.blockedObjects.contains(this)) {
            return;
        }
        try {
            // A result that is not a List throws ClassCastException, which the outer catch passes
            // to SdkGuard.handle; null casts without error.
            List list = (List) obj;
            if (SdkGuard.blockedObjects.contains(this)) {
                return;
            }
            try {
                super.onPostExecute(list);
                Exception exc = this.exception;
                if (exc != null) {
                    String.format("onPostExecute: exception encountered during request: %s", exc.getMessage());
                    AppContext appContext = AppContext.INSTANCE;
                }
            } catch (Throwable th) {
                SdkGuard.handle(this, th);
            }
        } catch (Throwable th2) {
            SdkGuard.handle(this, th2);
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        RequestBatch requests = this.requests;
        if (SdkGuard.blockedObjects.contains(this)) {
            return;
        }
        try {
            super.onPreExecute();
            AppContext appContext = AppContext.INSTANCE;
            // An existing handler is kept. Otherwise a caller on a HandlerThread gets a Handler on
            // its own looper, and any other thread gets one on the main looper.
            if (requests.callbackHandler == null) {
                if (Thread.currentThread() instanceof HandlerThread) {
                    requests.callbackHandler = new Handler();
                } else {
                    requests.callbackHandler = new Handler(Looper.getMainLooper());
                }
            }
        } catch (Throwable th) {
            SdkGuard.handle(this, th);
        }
    }

    @Override
    public final String toString() {
        // Always prints the connection as null.
        return "{RequestAsyncTask:  connection: null, requests: " + this.requests + "}";
    }
}
