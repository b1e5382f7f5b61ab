package com.ixvonix.lib

import android.content.Context
import java.io.File

/** Where the pictures keep their files: one folder per picture (preview, executed, content.zip...). */
object CacheDirUtils {

    /** The canonical path; resolving it may throw an (undeclared) IOException. */
    @JvmStatic
    fun getCacheDirPath(context: Context): String = File(context.filesDir, "paintings").canonicalPath
}
