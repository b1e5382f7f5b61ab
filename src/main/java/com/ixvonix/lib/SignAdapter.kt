/*
 * Shows one cell per ItemSignInfo. setItems replaces the whole list and redraws everything. Each
 * bind fills the cell's images and texts and sets its label, tap state and dimming from the status
 * code.
 */
package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.color.by.numbers.halloween.painting.R
import com.norsalix.art.model.ItemSignInfo
import com.norsalix.art.model.SignStatusEnum

/** The sign-in row: one cell per day with its reward; a tap goes to itemClickListener. */
class SignAdapter : RecyclerView.Adapter<SignAdapter.Holder>() {
    val items = ArrayList<ItemSignInfo>()
    var itemClickListener: ItemClickCallback? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(list: List<ItemSignInfo>?) {
        items.clear()
        /**
         * A null list empties the adapter instead of failing.
         */
        items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_task_sign, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        val context = view.context
        view.requireViewById<ImageView>(R.id.iv_bg).setImageResource(item.ivBgResId)
        view.requireViewById<ImageView>(R.id.iv_icon).setImageResource(item.iconResId)
        view.requireViewById<TextView>(R.id.tv_day).text = context.getString(R.string.task_sign_day, item.dayIndex)
        view.requireViewById<TextView>(R.id.tv_reward).text = context.getString(
            R.string.task_sign_reward, if (item.hintCount > 0) item.hintCount else item.adCount
        )
        view.requireViewById<TextView>(R.id.tv_status).setText(
            when (item.status) {
                SignStatusEnum.SIGN_STATUS_SIGNED.value -> R.string.task_sign_signed
                SignStatusEnum.SIGN_STATUS_ENABLED.value -> R.string.task_sign_now
                else -> R.string.task_sign_later
            }
        )
        // Only the enabled status can be tapped. Disabled cells are also drawn at half opacity,
        // while signed cells stay opaque but cannot be tapped.
        view.isEnabled = item.status == SignStatusEnum.SIGN_STATUS_ENABLED.value
        view.alpha = if (item.status == SignStatusEnum.SIGN_STATUS_DISABLE.value) 0.5f else 1f
        // The position is read at tap time, so moves after binding are accounted for; it is
        // NO_POSITION (-1) once the cell has been removed.
        view.setOnClickListener { itemClickListener?.onItemClick(this, it, holder.bindingAdapterPosition) }
    }
}
