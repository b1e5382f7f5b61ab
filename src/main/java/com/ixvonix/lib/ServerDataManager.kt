/*
 * Keeps one nullable ServerDataLoader in a process-wide object. The loader's load posts an error
 * Resource with no data to its live data.
 */
package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.ServerData

/** Holds the one loader of the server's data (its clock). */
object ServerDataManager {
    @JvmField
    var serverDataLoader: ServerDataLoader? = null
}

/**
 * Loads the server's data into [liveData]. There is no server here: the load ends in an error, so
 * AppUtils.currentTime keeps to the device clock.
 */
class ServerDataLoader {
    val liveData: LiveData<Resource<ServerData>> = MutableLiveData()

    /**
     * postValue hands the value to the main thread later, so load may be called from any thread.
     */
    fun load() {
        (liveData as MutableLiveData).postValue(Resource.error(null, "no server"))
    }
}
