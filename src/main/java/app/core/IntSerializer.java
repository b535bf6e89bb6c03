/*
 * Serializer for boxed ints. Encoding narrows any Number through intValue, decoding boxes the
 * decoder's int, and a single shared primitive descriptor named kotlin.Int describes the type.
 */
package app.core;

public final class IntSerializer implements ValueSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor;

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A non-Integer Number is narrowed rather than rejected: a Double 3.9 encodes as 3.
        encoder.encodeInt(((Number)value).intValue());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeInt();
    }
    @Override
    public final SerialDescriptorAlias getDescriptor() {
        return descriptor;
    }
    static {
        PrimitiveDescriptor intDescriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);
        descriptor = intDescriptor;
    }
}
