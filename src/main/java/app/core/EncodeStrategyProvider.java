/*
 * A FileEncoder that also reports which Glide EncodeStrategy to use for the given options.
 */
package app.core;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyProvider extends FileEncoder {
	EncodeStrategy getEncodeStrategy(EncodingOptions encodeOptions);
}
