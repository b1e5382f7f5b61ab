package com.ixvonix.lib;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's {@code Dispatchers.Main} as a field. */
public final class MainDispatchers {
   public static final MainCoroutineDispatcher MAIN = kotlinx.coroutines.Dispatchers.getMain();
}
