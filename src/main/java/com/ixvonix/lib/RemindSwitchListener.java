/*
 * Writes the switch's new checked state to the prefTaskRemindMeOn preference on every change and
 * keeps no state of its own.
 */
package com.ixvonix.lib;

import android.widget.CompoundButton;

/** The task list's "remind me" switch: stores its state. */
public final class RemindSwitchListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsHelper.putBoolean("prefTaskRemindMeOn", isChecked);
    }
}
