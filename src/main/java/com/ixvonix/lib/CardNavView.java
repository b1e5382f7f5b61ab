package com.ixvonix.lib;

import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.model.Card;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardNavView extends ConstraintLayout {
    /**
     * Maps each card shape to its layout: Rectangle to the big card, Square to the small one. The
     * field is static and not final, so all instances share whatever it holds.
     */
    @NotNull
    public static LinkedHashMap layoutByShape = MapUtils.linkedMapOf(new ValuePair[]{new ValuePair<>(CardShape.Rectangle, R.layout.layout_nav_card_big), new ValuePair<>(CardShape.Square, R.layout.layout_nav_card_small)});
    @Nullable
    public CardNavListener listener;
    @NotNull
    public List<Card> cards;

    protected CardNavView() {
        super(null, null);
    }

    public final void setCardList(@NotNull List<Card> cards) {
        NullCheckKt.checkNotNullParameter(cards, "cardList");
        // Cards are kept in descending priority order, not in the order given.
        this.cards = CollectionHelpers.sortWith(new CardPriorityComparator<>(), cards);
    }

    public final void setListener(@NotNull CardNavListener cardNavListener) {
        NullCheckKt.checkNotNullParameter(cardNavListener, "cardNavListener");
        this.listener = cardNavListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // The touch is reported before normal dispatch. The return value comes from dispatch
        // alone.
        DetectTouchUtils.viewOnTouch("bolts", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public interface CardNavListener {
        void onCardDismiss(@NotNull String cardId);

        void onCardLongPressWithSubtitle(@NotNull String cardId, @NotNull String subtitle);

        void onCardLongPress(@NotNull String cardId);

        void onCardTapWithSubtitle(@NotNull String cardId, @NotNull String subtitle);

        void onCardTap(@NotNull String cardId);
    }

}
