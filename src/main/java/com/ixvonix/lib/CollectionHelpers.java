package com.ixvonix.lib;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers ({@code CollectionsKt}) under the names the app calls. */
public final class CollectionHelpers {

    public static <T> List<T> sortWith(Comparator<? super T> comparator, Iterable<? extends T> items) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
