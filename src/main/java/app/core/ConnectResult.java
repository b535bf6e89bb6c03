/*
 * Immutable value holding a plan, an optional next plan and an optional failure, with value-based
 * equality, hashing and a readable string form.
 */
package app.core;

public final class ConnectResult {

    public final ResultSupplier plan;
    public final ResultSupplier nextPlan;
    public final Throwable throwable;

    public ConnectResult(ResultSupplier plan, RoutePlan routePlan, Throwable throwable, int flags) {
        // Flag bits blank out the optional arguments. Bit value 2 forces nextPlan to null and bit
        // value 4 forces throwable to null, so flags 6 keeps only plan.
        this(plan, (flags & 2) != 0 ? null : routePlan, (flags & 4) != 0 ? null : throwable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectResult)) {
            return false;
        }
        ConnectResult connectResult = (ConnectResult) obj;
        if (!AppUtils2.areEqual(this.plan, connectResult.plan) || !AppUtils2.areEqual(this.nextPlan, connectResult.nextPlan) || !AppUtils2.areEqual(this.throwable, connectResult.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan is used without a null check here, while each optional field adds 0 when null. Each
        // step multiplies the running total by 31 before adding the next field's hash.
        int hashCode = this.plan.hashCode() * 31;
        ResultSupplier resultSupplier = this.nextPlan;
        int hashCode2 = (hashCode + (resultSupplier == null ? 0 : resultSupplier.hashCode())) * 31;
        Throwable th = this.throwable;
        return hashCode2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ')';
    }

    public ConnectResult(ResultSupplier plan, ResultSupplier nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }
}
