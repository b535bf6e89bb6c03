/*
 * Singleton serializer for a single character, described by a primitive descriptor named
 * kotlin.Char. It boxes the char read from a decoder and unboxes the value given to the encoder.
 */
package app.core;

public final class CharSerializer implements ValueSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final SerialDescriptorAlias getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The value must be a Character; any other type fails the cast with a ClassCastException.
        encoder.encodeChar(((Character) obj).charValue());
    }
}
