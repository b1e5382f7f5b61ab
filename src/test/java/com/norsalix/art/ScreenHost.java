/*
 * open splits the screen list on commas, resolves each name through Examples.find, and either
 * builds that activity with Examples' intent or shows the example on a bare AppCompatActivity.
 * Once the main looper and background work have settled, it prints a heading, walks the view tree
 * depth-first printing the visible text or hint, and can also render the root into a PNG. Every
 * screen runs in the same process, so static state left by one screen is seen by the next.
 */
package com.norsalix.art;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The host behind ./start (not a test): opens the activities named in -Dscreens one after another
 * in one app process (a view or dialog name shows its example from Examples), prints each
 * screen's visible texts and, when -Dpng=true (native graphics, x86), writes
 * target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenHost {

   @Test
   public void open() throws Exception {
      // With no property set, only EventReportActivity is opened; names are not trimmed, so a
      // space after a comma becomes part of the next name.
      for (String name : System.getProperty("screens", "EventReportActivity").split(",")) {
         Class<?> type = Examples.find(name);
         Activity activity;
         View root;
         if (Activity.class.isAssignableFrom(type)) {
            // asSubclass gives buildActivity the Activity class type it needs; a null intent from
            // Examples gives a plain start.
            activity = Robolectric.buildActivity(type.asSubclass(Activity.class), Examples.intent(type)).setup().get();
            root = activity.getWindow().getDecorView();
         } else { // a view or a dialog, shown on a plain host activity
            activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            root = Examples.show((AppCompatActivity) activity, type);
         }
         // Ten rounds of idle plus a 100 ms sleep give background threads about a second to post
         // results, and each idle runs what they posted on the main looper.
         for (int i = 0; i < 10; i++) { // let pending work (images loaded off the main thread) settle
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
         }
         // A last idle runs anything posted during the final sleep.
         shadowOf(Looper.getMainLooper()).idle();
         // "(finished)" marks a screen that called finish during setup, such as after a failed
         // load.
         System.out.println("== " + name + (activity.isFinishing() ? " (finished)" : ""));
         printTexts(root);
         // A root that was never laid out has zero width, which createBitmap rejects, so such
         // screens print text only.
         if (Boolean.getBoolean("png") && root.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screens/" + name + ".png");
            // Creates target/screens on the first write; the result of mkdirs is not checked.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
               bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("   png: " + out.getAbsolutePath());
         }
      }
   }

   static void printTexts(View view) {
      // A hidden or gone view is skipped together with its whole subtree, so texts inside a gone
      // container never print.
      if (view.getVisibility() != View.VISIBLE) {
         return;
      }
      if (view instanceof TextView) {
         CharSequence text = ((TextView) view).getText();
         // Empty text falls back to the hint, so empty input fields still show their prompt; a
         // null hint prints nothing.
         CharSequence shown = text.length() > 0 ? text : ((TextView) view).getHint();
         if (shown != null && shown.length() > 0) {
            // Lines after the first get the same three-space indent.
            System.out.println("   " + shown.toString().replace("\n", "\n   "));
         }
      }
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            printTexts(group.getChildAt(i));
         }
      }
   }
}
