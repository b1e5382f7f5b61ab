package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's {@code Dispatchers.IO} and {@code Dispatchers.Default} as fields. */
public final class Dispatchers {
   public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
   public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
}
