/*
 * Decodes a collection-like value by reading a structure element by element into a builder object
 * and then turning the builder into the result. Subclasses supply the descriptor, the builder, an
 * index offset and per-element reading. decodeFrom drives the loop and is final, so every subclass
 * shares the same begin, read and end order.
 */
package app.core;

import java.util.Iterator;

public abstract class CollectionSerializer2 implements Deserializer {
    @Override
    public Object deserialize(FormatDecoder decoder) {
        return decodeFrom(decoder);
    }

    public final Object decodeFrom(FormatDecoder decoder) {
        Object builder = createBuilder();
        int indexOffset = getIndexOffset(builder);
        StructureReader structureReader = decoder.beginStructure(getDescriptor());
        while (true) {
            int decodeElementIndex = structureReader.decodeElementIndex(getDescriptor());
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                structureReader.endStructure(getDescriptor());
                return build(builder);
            }
            // The offset taken from the builder shifts every decoded index. For example, with an
            // offset of 3, the decoder's index 0 reaches readElement as 3.
            readElement(structureReader, indexOffset + decodeElementIndex, builder);
        }
    }

    public abstract void readElement(StructureReader structureReader, int i, Object obj);

    public abstract Object toBuilder(Object obj);

    public abstract Object build(Object obj);

    public abstract Object createBuilder();

    public abstract int getIndexOffset(Object obj);

    public abstract Iterator iterator(Object obj);

    public abstract int sizeOf(Object obj);
}
