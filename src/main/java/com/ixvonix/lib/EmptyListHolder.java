package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list. */
public final class EmptyListHolder {
   public static final List INSTANCE = CollectionsKt.emptyList();
}
