package com.ixvonix.lib

/** The daily free-hint refill settings, read from the preferences that HintManager writes. */
class PeriodicalHintState {

    class Config(var enable: Boolean, var lastFillTime: Long, var countPerTime: Int)

    init {
        reload()
    }

    companion object {
        var config = load()

        fun reload() {
            config = load()
        }

        private fun load() = Config(
            PrefsHelper.getBoolean("prefPeriodicalHintEnable", false),
            PrefsHelper.preferences().getLong("prefPeriodicalHintFillTimestamp", 0L),
            PrefsHelper.preferences().getInt("prefPeriodicalHintCount", 0)
        )
    }
}
