/*
 * Converts colors between packed ARGB ints and a CAM16-style appearance: hue, chroma, lightness J,
 * and the uniform-space J*, a* and b*. fromInt runs sRGB through linearization, the XYZ and CAT16
 * matrices in DateUtils, chromatic adaptation and nonlinear compression. toArgb runs the same
 * steps backwards under the viewing conditions it is given, and fromJch only derives fields from a
 * given J, C and h. fromInt and fromJch always use ColorViewingConditions.DEFAULT, so a round trip
 * through toArgb reproduces the color only when that same object is passed in.
 */
package app.core;

import android.graphics.Color;

public final class ColorAppearance {
    /**
     * Hue angle in degrees, kept in [0, 360) by fromInt; fromJch stores the caller's value
     * unchanged.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * J* = 1.7J / (1 + 0.007J); for example J = 100 gives 170 / 1.7 = 100.
     */
    public final float jStar;
    /**
     * a* and b* are M* times the cosine and sine of the hue, where M* = ln(1 + 0.0228M) / 0.0228
     * and M is chroma times luminanceAdaptationRoot.
     */
    public final float aStar;
    public final float bStar;

    public ColorAppearance(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Each row product is a plain dot product, first of linear r, g, b with the sRGB-to-XYZ rows
     * and then of x, y, z with the CAT16 rows.
     */
    public static ColorAppearance fromInt(int argb) {
        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
        float redLinear = DateUtils.linearized(Color.red(argb));
        float greenLinear = DateUtils.linearized(Color.green(argb));
        float blueLinear = DateUtils.linearized(Color.blue(argb));
        // Linear RGB to XYZ
        float[][] srgbToXyz = DateUtils.srgbToXyz;
        float[] xRow = srgbToXyz[0];
        float x = xRow[2] * blueLinear + (xRow[1] * greenLinear + xRow[0] * redLinear);
        float[] yRow = srgbToXyz[1];
        float y = yRow[2] * blueLinear + (yRow[1] * greenLinear + yRow[0] * redLinear);
        float[] zRow = srgbToXyz[2];
        float z = blueLinear * zRow[2] + (greenLinear * zRow[1] + redLinear * zRow[0]);
        // XYZ to cone responses
        float[][] xyzToCat16 = DateUtils.xyzToCat16;
        float[] rRow = xyzToCat16[0];
        float rC = rRow[2] * z + (rRow[1] * y + rRow[0] * x);
        float[] gRow = xyzToCat16[1];
        float gC = gRow[2] * z + (gRow[1] * y + gRow[0] * x);
        float[] bRow = xyzToCat16[2];
        float bC = z * bRow[2] + (y * bRow[1] + x * bRow[0]);
        // Chromatic adaptation
        float[] rgbFactors = conditions.rgbFactors;
        float rD = rgbFactors[0] * rC;
        float gD = rgbFactors[1] * gC;
        float bD = rgbFactors[2] * bC;
        float luminanceAdaptation = conditions.luminanceAdaptation;
        // Compression takes |value| × FL / 100 to the power 0.42, then 400·f / (f + 27.13),
        // restoring the sign so negative responses stay negative; an input of 0 gives 0.
        float rAF = (float) Math.pow(Math.abs(rD) * luminanceAdaptation / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * luminanceAdaptation / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * luminanceAdaptation / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        // Opponent color dimensions
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float yellowBlue = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        // atan2 returns −180 to 180 degrees, so a negative angle moves up one turn; yellowBlue −1
        // with redGreen 0 gives −90, which becomes 270.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100 × (A / Aw)^(c·z), with A being p2 times brightnessInduction; A equal to
        // achromaticWhite gives J = 100.
        double achromatic = p2 * conditions.brightnessInduction / conditions.achromaticWhite;
        float exponentZ = conditions.exponentZ;
        float lightness = (float) Math.pow(achromatic, conditions.surroundFactor * exponentZ) * 100.0F;
        // The eccentricity factor (cos(h + 2) + 3.8) × 0.25 lies between 0.7 and 1.2; adding 360
        // to hues below 20.14 leaves the cosine unchanged.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.chromaticInductionFactor * conditions.chromaInduction
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        // Chroma = t^0.9 × sqrt(J / 100) × (1.64 − 0.29^n)^0.73; black input has zero opponent
        // values, so t and chroma are both 0.
        float chroma = (float) Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9)
                * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = (float) Math.log(conditions.luminanceAdaptationRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float aStar = colorfulness * (float) Math.cos(hueRadiansDouble);
        float bStar = colorfulness * (float) Math.sin(hueRadiansDouble);
        return new ColorAppearance(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Builds an appearance from J, C and hue without touching ARGB, deriving M*, a*, b* and J*
     * from the DEFAULT conditions.
     */
    public static ColorAppearance fromJch(float lightness, float chroma, float hue) {
        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
        float surroundFactor = conditions.surroundFactor;
        float colorfulness = (float) Math.log(conditions.luminanceAdaptationRoot * chroma * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = colorfulness * (float) Math.cos(hueRadians);
        float bStar = colorfulness * (float) Math.sin(hueRadians);
        return new ColorAppearance(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Recovers t from chroma and lightness, splits it into a and b along the hue, rebuilds the
     * adapted cone responses, undoes compression and adaptation, and converts CAT16 to XYZ to ARGB
     * through ColorInts.argbFromXyz.
     */
    public final int toArgb(ColorViewingConditions conditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // Zero chroma or zero lightness sets alpha to 0, which also avoids dividing by sqrt(0) for
        // black.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // 1.1111 is 1 / 0.9, which undoes the t^0.9 step of fromInt.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        float lightnessRoot = (float) Math.pow(lightness / 100.0, 1.0 / conditions.surroundFactor / conditions.exponentZ);
        float achromatic = conditions.achromaticWhite * lightnessRoot;
        float p1 = eHue * 3846.1538F * conditions.chromaticInductionFactor * conditions.chromaInduction;
        float p2 = achromatic / conditions.brightnessInduction;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma scales the unit hue direction into a and b; with t = 0 it is 0, so a = b = 0 and
        // the output is a gray.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        // Back to adapted cone responses
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // This undoes 400·f / (f + 27.13); max with 0 clamps the base when |value| > 400 makes the
        // denominator negative, and 2.381 is 1 / 0.42.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float scale = 100.0F / conditions.luminanceAdaptation;
        float rC = signum * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        // Undo chromatic adaptation
        float[] rgbFactors = conditions.rgbFactors;
        // Dividing by the same rgbFactors undoes the chromatic adaptation that fromInt applied.
        float rF = rC / rgbFactors[0];
        float gF = gC / rgbFactors[1];
        float bF = bC / rgbFactors[2];
        float[][] cat16ToXyz = DateUtils.cat16ToXyz;
        float[] xRow = cat16ToXyz[0];
        float x = xRow[2] * bF + (xRow[1] * gF + xRow[0] * rF);
        float[] yRow = cat16ToXyz[1];
        float y = yRow[2] * bF + (yRow[1] * gF + yRow[0] * rF);
        float[] zRow = cat16ToXyz[2];
        return ColorInts.argbFromXyz(x, y, bF * zRow[2] + (gF * zRow[1] + rF * zRow[0]));
    }
}
