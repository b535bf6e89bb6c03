/*
 * Contract to decode a byte array into an object and report a Class.
 */
package app.core;

public interface ByteDeserializer {

    Class getValueClass();

    Object decode(byte[] bytes);
}
