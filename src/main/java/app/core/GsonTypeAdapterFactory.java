/*
 * Converter factory that turns the requested Type into a ReifiedType and passes it to gson.g. It
 * wraps the result together with the same gson instance.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonTypeAdapterFactory extends ConverterFactory {
    public final com.google.gson.a gson;

    public GsonTypeAdapterFactory(com.google.gson.a gson) {
        this.gson = gson;
    }

    /**
     * Builds a GsonResponseConverter from the shared gson instance and gson.g's result for the
     * type.
     */
    @Override
    public final Converter createAdapter(Type type) {
        ReifiedType typeToken = ReifiedType.get(type);
        com.google.gson.a gsonInstance = gson;
        return new GsonResponseConverter(gsonInstance, gsonInstance.g(typeToken));
    }

    /**
     * The annotations and client are ignored, and the result goes into an IndexedConverter with
     * the constant 5.
     */
    @Override
    public final Converter createAnnotatedAdapter(Type type, Annotation[] annotations, ServiceClient client) {
        ReifiedType typeToken = ReifiedType.get(type);
        com.google.gson.a gsonInstance = gson;
        return new IndexedConverter(5, gsonInstance, gsonInstance.g(typeToken));
    }
}
