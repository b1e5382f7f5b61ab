/*
 * Builds its two image views in code: the preview fills the frame and the lock, added later, sits
 * centred on top. Callers set the event and task, then drive the look with setLock and
 * setHighlight. taskBrief and event change only through those setters.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.color.by.numbers.halloween.painting.R
import com.ixvonix.lib.ViewImageLoader
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.PaintingTaskBrief

/** One picture of a card event's grid: its preview, with a lock over it until it is unlocked. */
class CardEventTaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var taskBrief: PaintingTaskBrief? = null
        private set
    var event: CardEventInfo? = null
        private set
    val ivPreview = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val ivLock = ImageView(context).apply { setImageResource(R.drawable.card_event_lock) }

    init {
        setBackgroundResource(R.drawable.card_event_task_bg)
        addView(ivPreview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(ivLock, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Only stores the event; nothing is redrawn.
     */
    fun setCardEvent(info: CardEventInfo) {
        event = info
    }

    fun setTask(brief: PaintingTaskBrief) {
        taskBrief = brief
        // Always the plain preview, never the finished or thumbnail image. A null preview leaves
        // the previously loaded image in place.
        brief.getPreview(false, false)?.let { ViewImageLoader.loadImage(ivPreview, it, null) }
    }

    fun setLock(locked: Boolean) {
        ivLock.isVisible = locked
        // A locked picture is shown at 40% opacity beneath the lock.
        ivPreview.alpha = if (locked) 0.4f else 1f
    }

    fun setHighlight(highlight: Boolean) {
        // Sets the view's selected state, which also passes to its children.
        isSelected = highlight
    }
}
