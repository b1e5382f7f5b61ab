/*
 * Provides, through one shared instance, a function that returns a new empty ArrayList on each
 * call; EventReportActivity uses it to create its entry list lazily.
 */
package com.norsalix.art.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class EntriesFactory extends Lambda implements Function0 {

   public static final EntriesFactory INSTANCE = new EntriesFactory();

   @Override
   public final Object invoke() {
      return new ArrayList<>();
   }

   public EntriesFactory() {
      super(0);
   }

}
