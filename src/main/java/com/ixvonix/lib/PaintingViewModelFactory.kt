/*
 * Factory that always builds a PaintingViewModel. Class.cast throws ClassCastException if a
 * different model class is requested.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes [PaintingViewModel] with the application. */
class PaintingViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(PaintingViewModel(application))!!
}
