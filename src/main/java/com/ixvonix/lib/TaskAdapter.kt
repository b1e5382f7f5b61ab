/*
 * Binds ItemTaskInfo rows to item_task_list views: a title looked up by task id, a capped progress
 * text, a progress bar, and a done or go label. setItems replaces the whole list and redraws
 * everything. Child clicks are wired during each bind, so ids added to childClickViewIds later
 * apply only to rows bound after that.
 */
package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.color.by.numbers.halloween.painting.R
import com.norsalix.art.model.ItemTaskInfo

/**
 * The daily tasks with their progress; a tap on a view listed in childClickViewIds goes to
 * childClickListener.
 */
class TaskAdapter : RecyclerView.Adapter<TaskAdapter.Holder>() {
    val items = ArrayList<ItemTaskInfo>()
    /**
     * A LinkedHashSet keeps the view ids in insertion order and drops duplicates.
     */
    val childClickViewIds = LinkedHashSet<Int>()
    var childClickListener: ChildClickCallback? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(list: List<ItemTaskInfo>?) {
        items.clear()
        /**
         * A null list just clears the adapter.
         */
        items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_task_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        val context = view.context
        // Looks up a string resource named task_title_<id>; getIdentifier returns 0 when there is
        // none, and the raw id is shown instead.
        val title = context.resources.getIdentifier("task_title_" + item.id, "string", context.packageName)
        view.requireViewById<TextView>(R.id.tv_title).text = if (title != 0) context.getString(title) else item.id
        view.requireViewById<TextView>(R.id.tv_progress).text =
            context.getString(R.string.task_progress, minOf(item.progress, item.target), item.target)
        view.requireViewById<ProgressBar>(R.id.pb_progress).apply {
            max = item.target
            // max is set before progress so the new value is measured against this row's target
            // rather than a recycled row's old maximum.
            progress = item.progress
        }
        view.requireViewById<TextView>(R.id.tv_operator).setText(
            if (item.progress >= item.target) R.string.task_done else R.string.task_go
        )
        for (id in childClickViewIds) {
            // Ids the layout lacks give null and are skipped. Setting the listener again on each
            // bind replaces the old one instead of adding another.
            view.findViewById<View>(id)?.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the callback gets the row's
                // current position even after items move; it is RecyclerView.NO_POSITION if the
                // row is being removed.
                childClickListener?.onItemChildClick(this, it, holder.bindingAdapterPosition)
            }
        }
    }
}
