/*
 * Single-method source that hands out a SerializerHandle on request.
 */
package app.core;

public interface SerializerProvider {

    SerializerHandle getSerializer();
}
