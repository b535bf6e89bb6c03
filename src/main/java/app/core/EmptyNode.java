/*
 * Empty terminal node. Reading an index gives null and it prints as "{}". Writing a non-null value
 * returns a new IndexNode built from the scope, the value and this node, while writing null
 * returns this node.
 */
package app.core;

public final class EmptyNode extends CoreSerializationUtils {
    public static final EmptyNode INSTANCE = new EmptyNode();

    @Override
    public final Object readIndex(SerializerScope serializerScope) {
        return null;
    }

    @Override
    public final String toString() {
        return "{}";
    }

    @Override
    public final CoreSerializationUtils writeIndex(SerializerScope serializerScope, Object value) {
        return value != null ? new IndexNode(serializerScope, value, this) : this;
    }
}
