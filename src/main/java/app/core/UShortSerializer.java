/*
 * Serializes the unsigned short wrapper as an inline element named kotlin.UShort over the short
 * serializer's descriptor, so formats see a plain 16-bit short.
 */
package app.core;

public final class UShortSerializer implements DeserializationStrategy {
    public static final InlineDescriptor descriptor;

    static {
        ShortSerializer kSerializer = ShortSerializer.INSTANCE;
        descriptor = new InlineDescriptor("kotlin.UShort", new SerializerDescriptor(kSerializer));
    }

    @Override
    public SerialDescriptorAlias getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The wrapped short is written and read back unchanged, bit for bit, so a stored value of
        // -1 returns as -1.
        short shortVal = ((UShortValue) value).data;
        InlineDescriptor inlineDescriptor = descriptor;
        encoder.encodeInlineElement(inlineDescriptor).encodeShort(shortVal);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        InlineDescriptor inlineDescriptor = descriptor;
        Decoder decoderInline = decoder.decodeInlineElement(inlineDescriptor);
        short shortVal = decoderInline.decodeShort();
        return new UShortValue(shortVal);
    }

    public static final UShortSerializer INSTANCE = new UShortSerializer();
}
