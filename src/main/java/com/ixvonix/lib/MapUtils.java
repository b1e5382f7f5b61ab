package com.ixvonix.lib;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map builders ({@code MapsKt}) under the name the app calls. */
public final class MapUtils {

    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.linkedMapOf(pairs);
    }
}
