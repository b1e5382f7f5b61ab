package com.ixvonix.lib;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** Where the pictures keep their files: one folder per picture (preview, executed, content.zip...). */
public final class CacheDirUtils {

   public static String getCacheDirPath(Context context) throws IOException {
      return new File(context.getFilesDir(), "paintings").getCanonicalPath();
   }
}
