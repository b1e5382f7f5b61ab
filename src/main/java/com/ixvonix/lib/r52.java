package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

/** Kotlin's {@code Lambda}. */
public abstract class r52 extends Lambda<Object> {

   public r52(int arity) {
      super(arity);
   }
}
