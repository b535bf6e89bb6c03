/*
 * IOException whose message is always a fixed Turkish text saying there is no internet connection.
 */
package com.lanvenor.eksisozluk.helper.utils.serviceHelper;

import java.io.IOException;

public final class NoConnectionInterceptor$NoConnectivityException extends IOException {

    @Override
    public final String getMessage() {
        return "internet bağlantısı yok";
    }
}
