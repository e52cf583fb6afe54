/*
 * Holds a fixed read-only map from the keys google, huawei and yandex to new instances of k, r and
 * o.
 */
package com.yandex.metrica.identifiers.impl;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class h {
    public final Map a = MapsKt.mapOf(new Pair<>("google", new k()), new Pair<>("huawei", new r()), new Pair<>("yandex", new o()));
}
