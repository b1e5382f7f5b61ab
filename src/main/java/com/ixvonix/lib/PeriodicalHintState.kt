/*
 * Keeps the periodic hint settings in one static Config shared by every instance. Constructing a
 * PeriodicalHintState or calling reload refreshes them from preferences.
 */
package com.ixvonix.lib

/** The daily hint refill settings, read from preferences when created and on [reload]. */
class PeriodicalHintState {
    init {
        reload()
    }

    class Config {
        @JvmField var enable = false
        @JvmField var lastFillTime = 0L
        @JvmField var countPerTime = 0
    }

    companion object {
        @JvmField
        val config = Config()

        @JvmStatic
        fun reload() {
            // Absent keys read as disabled, time 0 and count 0, the same as Config's own defaults.
            val preferences = PrefsHelper.preferences()
            config.enable = preferences.getBoolean("prefPeriodicalHintEnable", false)
            config.lastFillTime = preferences.getLong("prefPeriodicalHintFillTimestamp", 0L)
            config.countPerTime = preferences.getInt("prefPeriodicalHintCount", 0)
        }
    }
}
