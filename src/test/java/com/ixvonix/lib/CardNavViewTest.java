/*
 * Checks that CardNavView builds one child view per card in descending priority order, picks each
 * child's layout by the card's shape, and reports taps to its CardNavListener with the card's id.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.model.Card;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardNavViewTest {

   @Test
   public void showsCardsByPriorityWithTheirShapeLayoutAndReportsTaps() {
      CardNavView view = new CardNavView(RuntimeEnvironment.getApplication(), null);
      List<String> taps = new ArrayList<>();
      view.setListener(new CardNavView.CardNavListener() {
         public void onCardDismiss(String cardId) { }
         public void onCardLongPressWithSubtitle(String cardId, String subtitle) { }
         public void onCardLongPress(String cardId) { }
         public void onCardTapWithSubtitle(String cardId, String subtitle) { }
         public void onCardTap(String cardId) { taps.add(cardId); }
      });
      // Given in mixed order, priorities 1, 5 and 3 must come out as top (5), mid (3), low (1).
      view.setCardList(Arrays.asList(card("low", 1, CardShape.Square), card("top", 5, CardShape.Rectangle),
            card("mid", 3, CardShape.Square)));

      assertEquals(3, view.getChildCount());
      String[] titles = {"top", "mid", "low"};
      for (int i = 0; i < 3; i++) {
         View child = view.getChildAt(i);
         assertEquals(titles[i], ((TextView) child.findViewById(R.id.tv_card_title)).getText().toString());
         // the big (Rectangle) layout spans the width, the small (Square) one does not
         assertEquals(i == 0, child.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT);
      }
      // Tapping the second child, mid, reaches only onCardTap; the other listener methods are
      // empty.
      view.getChildAt(1).performClick();
      assertEquals(Arrays.asList("mid-id"), taps);
   }

   /**
    * The id is the title plus -id, so a reported tap can be matched to its title.
    */
   private static Card card(String title, int priority, CardShape shape) {
      Card card = new Card();
      card.setId(title + "-id");
      card.setTitle(title);
      card.setPriority(priority);
      card.setShape(shape);
      return card;
   }
}
