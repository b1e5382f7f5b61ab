/*
 * Supplies what ScreenHost needs for names it cannot open as a plain activity. find turns a short
 * name into a class by trying a fixed package list, intent builds the extras one activity needs,
 * and show puts a dialog or view on a host activity. show then drains the main looper so pending
 * work and layout run, and returns the decor view whose texts get printed. Some views get example
 * data of their own; any other view must have a public constructor that takes only a Context.
 */
package com.norsalix.art;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.CardNavView;
import com.ixvonix.lib.CardShape;
import com.ixvonix.lib.DailyCalendarDialog;
import com.ixvonix.lib.GridSpacingDecoration;
import com.ixvonix.lib.PulseIndicator;
import com.ixvonix.lib.SplitRevealView;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.fragment.DailyFragment;
import com.norsalix.art.model.Card;
import com.norsalix.art.model.EventItem;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The examples ./start shows for a view or dialog name (ScreenHost opens activities itself). */
final class Examples {
   /**
    * The order decides clashes: a simple name that exists in more than one package resolves to the
    * first, so activities win over fragments and library views.
    */
   private static final String[] PACKAGES = {"com.norsalix.art.activity.", "com.norsalix.art.activity.fragment.", "com.ixvonix.lib."};

   static Class<?> find(String name) throws ClassNotFoundException {
      // A name with a dot is taken as fully qualified and never combined with a package prefix.
      if (name.contains(".")) {
         return Class.forName(name);
      }
      for (String pkg : PACKAGES) {
         try {
            return Class.forName(pkg + name);
         } catch (ClassNotFoundException e) {
            // next package
         }
      }
      // Reached only when no package holds the name; the exception carries the name as typed.
      throw new ClassNotFoundException(name);
   }

   /** The intent of an activity that the app starts with extras (null: a plain start). */
   static Intent intent(Class<?> type) {
      // Every other activity gets null, which ScreenHost passes on to buildActivity as a plain
      // start.
      if (type != CardEventActivity.class) {
         return null;
      }
      EventItem event = new EventItem(); // opened from an event card, through its launcher
      event.setId("spring_garden");
      // createIntent needs a calling context, so a throwaway FragmentActivity is built and set up
      // just to supply it, with "discover" as the source.
      return CardEventActivity.Launcher.createIntent(Robolectric.buildActivity(FragmentActivity.class).setup().get(), event, "discover");
   }

   /** Shows the example of a view or dialog on the host and returns the root to print. */
   static View show(AppCompatActivity host, Class<?> type) throws Exception {
      // Dialogs are handled first because a DialogFragment is not a View, so the constructor
      // fallback below would fail for it; each dialog type needs a public no-argument constructor.
      if (DialogFragment.class.isAssignableFrom(type)) {
         DialogFragment dialog = (DialogFragment) type.getConstructor().newInstance();
         FragmentManager manager = host.getSupportFragmentManager();
         if (type == DailyCalendarDialog.class) { // shown from the daily page, as the app does
            DailyFragment daily = new DailyFragment();
            manager.beginTransaction().add(daily, "daily").commitNow();
            // commitNow attaches the DailyFragment synchronously, so its child fragment manager
            // can be used straight away.
            manager = daily.getChildFragmentManager();
         }
         dialog.show(manager, type.getSimpleName());
         // show only commits a transaction; idling the main looper runs it, so requireDialog finds
         // a created dialog.
         shadowOf(Looper.getMainLooper()).idle();
         // The dialog's own window holds its views, so its decor view is returned rather than the
         // host's.
         return dialog.requireDialog().getWindow().getDecorView();
      }
      View view;
      if (type == CardNavView.class) { // cards shown highest priority first, by shape
         CardNavView cards = new CardNavView(host, null);
         // The list is deliberately not in priority order (2, 9, 5), so the printed screen shows
         // the view's own ordering.
         cards.setCardList(List.of(card("daily", "Daily picture", 2, CardShape.Square),
               card("event", "Halloween event", 9, CardShape.Rectangle), card("store", "Store", 5, CardShape.Square)));
         view = cards;
      } else if (type == SplitRevealView.class) { // three vertical leaves, each 60 % revealed
         SplitRevealView reveal = new SplitRevealView(host, Robolectric.buildAttributeSet().build());
         // A 300 by 200 bitmap filled with one orange colour, so the printed image differs only
         // through the leaves, the mode and the ratio.
         Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
         bitmap.eraseColor(Color.rgb(255, 140, 0));
         reveal.setImageBitmap(bitmap);
         reveal.setLeafCount(3);
         reveal.setMode(PorterDuff.Mode.DST_IN);
         reveal.setRatio(60);
         view = reveal;
      } else if (type == PulseIndicator.class) { // the pulse drawable, animating, in an image view
         PulseIndicator pulse = new PulseIndicator();
         pulse.paint.setColor(Color.rgb(233, 30, 99));
         ImageView image = new ImageView(host);
         image.setImageDrawable(pulse);
         pulse.start();
         view = image;
      } else if (type == GridSpacingDecoration.class) { // a 3-column grid, 8 px between rows
         RecyclerView grid = new RecyclerView(host);
         grid.setLayoutManager(new GridLayoutManager(host, 3));
         // Nine cells in three columns give exactly three full rows of 120 px cells.
         grid.addItemDecoration(new GridSpacingDecoration(8, 8));
         grid.setAdapter(new ColorCells());
         view = grid;
      } else {
         // Fallback for plain views: getConstructor throws NoSuchMethodException when there is no
         // public (Context) constructor, and the cast fails for a class that is not a View.
         view = (View) type.getConstructor(android.content.Context.class).newInstance(host);
      }
      // MATCH_PARENT in both directions lets the view take the whole window at the size set by
      // ScreenHost's qualifiers.
      host.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      shadowOf(Looper.getMainLooper()).idle();
      return host.getWindow().getDecorView();
   }

   private static Card card(String id, String title, int priority, CardShape shape) {
      Card card = new Card();
      card.setId(id);
      card.setTitle(title);
      card.setPriority(priority);
      card.setShape(shape);
      return card;
   }

   /** Nine coloured cells for the grid example. */
   private static final class ColorCells extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View cell = new View(parent.getContext());
         // Each cell fills its column's width and is 120 px tall.
         cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
         // An empty anonymous subclass, because ViewHolder is abstract.
         return new RecyclerView.ViewHolder(cell) { };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // Even positions get one colour and odd positions the other, so neighbours alternate
         // along a row and down a column: in three columns, position 3 (odd) sits under position 0
         // (even).
         holder.itemView.setBackgroundColor(position % 2 == 0 ? Color.rgb(63, 81, 181) : Color.rgb(0, 150, 136));
      }

      @Override
      public int getItemCount() {
         // A fixed count of nine fills the three-column grid exactly.
         return 9;
      }
   }
}
