/*
 * Serializer for the Unit value that delegates descriptor, decoding and encoding to a wrapped
 * kotlinx internal b instance. Whatever the delegate decodes is discarded, and UnitValue.INSTANCE
 * is returned in its place.
 */
package app.core;

public final class UnitSerializer implements DataSerializer {
    /**
     * The one shared instance, created when the class is loaded.
     */
    public static final UnitSerializer INSTANCE;

    public final kotlinx.serialization.internal.b delegate;

    static {
        UnitSerializer unitSerializer = new UnitSerializer();
        INSTANCE = unitSerializer;
    }

    public UnitSerializer() {
        this.delegate = new kotlinx.serialization.internal.b();
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        this.delegate.deserialize(decoder);
        return UnitValue.INSTANCE;
    }

    @Override
    public final SerialDescriptorAlias getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The value passed in must be a UnitValue. Any other type fails this cast before the
        // delegate runs.
        UnitValue value = (UnitValue) obj;
        this.delegate.serialize(encoder, value);
    }
}
