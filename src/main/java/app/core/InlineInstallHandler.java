/*
 * Declares one callback turning an Intent into a Boolean and String pair.
 */
package app.core;

import android.content.Intent;

import kotlin.Pair;

public interface InlineInstallHandler {
    Pair<Boolean, String> openInlineInstall(Intent input);
}
