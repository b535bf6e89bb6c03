/*
 * Lets the user pick an entry text size on a five-position seek bar and previews it on two text
 * views sized from a 16 sp base. The stored size is read from the session's preferences, with a
 * default of 10, and the seek bar listener is given this fragment. On stop, if the stored size
 * differs from the one held in the view model, it is copied there and the activity is recreated so
 * its screens are rebuilt.
 */
package com.lanvenor.eksisozluk.ui.settings;

import app.core.FontSizeSeekListener;
import app.core.Refresher;
import app.core.BaseSearchViewModel;
import app.core.EntryBinding;
import app.core.Constants;
import app.core.FragmentBinding;
import app.core.SessionManager;
import app.core.Keys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.widget.SeekBar;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

@SuppressLint({"NewApi"})
public final class ChangeFontScaleFragment extends BaseFragment<EntryBinding, Refresher> {
    // Converts an sp value to pixels with font scale forced to 1.0, so the result follows screen
    // density but ignores the user's system font scale; at density 2.0, 16 becomes 32 px.
    public final float dpToPx(float n) {
        String str = Constants.prefsName;
        Context context = requireContext();
        // Only a copy of the configuration is changed, so the fragment's own resources keep the
        // real font scale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        return TypedValue.applyDimension(2, n, context.createConfigurationContext(configuration).getResources().getDisplayMetrics());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_change_font;
    }

    @Override
    public final void onStop() {
        super.onStop();
        SessionManager sessionManager = this.userSession;
        if (sessionManager == null) {
            sessionManager = null;
        }
        int i = sessionManager.preferences.getInt(Keys.textSizeKey, 10);
        BaseSearchViewModel baseSearchViewModel = this.viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        // Recreating only when the size changed avoids rebuilding the activity every time this
        // screen stops with nothing changed.
        if (((Refresher) baseSearchViewModel).fontSizeIndex != i) {
            BaseSearchViewModel baseSearchViewModel2 = this.viewModel;
            if (baseSearchViewModel2 == null) {
                baseSearchViewModel2 = null;
            }
            ((Refresher) baseSearchViewModel2).fontSizeIndex = i;
            requireActivity().recreate();
        }
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initViews() {
        FragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            fragmentBinding = null;
        }
        BaseFragment.setupToolbar(this, ((EntryBinding) fragmentBinding).innerBinding, getString(R.string.textSize), 50);
        SessionManager sessionManager = this.userSession;
        if (sessionManager == null) {
            sessionManager = null;
        }
        int i = sessionManager.preferences.getInt(Keys.textSizeKey, 10);
        FragmentBinding fragmentBinding2 = this.binding;
        if (fragmentBinding2 == null) {
            fragmentBinding2 = null;
        }
        SeekBar seekBar = ((EntryBinding) fragmentBinding2).seekBar;
        // setMax(4) gives positions 0 to 4; with the default size of 10, the bar starts at
        // position 2.
        seekBar.setMax(4);
        seekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));
        // Stored sizes start at 8, the seek bar at 0.
        seekBar.setProgress(i - 8);
        // With a base of 32 px, the subtitle gets 0.8 × 32 = 25.6 px and the footer gets 1.4 × 32
        // = 44.8 px; unit 0 in setTextSize means raw pixels.
        float dpToPx = dpToPx(16.0f);
        float px = 1.4f * dpToPx(16.0f);
        FragmentBinding fragmentBinding3 = this.binding;
        if (fragmentBinding3 == null) {
            fragmentBinding3 = null;
        }
        ((EntryBinding) fragmentBinding3).subtitleText.setTextSize(0, dpToPx * 0.8f);
        FragmentBinding fragmentBinding4 = this.binding;
        if (fragmentBinding4 == null) {
            fragmentBinding4 = null;
        }
        ((EntryBinding) fragmentBinding4).footerText.setTextSize(0, px);
    }
}
