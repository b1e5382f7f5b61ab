package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The painting screens' shared model. */
class PaintingViewModel(application: Application) : AndroidViewModel(application)
