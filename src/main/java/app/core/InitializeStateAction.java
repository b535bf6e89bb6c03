/*
 * Two-argument function that runs one step of the InitializeThread sequence for the stored
 * HttpClientProvider. The step is picked by type: 0 runs the config state, 1 the web view download
 * state, and any other value the web load state.
 */
package app.core;

import com.unity3d.ads.core.domain.HttpClientProvider;
import com.unity3d.services.core.configuration.InitializeThread;

public final class InitializeStateAction  implements Function2 {

    public final int type;

    public final HttpClientProvider provider;

    public InitializeStateAction(HttpClientProvider provider,int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (type) {
            case 0:
                return InitializeThread.InitializeStateConfig.a((HttpClientProvider) provider,
                        (CoroutineScope2) scope,
                        (Continuation2) continuation);
            case 1:
                return InitializeThread.InitializeStateDownloadWebView.a((HttpClientProvider) provider,
                        (CoroutineScope2) scope,
                        (Continuation2) continuation);
            default:
                return InitializeThread.InitializeStateLoadWeb.a((HttpClientProvider) provider,
                        (CoroutineScope2) scope,
                        (Continuation2) continuation);
        }

    }
}
