package app.core;

/**
 * The same response check as ResponseHandler, under the name the data sources use.
 */
public final class DataSourceFunction extends ResponseHandler {
    public DataSourceFunction(Object dataSource, int kind) {
        super(dataSource, kind);
    }
}
