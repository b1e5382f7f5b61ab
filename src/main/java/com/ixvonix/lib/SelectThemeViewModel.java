/*
 * Its only method is static and returns a new SkinThemeData on each call, so no view-model
 * instance or saved state is involved.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.norsalix.art.activity.fragment.SkinThemeData;

/** View model of SelectThemeActivity: hands it the skins the app knows. */
public final class SelectThemeViewModel extends ViewModel {

   public static SkinThemeData getSkinThemeData(Context context) {
      return new SkinThemeData();
   }
}
