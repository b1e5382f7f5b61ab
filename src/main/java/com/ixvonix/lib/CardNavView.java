/*
 * Shows cards as a vertical column of child views: setCardList sorts the cards with
 * CardPriorityComparator, then rebuilds every child, chaining each one below the previous one. The
 * layout for each card is looked up in layoutByShape by the card's shape, and taps go to the
 * listener given to setListener.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.model.Card;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardNavView extends ConstraintLayout {
    /**
     * Every card's shape must be a key here: get returns null for any other shape, and unboxing
     * that null for inflate throws NullPointerException.
     */
    @NotNull
    public static LinkedHashMap layoutByShape = MapsKt.linkedMapOf(new Pair[]{new Pair<>(CardShape.Rectangle, R.layout.layout_nav_card_big), new Pair<>(CardShape.Square, R.layout.layout_nav_card_small)});
    @Nullable
    public CardNavListener listener;
    @NotNull
    public List<Card> cards;

    protected CardNavView() {
        super(null, null);
    }

    public CardNavView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCardList(@NotNull List<Card> cards) {
        Intrinsics.checkNotNullParameter(cards, "cardList");
        // Sorting comes first because showCards stacks views in list order: cards with priorities
        // 5, 9 and 1 appear top to bottom as 9, 5, 1.
        this.cards = CollectionsKt.sortedWith(cards, new CardPriorityComparator<>());
        showCards();
    }

    /** Stacks one view per card, inflated from its shape's layout; a tap reports the card's id. */
    private void showCards() {
        // Each call rebuilds from scratch, dropping earlier card views and their click listeners
        // instead of updating them.
        removeAllViews();
        int above = LayoutParams.PARENT_ID;
        for (Card card : cards) {
            View item = LayoutInflater.from(getContext()).inflate((Integer) layoutByShape.get(card.getShape()), this, false);
            item.setId(View.generateViewId());
            ((TextView) item.findViewById(R.id.tv_card_title)).setText(card.getTitle());
            // listener is read when the tap happens, so a listener set after setCardList still
            // applies; with none set, a tap does nothing.
            item.setOnClickListener(v -> {
                if (listener != null) listener.onCardTap(card.getId());
            });
            LayoutParams params = (LayoutParams) item.getLayoutParams();
            params.startToStart = LayoutParams.PARENT_ID;
            params.endToEnd = LayoutParams.PARENT_ID;
            // Only the first card, while above still holds PARENT_ID, is pinned to the parent's
            // top; each later card sits below the previous card's generated id.
            if (above == LayoutParams.PARENT_ID) params.topToTop = above; else params.topToBottom = above;
            addView(item, params);
            above = item.getId();
        }
    }

    public final void setListener(@NotNull CardNavListener cardNavListener) {
        Intrinsics.checkNotNullParameter(cardNavListener, "cardNavListener");
        this.listener = cardNavListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("bolts", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface CardNavListener {
        void onCardDismiss(@NotNull String cardId);

        void onCardLongPressWithSubtitle(@NotNull String cardId, @NotNull String subtitle);

        void onCardLongPress(@NotNull String cardId);

        void onCardTapWithSubtitle(@NotNull String cardId, @NotNull String subtitle);

        void onCardTap(@NotNull String cardId);
    }

}
