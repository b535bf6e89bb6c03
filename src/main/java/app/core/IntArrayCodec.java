/*
 * Serializes int arrays on top of ArrayCodec. Encoding writes each element by its index. Decoding
 * appends each int to an IntArrayBuffer. toBuilder wraps an existing array so that decoded values
 * land after its current contents. The shared INSTANCE uses IntSerializer for the elements.
 */
package app.core;

public final class IntArrayCodec extends ArrayCodec {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        return ((int[]) obj).length;
    }

    @Override
    public final void readElement(Decoder decoder, int i, Object obj) {
        IntArrayBuffer intArrayBuffer = (IntArrayBuffer) obj;
        int decodeInt = decoder.decodeInt(this.descriptor, i);
        Counter.increment(intArrayBuffer);
        int[] iArr = intArrayBuffer.values;
        int i2 = intArrayBuffer.size;
        // Post-increment stores the value at the old size: with size 3, the int goes to index 3
        // and size becomes 4.
        intArrayBuffer.size = i2 + 1;
        iArr[i2] = decodeInt;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        IntArrayBuffer intArrayBuffer = new IntArrayBuffer();
        // The buffer takes the caller's array itself and starts with size equal to its length, so
        // appends come after the existing values.
        intArrayBuffer.values = iArr;
        intArrayBuffer.size = iArr.length;
        intArrayBuffer.ensureCapacity(10);
        return intArrayBuffer;
    }

    @Override
    public final Object newEmptyArray() {
        return new int[0];
    }

    /**
     * Writes only the first i elements, so i must not exceed the array length.
     */
    @Override
    public final void writeElements(Encoder encoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeElement(i2, iArr[i2], this.descriptor);
        }
    }

    public IntArrayCodec(ElementSerializer primitiveSerializer2) {
        super(primitiveSerializer2);
    }
}
