package com.ixvonix.lib;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

/** Kotlin's {@code Random.nextInt(range)} under this app's name. */
public final class RandomUtils {

   public static int nextInt(Random random, IntRange range) {
      return RandomKt.nextInt(random, range);
   }
}
