package com.ixvonix.lib

import android.os.CountDownTimer

/** The card event screen's countdown, which it only cancels: nothing in this tree starts one. */
typealias EventCountDownTimer = CountDownTimer
