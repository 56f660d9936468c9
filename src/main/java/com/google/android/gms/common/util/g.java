/*
 * Builds small immutable maps and sets from pairs or element lists. Each public factory fills a
 * new container, then wraps it in Collections.unmodifiableMap or unmodifiableSet. Empty and
 * one-element inputs use Collections.emptyMap/singletonMap or emptySet/singleton instead. The
 * private helpers choose the backing type by expected size: ArrayMap or ArraySet for 256 or fewer
 * entries, otherwise HashMap or HashSet with load factor 1.0.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class g {
    /**
     * Copies keys[index] to values[index] into a new map sized for i entries. The public caller
     * has already checked that both arrays have the same length. A repeated key overwrites its
     * earlier value, so the map can end up smaller than keys.length.
     */
    private static <K, V> Map<K, V> a(int i, boolean z, K[] keys, V[] values) {
        Map<K, V> newMapOfCapacity = b(i, false);
        for (int index = 0; index < keys.length; index++) {
            newMapOfCapacity.put(keys[index], values[index]);
        }
        return newMapOfCapacity;
    }

    /**
     * The second and third puts can overwrite an earlier pair. For example, (a,1,a,2,b,3) yields
     * {a=2, b=3}.
     */
    public static <K, V> Map<K, V> a(K k, V v, K k2, V v2, K k3, V v3) {
        Map<K, V> newMapOfCapacity = b(3, false);
        newMapOfCapacity.put(k, v);
        newMapOfCapacity.put(k2, v2);
        newMapOfCapacity.put(k3, v3);
        return Collections.unmodifiableMap(newMapOfCapacity);
    }

    public static <K, V> Map<K, V> a(K k, V v, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6) {
        Map<K, V> newMapOfCapacity = b(6, false);
        newMapOfCapacity.put(k, v);
        newMapOfCapacity.put(k2, v2);
        newMapOfCapacity.put(k3, v3);
        newMapOfCapacity.put(k4, v4);
        newMapOfCapacity.put(k5, v5);
        newMapOfCapacity.put(k6, v6);
        return Collections.unmodifiableMap(newMapOfCapacity);
    }

    /**
     * Mismatched lengths fail fast. For example, 3 keys and 2 values throw "Key and values array
     * lengths not equal: 3 != 2".
     */
    public static <K, V> Map<K, V> a(K[] keys, V[] values) {
        int length = keys.length;
        if (length != values.length) {
            int keyCount = keys.length;
            int valueCount = values.length;
            StringBuilder sb = new StringBuilder(66);
            sb.append("Key and values array lengths not equal: ");
            sb.append(keyCount);
            sb.append(" != ");
            sb.append(valueCount);
            throw new IllegalArgumentException(sb.toString());
        } else if (length != 0) {
            // With one pair there is no sizing step, because singletonMap is already immutable.
            return length != 1 ? Collections.unmodifiableMap(a(keys.length, false, keys, values)) : Collections.singletonMap(keys[0], values[0]);
        } else {
            return Collections.emptyMap();
        }
    }

    /**
     * The threshold is inclusive: 256 elements give an ArraySet, and 257 give a HashSet(257,
     * 1.0f), which fills its table fully before it grows.
     */
    private static <T> Set<T> a(int i, boolean z) {
        return i <= 256 ? new ArraySet<>(i) : new HashSet<>(i, 1.0f);
    }

    public static <T> Set<T> a(T t, T t2, T t3) {
        Set<T> newSetOfCapacity = a(3, false);
        newSetOfCapacity.add(t);
        newSetOfCapacity.add(t2);
        newSetOfCapacity.add(t3);
        return Collections.unmodifiableSet(newSetOfCapacity);
    }

    /**
     * Branches on the element count. Duplicate elements collapse, so the result can hold fewer
     * items than elements.length.
     */
    public static <T> Set<T> a(T... elements) {
        int length = elements.length;
        if (length == 0) {
            return Collections.emptySet();
        }
        if (length == 1) {
            return Collections.singleton(elements[0]);
        }
        if (length == 2) {
            T t = elements[0];
            T t2 = elements[1];
            Set<T> newSetOfCapacity = a(2, false);
            newSetOfCapacity.add(t);
            newSetOfCapacity.add(t2);
            return Collections.unmodifiableSet(newSetOfCapacity);
        } else if (length == 3) {
            return a(elements[0], elements[1], elements[2]);
        } else {
            // Five or more elements go through one sized set and Collections.addAll.
            if (length != 4) {
                Set<T> newSetOfCapacity2 = a(elements.length, false);
                Collections.addAll(newSetOfCapacity2, elements);
                return Collections.unmodifiableSet(newSetOfCapacity2);
            }
            T t3 = elements[0];
            T t4 = elements[1];
            T t5 = elements[2];
            T t6 = elements[3];
            Set<T> newSetOfCapacity3 = a(4, false);
            newSetOfCapacity3.add(t3);
            newSetOfCapacity3.add(t4);
            newSetOfCapacity3.add(t5);
            newSetOfCapacity3.add(t6);
            return Collections.unmodifiableSet(newSetOfCapacity3);
        }
    }

    /**
     * Map counterpart of the set helper above, with the same inclusive 256 cut-off between
     * ArrayMap and HashMap.
     */
    private static <K, V> Map<K, V> b(int i, boolean z) {
        return i <= 256 ? new ArrayMap<>(i) : new HashMap<>(i, 1.0f);
    }
}
