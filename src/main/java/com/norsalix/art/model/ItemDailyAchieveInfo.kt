package com.norsalix.art.model

/**
 * A Betty achievement of the daily calendar: reached at [target] finished daily pictures; its
 * image before, once reached, and its badge once claimed ([isFinished]).
 */
class ItemDailyAchieveInfo(
    val title: String,
    val desc: String,
    val defaultImgResId: Int,
    val imgResId: Int,
    val badgeResId: Int,
    var progress: Int,
    val target: Int,
    var isFinished: Boolean,
    val imageSize: Int,
    var finishTime: String?
)
