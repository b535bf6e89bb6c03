package app.core;

import java.util.HashMap;

public final class BillingRepository {

    public BillingModule module;

    /**
     * The service call runs when this method runs. Its result goes through one module
     * BillingFunction, and the second goes to ChainedSource. module must be set first.
     */
    public final ChainedSource fetchStatus(String url) {
        return new ChainedSource(
                module.service.getStatus(url)
                        .transform(new FunctionAdapter(new BillingFunction(module, 5), 20)),
                new FunctionAdapter(new BillingFunction(module, 6), 21), 0);
    }

    public final ChainedSource fetchAllStatuses() {
        return new ChainedSource(
                module.service.getAllStatuses()
                        .transform(new FunctionAdapter(new BillingFunction(module, 0), 18)),
                new FunctionAdapter(new BillingFunction(module, 4), 19), 0);
    }

    public final ChainedSource createBilling(HashMap body) {
        return new ChainedSource(
                module.service.createBilling(body)
                        .transform(new FunctionAdapter(new BillingFunction(module, 2), 16)),
                new FunctionAdapter(new BillingFunction(module, 3), 17), 0);
    }

    public final ChainedSource updateBilling(HashMap body) {
        return new ChainedSource(
                module.service.updateBilling(body)
                        .transform(new FunctionAdapter(new BillingFunction(module, 7), 22)),
                new FunctionAdapter(new BillingFunction(module, 1), 15), 0);
    }
}
