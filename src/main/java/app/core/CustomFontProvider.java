/*
 * Builds platform Typefaces from font descriptions using the android.graphics.fonts Font and
 * FontFamily builders. The resource-based and file-based creators turn their entries into Font
 * objects and collect them into one FontFamily. They then ask findBestFont for the member closest
 * to the requested Typeface style and build a Typeface with that member's style. findBestFont
 * ranks members by styleDistance. A failure to load a single entry is skipped, while no loaded
 * entry or an unexpected exception yields null; the input-stream and best-file methods throw.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class CustomFontProvider extends FontProviderBase {

    /**
     * Style bit 1 asks for bold (weight 700, else 400) and bit 2 asks for italic (slant 1); e.g.
     * style 3 targets weight 700 italic. Font 0 is the starting best match.
     */
    public static Font findBestFont(FontFamily fontFamily, int i) {
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);

        Font inputFont = fontFamily.getFont(0);
        int distance = styleDistance(fontStyle, inputFont.getStyle());

        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font inputCandidate = fontFamily.getFont(i2);

            int styleDistance3 = styleDistance(fontStyle, inputCandidate.getStyle());
            // Strict less-than keeps the earliest font on ties: with a target of weight 700
            // upright, fonts at 600 and 800 both score 1, and whichever comes first wins.
            if (styleDistance3 < distance) {
                inputFont = inputCandidate;
                distance = styleDistance3;
            }
        }
        return inputFont;
    }

    // One point per 100 of weight difference, two more for a different slant.
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Integer division truncates: a 250 gap scores 2 and a 50 gap scores 0, so close weights
        // count as exact matches.
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    /**
     * Turns each resource entry into a Font with its weight, slant, collection index and variation
     * settings, and skips entries whose load throws IOException. Returns null when no entry loaded
     * or any other exception occurs.
     */
    @Override
    public final Typeface createFromFontFamily(Context context, CompositeSource compositeSource, Resources resources, int style) {
        FontFamily.Builder familyBuilder;
        Font font;
        FontFamily build;
        FontSpec2[] fontSpec2Array;
        try {
            fontSpec2Array = compositeSource.elements;
            familyBuilder = null;
            for (FontSpec2 fontSpec2 : fontSpec2Array) {
                try {
                    font = new Font.Builder(resources, fontSpec2.resourceId)
                            .setWeight(fontSpec2.weight)
                            .setSlant(fontSpec2.italic ? 1 : 0)
                            .setTtcIndex(fontSpec2.ttcIndex)
                            .setFontVariationSettings(fontSpec2.variationSettings)
                            .build();
                    // The first font that loads seeds the family builder, because
                    // FontFamily.Builder needs an initial font; later fonts are added to it.
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            if (familyBuilder != null) {
                build = familyBuilder.build();
                // The Typeface takes the style of the family member nearest the requested style,
                // not the requested style itself.
                return new Typeface.CustomFallbackBuilder(build).setStyle(findBestFont(build, style).getStyle()).build();
            }
        } catch (Exception e2) {

        }
        return null;
    }

    /**
     * Same flow as the resource path, but each font is read through a content URI opened
     * read-only. Its descriptor is closed once the Font is built, or when the build fails.
     */
    @Override
    public final Typeface createFromFontFiles(Context context, FontFileSpec[] fontSpecArr, int style) {
        FontFamily.Builder builder = null;

        ContentResolver contentResolver = context.getContentResolver();
        try {
            for (FontFileSpec fontSpec : fontSpecArr) {
                try {
                    ParcelFileDescriptor iOpenFileDescriptor = contentResolver.openFileDescriptor(fontSpec.uri, "r", null);
                    // A null descriptor skips the entry.
                    if (iOpenFileDescriptor != null) {
                        try {
                            Font fontBuild = new Font.Builder(iOpenFileDescriptor).setWeight(fontSpec.weight).setSlant(fontSpec.italic ? 1 : 0).setTtcIndex(fontSpec.ttcIndex).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(fontBuild);
                            } else {
                                builder.addFont(fontBuild);
                            }
                        } catch (Throwable th) {
                            // On a build failure the descriptor is closed before rethrowing, and a
                            // close failure is attached as suppressed so the original error is
                            // kept. A rethrown IOException only skips this entry; other exceptions
                            // reach the outer catch, which returns null.
                            try {
                                iOpenFileDescriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    }
                    if (iOpenFileDescriptor != null) {
                        iOpenFileDescriptor.close();
                    }
                } catch (IOException unused) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily fontFamilyBuild = builder.build();

            FontStyle fontStyle = findBestFont(fontFamilyBuild, style).getStyle();

            return new Typeface.CustomFallbackBuilder(fontFamilyBuild).setStyle(fontStyle).build();
        } catch (Exception unused2) {
            return null;
        }
    }

    /**
     * Unsupported on this provider: every call throws RuntimeException.
     */
    @Override
    public final Typeface createFromInputStream(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Wraps one resource font in a one-member family and uses that font's own style; the path and
     * style arguments are ignored. Any exception yields null.
     */
    @Override
    public final Typeface createFromResourceFont(Context context, Resources res, int resId, String path, int style) {
        try {
            Font font = new Font.Builder(res, resId).build();
            FontFamily fontFamilyBuild = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(fontFamilyBuild).setStyle(font.getStyle()).build();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Unsupported here too; every call throws.
     */
    @Override
    public final FontFileSpec findBestFontFile(FontFileSpec[] fontSpecArr, int i) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
