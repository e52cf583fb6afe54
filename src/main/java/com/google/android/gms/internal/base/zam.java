package com.google.android.gms.internal.base;

import androidx.collection.LruCache;

/**
 * Every instance is built with the fixed value 10 passed to the LruCache constructor.
 */
public final class zam extends LruCache {
    public zam() {
        super(10);
    }
}
