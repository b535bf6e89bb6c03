/*
 * Binds a string key to a default Bundle through FlowMapper's constructor.
 */
package app.core;

import android.os.Bundle;

public final class ArgsBundleHolder extends FlowMapper {
    public ArgsBundleHolder(String key, Bundle defaultValue) {
        super(key, defaultValue);
    }
}
