/*
 * Lets a FirebaseRemoteConfig serve as both a Task continuation and a success continuation,
 * passing the stored config and the incoming value or task on to a static FirebaseRemoteConfig
 * method.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements Continuation, SuccessContinuation {
    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        config = firebaseRemoteConfig;
    }

    @Override
    public Task then(Object obj) {
        // The success value is cast to Void, so this only fits after a task that completes with no
        // result.
        return FirebaseRemoteConfig.g(config, (Void) obj);
    }

    @Override
    public Object then(Task task) {
        // Runs when the previous task completes, and the whole task is passed on whatever its
        // outcome.
        return FirebaseRemoteConfig.b(config, task);
    }
}
