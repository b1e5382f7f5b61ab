/*
 * Shows the daily achievements in a RecyclerView: setItems replaces the list and redraws every
 * row, while finishedCount, set by the owner before binding, decides for each row whether its
 * target is reached. Binding picks the image and the Claim button's visibility from that count and
 * the item's finished flag. A claim marks the item finished, saves it under a title-keyed
 * preference and rebinds just that row.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.model.ItemDailyAchieveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The Betty achievements: each shows its image (achieved or not), its progress towards the stamp
 * target and, once reached and not yet claimed, a Claim button that stores it as finished.
 */
public final class AchieveAdapter extends RecyclerView.Adapter<AchieveAdapter.Holder> {
    public final FragmentManager fragmentManager;
    /**
     * Filled only by setItems, which empties it and copies the given elements in, so later changes
     * to the caller's list do not reach it.
     */
    public final List<ItemDailyAchieveInfo> items = new ArrayList<>();
    /** The count of daily pictures finished. */
    public int finishedCount;

    public AchieveAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setItems(List<ItemDailyAchieveInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_achieve, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemDailyAchieveInfo item = items.get(position);
        View view = holder.itemView;
        // Reached once the count meets the target: with a target of 5, a count of 5 or more
        // reaches it.
        boolean reached = finishedCount >= item.getTarget();
        ((ImageView) view.findViewById(R.id.iv_achieve)).setImageResource(
                item.isFinished() ? item.getBadgeResId() : reached ? item.getImgResId() : item.getDefaultImgResId());
        ((TextView) view.findViewById(R.id.tv_achieve_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_achieve_desc)).setText(item.getDesc());
        ((TextView) view.findViewById(R.id.tv_achieve_progress)).setText(
                view.getContext().getString(R.string.task_progress, Math.min(finishedCount, item.getTarget()), item.getTarget()));
        TextView claim = view.findViewById(R.id.tv_achieve_claim);
        // Shown only between reaching the target and claiming; a claimed item hides it on every
        // later bind.
        claim.setVisibility(reached && !item.isFinished() ? View.VISIBLE : View.GONE);
        claim.setOnClickListener(v -> {
            item.setFinished(true);
            // Keyed by title, so two items with the same title share one stored status.
            PrefsHelper.putBoolean(new StringBuilder("prefDailyAchieveBadgeStatus_").append(item.getTitle()).toString(), true);
            // Reads the holder's position at click time, since the position captured at bind time
            // may have moved.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
