package com.ixvonix.lib;

import kotlin.random.Random;

/** Kotlin's default {@link Random} under this app's name. */
public final class RandomSource {
   public static final Random DEFAULT = Random.Default;
}
