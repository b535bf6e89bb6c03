/*
 * Holds two schema singletons created when the class loads and returned unchanged by the
 * accessors.
 */
package app.core;

public final class ProtoSchemas {
    private static final com.google.protobuf.N FULL_SCHEMA = loadSchemaForFullRuntime();
    private static final com.google.protobuf.N LITE_SCHEMA = new com.google.protobuf.O();

    public static com.google.protobuf.N full() {
        return FULL_SCHEMA;
    }

    public static com.google.protobuf.N lite() {
        return LITE_SCHEMA;
    }

    /**
     * Instantiated by class name through its no-argument constructor; if any exception occurs,
     * full() returns null.
     */
    private static com.google.protobuf.N loadSchemaForFullRuntime() {
        try {
            return (com.google.protobuf.N) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
