/*
 * Immutable name and boolean pair with value equality over both fields.
 */
package app.core;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) obj;
        return AppUtils2.areEqual(this.name, gateKeeper.name) && this.value == gateKeeper.value;
    }

    @Override
    public final int hashCode() {
        // Hash is the name hash times 31 plus 1 for true or 0 for false; a name hash of 2 with
        // value true gives 63.
        return (this.value ? 1 : 0) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as GateKeeper(name=x, value=true), with the helper appending the
        // value and the closing parenthesis.
        return StringBuilders.appendWithSuffix(new StringBuilder("GateKeeper(name=").append(this.name).append(", value="), this.value, ')');
    }
}
