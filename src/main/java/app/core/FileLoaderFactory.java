/*
 * Builds a LoadPlan keyed by the model itself. Type 0 accepts any object and uses fetcher mode 1.
 * Type 1 casts the model to File in both methods, so a non-File model throws ClassCastException,
 * and it uses fetcher mode 0. Any other type handles nothing and returns a null plan. INSTANCE is
 * the type 0 form.
 */
package app.core;

import java.io.File;

public final class FileLoaderFactory implements DataLoaderFactory {
    public static final FileLoaderFactory INSTANCE = new FileLoaderFactory(0);
    public final int type;

    public FileLoaderFactory(int type) {
        this.type = type;
    }

    @Override
    public final LoadPlan buildLoadData(Object obj, int width, int height, LoadOptions loadOptions) {
        switch (this.type) {
            case 0:
                return new LoadPlan(new ModelKey(obj), new ObjectFetcher(obj, 1));
            case 1:
                File file = (File) obj;
                return new LoadPlan(new ModelKey(file), new ObjectFetcher(file, 0));
            default:
                return null;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                File file = (File) obj;
                return true;
            default:
                return false;
        }
    }
}
