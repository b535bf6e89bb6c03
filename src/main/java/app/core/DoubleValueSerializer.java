/*
 * Singleton serializer that reads and writes a value as a double through the decoder and encoder,
 * described as the primitive "kotlin.Double".
 */
package app.core;

public final class DoubleValueSerializer implements ValueSerializer {
  public static final DoubleValueSerializer INSTANCE;
  public static final PrimitiveDescriptor DESCRIPTOR;

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    return decoder.decodeDouble();
  }

  @Override
  public final SerialDescriptorAlias getDescriptor() {
    return DESCRIPTOR;
  }

  static {
    DoubleValueSerializer instance = new DoubleValueSerializer();
    INSTANCE = instance;
    DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", PrimitiveKinds.DOUBLE);
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object value) {
    // Any Number is accepted and widened, so an Integer 3 is written as 3.0; a non-Number value
    // throws ClassCastException.
    encoder.encodeDouble(((Number) value).doubleValue());
  }
}
