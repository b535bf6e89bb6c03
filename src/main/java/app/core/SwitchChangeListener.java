package app.core;

/** Told when the user turns one of the preference switches (SwitchButton) on or off. */
public interface SwitchChangeListener {
    void onSwitchChanged(SwitchButton button, boolean isChecked);
}
