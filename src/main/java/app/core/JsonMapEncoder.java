/*
 * Builds a JSON object from a map that is encoded as alternating key and value elements. Each
 * putElement call flips expectingKey. A key element must be a JSON primitive, and its content
 * becomes the pending key. The next element is stored under that key in the insertion-ordered
 * content map, which getCurrentElement wraps as a JsonObject.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class JsonMapEncoder extends JsonTreeEncoder {
    public boolean expectingKey = true;
    public String pendingKey;
    @Override
    public final JsonElement getCurrentElement() {
        return new kotlinx.serialization.json.JsonObject((LinkedHashMap) this.content);
    }

    @Override
    public final void putElement(JsonElement element, String key) {
        if (this.expectingKey) {
            // Object and array keys are rejected with an invalid-key-kind error that names their
            // descriptor. Any other non-primitive element type throws
            // NoWhenBranchMatchedException.
            if (!(element instanceof JsonPrimitive)) {
                if (element instanceof kotlinx.serialization.json.JsonObject) {
                    throw JsonException.invalidKeyKind(JsonObjectSerializer.descriptor);
                }

                if (!(element instanceof JsonArrayNode)) {
                    throw new NoWhenBranchMatchedException();
                }

                throw JsonException.invalidKeyKind(JsonArraySerializer.descriptor);
            }

            this.pendingKey = ((JsonPrimitive) element).getContent();
            this.expectingKey = false;
        } else {
            Map entries = (LinkedHashMap) this.content;
            String pending = this.pendingKey;
            // For example, the elements "a" then 1 store the entry a→1 and reset the encoder to
            // expect a key. A repeated key replaces the earlier value but keeps that key's
            // original position.
            entries.put(pending == null ? null : pending, element);
            this.expectingKey = true;
        }

    }
    public JsonMapEncoder(JsonFormat format, Function1 consumer, int mode) {
        super(format, consumer, mode);
    }
}
