/*
 * Lets the user choose a light, dark or system-following appearance. Turning a switch on calls
 * applyTheme, which stores the choice under the theme key and sets AppCompat's default night mode.
 * updateThemeChecks then reads the stored theme back and sets all three switches to match it.
 * While it changes the switches, the fragment is detached as their listener and is re-attached
 * afterwards, so its own setChecked calls never loop back into onCheckedChanged. initViews wires
 * the row clicks, hides the system option below API 29 and does the first sync.
 */
package com.lanvenor.eksisozluk.ui.settings;

import android.view.View;
import app.core.BindingHolder;
import app.core.Refresher;
import app.core.AppUtils;
import androidx.appcompat.app.AppCompatDelegate;
import app.core.SessionManager;
import app.core.Keys;
import app.core.ThemeClickListener;
import app.core.ThemeSettingsBinding;

import android.os.Build;
import android.widget.CompoundButton;

import com.lanvenor.eksisozluk.base.BaseFragment;

public final class ThemeSettingsFragment extends BaseFragment<ThemeSettingsBinding, Refresher> implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final int getLayoutId() {
        return com.lanvenor.eksisozluk.R.layout.fragment_theme_settings;
    }

    /**
     * Only a switch turning on acts, and turning one off is ignored; the follow-up
     * updateThemeChecks is what clears the other two. An id outside the three changes no theme but
     * still resyncs the switches.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (isChecked) {
            if (id == com.lanvenor.eksisozluk.R.id.cbLight) {
                applyTheme("light");
            } else if (id == com.lanvenor.eksisozluk.R.id.cbDark) {
                applyTheme("dark");
            } else if (id == com.lanvenor.eksisozluk.R.id.cbDefault) {
                applyTheme("default");
            }
            updateThemeChecks();
        }
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initViews() {
        BindingHolder bindingHolder = this.binding;
        if (bindingHolder == null) {
            bindingHolder = null;
        }
        BaseFragment.setupToolbar(this, ((ThemeSettingsBinding) bindingHolder).toolbar, getString(com.lanvenor.eksisozluk.R.string.themeSettingFragmentToolbarTitle), 50);
        BindingHolder bindingHolder2 = this.binding;
        if (bindingHolder2 == null) {
            bindingHolder2 = null;
        }
        ((ThemeSettingsBinding) bindingHolder2).darkRow.setOnClickListener(new ThemeClickListener(this, 0));
        BindingHolder bindingHolder3 = this.binding;
        if (bindingHolder3 == null) {
            bindingHolder3 = null;
        }
        ((ThemeSettingsBinding) bindingHolder3).lightRow.setOnClickListener(new ThemeClickListener(this, 1));
        BindingHolder bindingHolder4 = this.binding;
        if (bindingHolder4 == null) {
            bindingHolder4 = null;
        }
        ((ThemeSettingsBinding) bindingHolder4).defaultRow.setOnClickListener(new ThemeClickListener(this, 2));
        int themeFlag = Build.VERSION.SDK_INT;
        // Following the system theme is only offered from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            BindingHolder bindingHolder5 = this.binding;
            if (bindingHolder5 == null) {
                bindingHolder5 = null;
            }
            ((ThemeSettingsBinding) bindingHolder5).defaultRow.setVisibility(View.VISIBLE);
        } else {
            BindingHolder bindingHolder6 = this.binding;
            if (bindingHolder6 == null) {
                bindingHolder6 = null;
            }
            AppUtils.hide(((ThemeSettingsBinding) bindingHolder6).defaultRow);
        }
        // The first sync is also what attaches this fragment as listener of the three switches;
        // initViews never does so directly.
        updateThemeChecks();
    }

    /**
     * The preference is written before the mode changes. "light" maps to MODE_NIGHT_NO (1) and
     * "dark" to MODE_NIGHT_YES (2). Any other value, including "default", follows the system (-1)
     * on API 29 and up and uses MODE_NIGHT_AUTO_BATTERY (3) below that. A null theme would throw
     * at equals.
     */
    public final void applyTheme(String theme) {
        requireContext().getSharedPreferences("EksiSozlukPrefKey", 0).edit().putString(Keys.themeKey, theme).apply();
        if (theme.equals("light")) {
            AppCompatDelegate.setDefaultNightMode(1);
            return;
        }
        if (theme.equals("dark")) {
            AppCompatDelegate.setDefaultNightMode(2);
            return;
        }
        int themeFlag = Build.VERSION.SDK_INT;
        if (Build.VERSION.SDK_INT >= 29) {
            AppCompatDelegate.setDefaultNightMode(-1);
            return;
        }
        AppCompatDelegate.setDefaultNightMode(3);
    }

    /**
     * Reads the theme through the session's preferences, with "default" when the key is unset.
     */
    public final void updateThemeChecks() {
        BindingHolder bindingHolder = this.binding;
        if (bindingHolder == null) {
            bindingHolder = null;
        }
        ((ThemeSettingsBinding) bindingHolder).darkSwitch.setOnCheckedChangeListener(null);
        BindingHolder bindingHolder2 = this.binding;
        if (bindingHolder2 == null) {
            bindingHolder2 = null;
        }
        ((ThemeSettingsBinding) bindingHolder2).lightSwitch.setOnCheckedChangeListener(null);
        BindingHolder bindingHolder3 = this.binding;
        if (bindingHolder3 == null) {
            bindingHolder3 = null;
        }
        ((ThemeSettingsBinding) bindingHolder3).defaultSwitch.setOnCheckedChangeListener(null);
        SessionManager userSession = this.userSession;
        if (userSession == null) {
            userSession = null;
        }
        String theme = userSession.preferences.getString(Keys.themeKey, "default");
        if (theme != null) {
            // A string switch is split into a hash test followed by equals. Each hash branch still
            // confirms with equals, so an unknown or colliding value matches no branch and leaves
            // every switch as it was.
            int hashCode = theme.hashCode();
            if (hashCode != 3075958) {
                if (hashCode != 102970646) {
                    if (hashCode == 1544803905 && theme.equals("default")) {
                        // Below API 29 the default row is hidden, so a stored "default" is shown
                        // as light checked.
                        int themeFlag = Build.VERSION.SDK_INT;
                        if (Build.VERSION.SDK_INT >= 29) {
                            BindingHolder bindingHolder4 = this.binding;
                            if (bindingHolder4 == null) {
                                bindingHolder4 = null;
                            }
                            ((ThemeSettingsBinding) bindingHolder4).darkSwitch.setChecked(false);
                            BindingHolder bindingHolder5 = this.binding;
                            if (bindingHolder5 == null) {
                                bindingHolder5 = null;
                            }
                            ((ThemeSettingsBinding) bindingHolder5).lightSwitch.setChecked(false);
                            BindingHolder bindingHolder6 = this.binding;
                            if (bindingHolder6 == null) {
                                bindingHolder6 = null;
                            }
                            ((ThemeSettingsBinding) bindingHolder6).defaultSwitch.setChecked(true);
                        } else {
                            BindingHolder bindingHolder7 = this.binding;
                            if (bindingHolder7 == null) {
                                bindingHolder7 = null;
                            }
                            ((ThemeSettingsBinding) bindingHolder7).darkSwitch.setChecked(false);
                            BindingHolder bindingHolder8 = this.binding;
                            if (bindingHolder8 == null) {
                                bindingHolder8 = null;
                            }
                            ((ThemeSettingsBinding) bindingHolder8).lightSwitch.setChecked(true);
                            BindingHolder bindingHolder9 = this.binding;
                            if (bindingHolder9 == null) {
                                bindingHolder9 = null;
                            }
                            ((ThemeSettingsBinding) bindingHolder9).defaultSwitch.setChecked(false);
                        }
                    }
                } else if (theme.equals("light")) {
                    BindingHolder bindingHolder10 = this.binding;
                    if (bindingHolder10 == null) {
                        bindingHolder10 = null;
                    }
                    ((ThemeSettingsBinding) bindingHolder10).darkSwitch.setChecked(false);
                    BindingHolder bindingHolder11 = this.binding;
                    if (bindingHolder11 == null) {
                        bindingHolder11 = null;
                    }
                    ((ThemeSettingsBinding) bindingHolder11).lightSwitch.setChecked(true);
                    BindingHolder bindingHolder12 = this.binding;
                    if (bindingHolder12 == null) {
                        bindingHolder12 = null;
                    }
                    ((ThemeSettingsBinding) bindingHolder12).defaultSwitch.setChecked(false);
                }
            } else if (theme.equals("dark")) {
                BindingHolder bindingHolder13 = this.binding;
                if (bindingHolder13 == null) {
                    bindingHolder13 = null;
                }
                ((ThemeSettingsBinding) bindingHolder13).darkSwitch.setChecked(true);
                BindingHolder bindingHolder14 = this.binding;
                if (bindingHolder14 == null) {
                    bindingHolder14 = null;
                }
                ((ThemeSettingsBinding) bindingHolder14).lightSwitch.setChecked(false);
                BindingHolder bindingHolder15 = this.binding;
                if (bindingHolder15 == null) {
                    bindingHolder15 = null;
                }
                ((ThemeSettingsBinding) bindingHolder15).defaultSwitch.setChecked(false);
            }
        }
        // Listeners come back only after every setChecked call, so the sync itself never reaches
        // applyTheme.
        BindingHolder bindingHolder16 = this.binding;
        if (bindingHolder16 == null) {
            bindingHolder16 = null;
        }
        ((ThemeSettingsBinding) bindingHolder16).darkSwitch.setOnCheckedChangeListener(this);
        BindingHolder bindingHolder17 = this.binding;
        if (bindingHolder17 == null) {
            bindingHolder17 = null;
        }
        ((ThemeSettingsBinding) bindingHolder17).lightSwitch.setOnCheckedChangeListener(this);
        BindingHolder bindingHolder18 = this.binding;
        if (bindingHolder18 == null) {
            bindingHolder18 = null;
        }
        ((ThemeSettingsBinding) bindingHolder18).defaultSwitch.setOnCheckedChangeListener(this);
    }
}
