/*
 * Serializable, so it can be passed whole in arguments, as DailyImageDialog reads it. The progress
 * fields default to an untouched picture.
 */
package com.norsalix.art.model

import java.io.Serializable

/** A picture task as listed (read with Gson); its painting progress is filled in from the saved states. */
class PaintingTaskBrief : Serializable {
    var id: String = ""
    /** The day a daily task belongs to, empty for other tasks. */
    var date: String = ""
    /** 0 for a plain picture. */
    var taskType: Int = 0
    var preview: String? = null
    var previewFinish: String? = null
    var previewThumbnail: String? = null
    var isRare: Boolean = false
    var isWallPaper: Boolean = false
    var executeStatus: ExecuteStatus = ExecuteStatus.None
    var lastUpdateTime: Long = 0
    var percentage: Int = 0
    var jigsawPiecesResId: String? = null
    var jigsawIsRotate: Boolean = false
    var jigsawIsLandscape: Boolean = false

    /** The finished picture if [finished] and there is one, else the thumbnail if [thumbnail] and there is one, else the preview. */
    fun getPreview(finished: Boolean, thumbnail: Boolean): String? = when {
        // Example: finished with no previewFinish, but thumbnail with previewThumbnail set,
        // returns the thumbnail. With both flags false it is always preview, which may itself be
        // null.
        finished && previewFinish != null -> previewFinish
        thumbnail && previewThumbnail != null -> previewThumbnail
        else -> preview
    }
}
