/*
 * JSON object element whose members live in an insertion-ordered LinkedTreeMap. Equality and hash
 * code both come from that map, so two objects with equal members compare equal.
 */
package app.core;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObjectElement extends JsonElement {
    public final LinkedTreeMap members = new LinkedTreeMap();

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObjectElement) && ((JsonObjectElement) obj).members.equals(this.members));
    }

    /**
     * Returns null when no member has the given name.
     */
    public final JsonElement get(String str) {
        return (JsonElement) this.members.get(str);
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
