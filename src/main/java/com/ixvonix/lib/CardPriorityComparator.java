/*
 * Swaps the operands before comparing priorities, so a higher priority returns negative and sorts
 * first; CardNavView.setCardList sorts with it.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.Card;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/** Orders cards by descending priority. */
public final class CardPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Card) second).getPriority(), ((Card) first).getPriority());
    }
}
