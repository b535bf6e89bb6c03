/*
 * Static helper that starts a PrecomputedText parameter builder from a given text paint.
 */
package app.core;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextFactory {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint){
        return new PrecomputedText.Params.Builder(paint);
    }

}
