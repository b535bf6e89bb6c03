/*
 * Runnable that hands a load operation's state to one of two static methods: kind 0 calls
 * LoadModuleDecoratorTimeout.a, and any other kind calls LoadOperationState.a.
 */
package app.core;

import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class LoadTimeoutTask implements Runnable {
    public final int kind;
    public final LoadOperationState state;
    public LoadTimeoutTask(LoadOperationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                LoadModuleDecoratorTimeout.a(state);
            }
            default -> {
                LoadOperationState.a(state);
            }
        }
    }
}
