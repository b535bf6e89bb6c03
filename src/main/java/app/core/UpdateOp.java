/*
 * One list update operation, with a command code, a start position, a count and an optional
 * payload. equals treats two adjacent moves with swapped endpoints as equal, hashCode combines
 * cmd, positionStart and itemCount, and toString prints a short tagged form.
 */
package app.core;

public final class UpdateOp {
    /**
     * Going by toString, 1 is add, 2 is rm, 4 is up and 8 is mv; any other value prints as "??".
     */
    public int cmd;
    public int itemCount;
    public Object payload;
    public int positionStart;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOp)) {
            return false;
        }
        UpdateOp updateOp = (UpdateOp) obj;
        int i = this.cmd;
        if (i != updateOp.cmd) {
            return false;
        }
        // Moves whose two numbers differ by 1 match their swapped form. Example: s=3,c=4 against
        // s=4,c=3 gives |4-3|=1, 4==4 and 3==3, so equals returns true without comparing payloads.
        if (i == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == updateOp.positionStart && this.positionStart == updateOp.itemCount) {
            return true;
        }
        if (this.itemCount != updateOp.itemCount || this.positionStart != updateOp.positionStart) {
            return false;
        }
        Object payload = this.payload;
        Object otherPayload = updateOp.payload;
        // Payloads are compared with equals, and two null payloads count as equal.
        return payload != null ? payload.equals(otherPayload) : otherPayload == null;
    }

    @Override
    public final int hashCode() {
        // The payload does not affect the hash.
        return (((this.cmd * 31) + this.positionStart) * 31) + this.itemCount;
    }

    @Override
    public final String toString() {
        String strItemCount;
        int i;
        StringBuilder sb = new StringBuilder();
        // The identity hash in hex tells apart instances that otherwise print the same.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        int i2 = this.cmd;
        if (i2 == 1) {
            strItemCount = "add";
        } else {
            if (i2 != 2) {
                if (i2 == 4) {
                    strItemCount = "up";
                } else {
                    if (i2 != 8) {
                        // An unknown cmd gives the same layout, for example "…[??,s:5c:1,p:null]";
                        // there is no comma between the s and c parts.
                        strItemCount = "??";
                        i = this.positionStart;
                        StringBuilder payloadPart = new StringBuilder(",p:");
                        payloadPart.append(this.payload);
                        payloadPart.append("]");
                        return sb.append(strItemCount).append(",s:").append(i).append("c:").append(this.itemCount).append(payloadPart.toString()).toString();
                    }
                    strItemCount = "mv";
                }
            } else {
                strItemCount = "rm";
            }
        }
        i = this.positionStart;
        StringBuilder tail = new StringBuilder(",p:");
        tail.append(this.payload);
        tail.append("]");
        return sb.append(strItemCount).append(",s:").append(i).append("c:").append(this.itemCount).append(tail.toString()).toString();
    }
}
