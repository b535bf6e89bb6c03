package app.core;

import android.widget.SeekBar;

import com.lanvenor.eksisozluk.ui.settings.ChangeFontScaleFragment;

/**
 * The text size bar of the font settings: a moved thumb stores its size (progress 0 to 4 is size
 * 8 to 12); the screen applies it when it stops.
 */
public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ChangeFontScaleFragment fragment;

    public FontSizeSeekListener(ChangeFontScaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            this.fragment.userSession.preferences.edit().putInt(Keys.textSizeKey, progress + 8).apply();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
