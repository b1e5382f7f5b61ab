package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** View model of SettingsActivity; the screen keeps its state in preferences. */
public final class SettingsViewModel extends ViewModel {
}
