/*
 * Background task that passes its String result to onResult, which unhooks the task from its
 * listener and resets it.
 */
package app.core;

import android.os.AsyncTask;

public abstract class CallbackAsyncTask extends AsyncTask {
    public final CallbackHost host;
    public IncludedLayouts listener;

    public CallbackAsyncTask(CallbackHost host) {
        super();
        this.host = host;
    }

    public void onResult(String str) {
        // With no listener attached, the result is dropped.
        IncludedLayouts includedLayouts = listener;
        if (includedLayouts != null) {
            includedLayouts.task = null;
            includedLayouts.reset();
        }
    }
    @Override
    public void onPostExecute(Object object) {
        onResult((String) object);
    }
}
