package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The daily calendar's achievement state; the dialog only creates it. */
public final class AchieveViewModel extends ViewModel {
}
