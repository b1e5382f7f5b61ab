package com.norsalix.art.model

/**
 * One day of the sign-in row: its reward (hints and ad-free tickets) from the "checkin_reward"
 * config, and the background, icon and status (SignStatusEnum) the dialog works out.
 */
class ItemSignInfo(
    var dayIndex: Int = 0,
    var hintCount: Int = 0,
    var adCount: Int = 0,
    var ivBgResId: Int = 0,
    var iconResId: Int = 0,
    var status: Int = SignStatusEnum.SIGN_STATUS_DISABLE.value
)
