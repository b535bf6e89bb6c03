/*
 * SDK initialization callback that ignores both outcomes: failure codes and messages are dropped,
 * and success does nothing.
 */
package app.core;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class NoopPagInitCallback implements PAGSdk.PAGInitCallback {
    @Override // com.bytedance.sdk.openadsdk.api.init.PAGSdk.PAGInitCallback
    public final void fail(int i, String msg) {
    }

    @Override // com.bytedance.sdk.openadsdk.api.init.PAGSdk.PAGInitCallback
    public final void success() {
    }
}
