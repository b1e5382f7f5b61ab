package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's {@code Dispatchers.IO} under the name the app's tasks use. */
public final class AppDispatchers {
   public static final CoroutineDispatcher io = Dispatchers.IO;
}
