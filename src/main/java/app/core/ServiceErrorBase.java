/*
 * Base for errors that carry a category enum, a description and format arguments; subclasses
 * supply the domain.
 */
package app.core;

public abstract class ServiceErrorBase implements ServiceError {
    private Enum _errorCategory;
    protected String _description;
    protected Object[] _errorArguments;

    /**
     * Passing no arguments stores an empty array.
     */
    public ServiceErrorBase(Enum enumR, String str, Object... objArr) {
        this._errorCategory = enumR;
        this._description = str;
        this._errorArguments = objArr;
    }

    /**
     * Returns -1 unless a subclass overrides it.
     */
    public int getCode() {
        return -1;
    }

    public String getDescription() {
        return this._description;
    }

    public Object[] getErrorArguments() {
        return this._errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return this._errorCategory;
    }

    public abstract String getDomain();
}
