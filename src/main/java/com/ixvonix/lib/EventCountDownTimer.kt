package com.ixvonix.lib

import android.os.CountDownTimer
import android.widget.TextView

/** Counts down to an event's end, showing the time left as hh:mm:ss. */
class EventCountDownTimer(endTime: Long, private val view: TextView) :
    CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val s = millisUntilFinished / 1000
        view.text = String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }

    override fun onFinish() {
        view.text = "00:00:00"
    }
}
