/*
 * Serializes char arrays element by element against the shared descriptor, using a
 * CharArrayAccumulator while reading. toBuilder wraps an existing array as a growable buffer,
 * readElement appends each decoded char to it, and writeElements encodes the first i chars in
 * index order.
 */
package app.core;

public final class CharArraySerializer extends ArraySerializerBase {
    public static final CharArraySerializer instance = new CharArraySerializer(CharSerializer.INSTANCE);

    public CharArraySerializer(ValueSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((char[]) obj).length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] cArr = (char[]) obj;
        // The accumulator adopts cArr itself as its buffer with position at its end, so decoded
        // chars are appended after the existing ones.
        CharArrayAccumulator builder = new CharArrayAccumulator();
        builder.buffer = cArr;
        builder.position = cArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        CharArrayAccumulator builder = (CharArrayAccumulator) obj;
        char value = decoder.decodeCharElement(this.descriptor, i);
        Counter.reserve(builder);
        builder.buffer[builder.position] = value;
        builder.position++;
    }

    @Override
    public final Object emptyArray() {
        return new char[0];
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        // Only indices below i are written; an i above cArr.length makes the array access throw
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeCharElement(this.descriptor, i2, cArr[i2]);
        }
    }
}
