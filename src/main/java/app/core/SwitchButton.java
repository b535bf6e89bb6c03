package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** A preference switch: tells its SwitchChangeListener when the user turns it on or off. */
public class SwitchButton extends AppCompatCheckBox {
    private SwitchChangeListener switchChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwitchChangeListener(SwitchChangeListener listener) {
        this.switchChangeListener = listener;
        setOnCheckedChangeListener(listener == null ? null : (button, isChecked) -> listener.onSwitchChanged(this, isChecked));
    }

    /** Sets the state without telling the listener. */
    public void setCheckedSilently(boolean checked) {
        SwitchChangeListener listener = switchChangeListener;
        setSwitchChangeListener(null);
        setChecked(checked);
        setSwitchChangeListener(listener);
    }
}
