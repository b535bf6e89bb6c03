/*
 * Encodes values to JSON strings and decodes them back, using a streaming encoder for output and a
 * lexer-driven reader for input. Both directions share one configuration and serializer module,
 * and defaultJson is a preset instance. Encoding borrows char buffers from a shared pool guarded
 * by a lock.
 */
package app.core;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonFormat {
    public static final DefaultJsonFormat defaultJson =
            new DefaultJsonFormat(new JsonConfig(false, false, false
                    , false, true, "    "
                    , "type", true),
                    SerializersModules.EMPTY);

    public final JsonConfig configuration;
    public final SerializersModuleLike serializersModule;
    public final BufferPool cache;

    public JsonFormat(JsonConfig configuration, SerializersModuleLike serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.cache = new BufferPool(0);
    }

    public final String encodeToString(DeserializationStrategy serializer, Object value) {
        DialogBuilder builder = new DialogBuilder(7, false);
        char[] chars;
        // Takes the last pooled array under the pool lock and subtracts its length from the pool's
        // running total. An empty pool leaves chars null, so a fresh 128-char array is used.
        synchronized (CharArrayPool.LOCK) {
            ArrayDequeCompat arrays = CharArrayPool.arrays;
            boolean empty = arrays.isEmpty();
            chars = null;
            char[] pooled = (char[]) (empty ? null : arrays.removeLast());
            if (pooled != null) {
                CharArrayPool.charsTotal -= pooled.length;
                chars = pooled;
            }
        }
        builder.array = chars == null ? new char[128] : chars;
        try {
            WriteMode mode = WriteMode.OBJ;
            ModeEncoder[] encoders = new ModeEncoder[WriteMode.values().length];
            // prettyPrint selects the indenting composer; otherwise output is compact.
            BasicComposer composer = this.configuration.prettyPrint ? new PrettyComposer(builder, this) : new BasicComposer(builder);
            new StreamingEncoder(composer, this, mode, encoders).encodeSerializableValue(serializer, value);
            return builder.toString();
        } finally {
            // Runs whether encoding succeeds or throws, so the builder is always released.
            builder.release();
        }
    }

    public final Object decodeFromString(DeserializationStrategy deserializer, String string) {
        SchemaCallback lexer = new SchemaCallback(string);
        Object result = new kotlinx.serialization.json.internal.f(this, WriteMode.OBJ, lexer, deserializer.getDescriptor(), null).g(deserializer);
        // After one value is decoded, any remaining token other than code 10 is reported as
        // unexpected trailing input, naming the character just before the lexer position.
        if (lexer.nextToken() != 10) {
            SchemaCallback.fail(lexer, "Expected EOF after parsing, but had " + string.charAt(lexer.currentPosition - 1) + " instead", 0, 6);
            throw null;
        } else {
            return result;
        }
    }
}
