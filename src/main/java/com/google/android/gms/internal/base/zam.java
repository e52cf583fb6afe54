package com.google.android.gms.internal.base;

import unnamed.RingBuffer;

/**
 * Every instance is built with the fixed value 10 passed to the RingBuffer constructor.
 */
public final class zam extends RingBuffer {
    public zam() {
        super(10);
    }
}
