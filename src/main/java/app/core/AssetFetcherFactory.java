/*
 * Builds asset fetchers over one AssetManager; the switch on kind has only a default branch, so
 * every kind returns a new AssetFetcher given 0, the asset manager and this factory.
 */
package app.core;

import android.content.res.AssetManager;

public final class AssetFetcherFactory implements LoaderFactory {
    public final int kind;
    public final AssetManager assets;

    public AssetFetcherFactory(AssetManager assets, int i) {
        this.kind = i;
        this.assets = assets;

    }

    @Override
    public final ModelFetcher build(ViewValuesMap options) {
        switch (this.kind) {
            default:
                return new AssetFetcher(0, this.assets, this);


        }
    }
}
