package com.ixvonix.lib;

import java.util.function.Consumer;

/** Takes a {@link Flow}'s result when nothing more is to be done with it. */
public final class ResultConsumer implements Consumer<Object> {

   @Override
   public void accept(Object result) {
   }
}
