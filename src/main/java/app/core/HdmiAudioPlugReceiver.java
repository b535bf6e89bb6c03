/*
 * One receiver class serves three roles, chosen by mode. Modes 0 and 1 translate HDMI audio plug
 * broadcasts into an OMID output device status, each for a separate ad measurement library. Any
 * other mode forwards screen on and off broadcasts to ScreenStateTracker. Statuses are written to
 * static fields, so readers see the result of the last broadcast received.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.iab.omid.library.vungle.adsession.OutputDeviceStatus;

public final class HdmiAudioPlugReceiver extends BroadcastReceiver {
    /**
     * 0 and 1 select the HDMI handling for each library; every other value selects screen-state
     * handling.
     */
    public final int mode;

    public HdmiAudioPlugReceiver(int i) {
        this.mode = i;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A missing extra reads as -1. The value 0 maps to NOT_DETECTED, 1 maps to
                    // UNKNOWN, and any other value leaves the stored status unchanged.
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    OutputDeviceStatus outputDeviceStatus = null;
                    if (intExtra == 0) {
                        outputDeviceStatus = OutputDeviceStatus.NOT_DETECTED;
                    } else if (intExtra == 1) {
                        outputDeviceStatus = OutputDeviceStatus.UNKNOWN;
                    }
                    if (outputDeviceStatus != null) {
                        OutputDeviceStatusHolder.outputDeviceStatus = outputDeviceStatus;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // Same mapping as mode 0, but into the unity3d library's enum and
                    // EventPersister's field.
                    int intExtra2 = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    com.iab.omid.library.unity3d.adsession.OutputDeviceStatus outputDeviceStatus2 = null;
                    if (intExtra2 == 0) {
                        outputDeviceStatus2 = com.iab.omid.library.unity3d.adsession.OutputDeviceStatus.NOT_DETECTED;
                    } else if (intExtra2 == 1) {
                        outputDeviceStatus2 = com.iab.omid.library.unity3d.adsession.OutputDeviceStatus.UNKNOWN;
                    }
                    if (outputDeviceStatus2 != null) {
                        EventPersister.outputDeviceStatus = outputDeviceStatus2;
                        return;
                    }
                    return;
                }
                return;
            default:
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    ScreenStateTracker tracker = ScreenStateTracker.INSTANCE;
                    boolean z = tracker.stateFlag;
                    // The tracker is told before screenOff changes, so during onScreenStateChanged
                    // the flag still holds the previous state; the current stateFlag is passed
                    // through unchanged.
                    tracker.onScreenStateChanged(true, z);
                    tracker.screenOff = true;
                    return;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    ScreenStateTracker tracker2 = ScreenStateTracker.INSTANCE;
                    boolean z2 = tracker2.stateFlag;
                    tracker2.onScreenStateChanged(false, z2);
                    tracker2.screenOff = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
