/*
 * Captures List<? extends RemoteConfigApiUrlResponse> as a TypeToken subclass, so the generic
 * element type is readable at runtime.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.endPoints.RemoteConfigApiUrlResponse;

import java.util.List;

public final class RemoteConfigUrlListType extends com.google.gson.reflect.TypeToken<List<? extends RemoteConfigApiUrlResponse>> {
}
