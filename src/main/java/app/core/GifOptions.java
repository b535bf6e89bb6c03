/*
 * Defines two Glide GIF decoding options, each keyed by a fixed string: the decode format,
 * defaulting to DecodeFormat.c, and an animation switch defaulting to FALSE, so animation stays on
 * unless set.
 */
package app.core;

import com.bumptech.glide.load.DecodeFormat;

abstract class GifDecoderOptions {
    public static final ConfigOption DECODE_FORMAT = ConfigOption.of(DecodeFormat.c, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final ConfigOption DISABLE_ANIMATION;

    static {
        Boolean bool = Boolean.FALSE;
        DISABLE_ANIMATION = ConfigOption.of(bool, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    }
}
