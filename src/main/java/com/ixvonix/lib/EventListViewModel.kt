package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The card event screen's view model of the event list. */
class EventListViewModel(application: Application) : AndroidViewModel(application)
