package app.core;

import com.lanvenor.eksisozluk.entities.endPoints.RemoteConfigApiUrlResponse;

import java.util.List;

/**
 * Type token that keeps the List element type available at runtime.
 */
public final class RemoteConfigListType extends GenericTypeToken<List<? extends RemoteConfigApiUrlResponse>> {
}
