/*
 * Gson type token carrying the generic list-of-remote-config-URL-responses type at runtime.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.endPoints.RemoteConfigApiUrlResponse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RemoteConfigListType extends TypeToken<List<? extends RemoteConfigApiUrlResponse>> {
}
