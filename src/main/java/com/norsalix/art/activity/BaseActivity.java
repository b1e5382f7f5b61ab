/*
 * Gives every screen a findViewById declared non-null, so Kotlin subclasses can assign views
 * straight to non-null fields.
 */
package com.norsalix.art.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's screens. */
public abstract class BaseActivity extends AppCompatActivity {

   /**
    * The framework jar marks findViewById nullable, which Kotlin screens can't assign to their
    * non-null view fields; the screens' layouts hold every id they look up.
    */
   @NonNull
   @Override
   public <T extends View> T findViewById(int id) {
      // Passes the id through unchanged; only the declared nullability differs from the platform
      // method.
      return super.findViewById(id);
   }
}
