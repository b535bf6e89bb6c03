/*
 * Creates pool keys bound to this factory: type 0 gives an ArrayPoolKey and any other value a
 * BitmapKey.
 */
package app.core;

public final class ProviderFactory extends KeyPoolBase {
    public final int type;

    public ProviderFactory(int type) {
        super(0);
        this.type = type;
    }

    public final PoolableKey create() {
        switch (this.type) {
            case 0:
                return new ArrayPoolKey(this);
            default:
                return new BitmapKey(this);
        }
    }
}
