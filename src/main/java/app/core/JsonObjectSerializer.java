/*
 * kotlinx.serialization strategy that reads and writes a JsonObject as a map from string keys to
 * JSON elements, under the shared JsonObject descriptor; INSTANCE is the single shared instance.
 */
package app.core;

import java.util.Map;

import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements DeserializationStrategy {
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public SerialDescriptorAlias getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The returned JSON decoder is dropped; the map is decoded from the decoder as passed in.
        CoreSerializationUtils.asJsonDecoder(decoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        Map map = (Map) new MapSerializer(keySerializer, valueSerializer, 1).decodeFrom(decoder);
        return new JsonObject(map);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a JsonObject fails this cast with ClassCastException; a JsonObject
        // is itself a map, so it is written directly.
        JsonObject value2 = (JsonObject) value;
        CoreSerializationUtils.asJsonEncoder(encoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        new MapSerializer(keySerializer, valueSerializer, 1).serialize(encoder, value2);
    }

    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
}
