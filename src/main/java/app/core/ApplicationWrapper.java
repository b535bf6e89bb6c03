package app.core;

import android.app.Application;

/**
 * The application as ServiceFactory hands it out at its default index.
 */
public final class ApplicationWrapper {
    public final Application application;

    public ApplicationWrapper(Application application) {
        this.application = application;
    }
}
