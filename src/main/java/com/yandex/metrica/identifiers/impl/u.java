/*
 * Abstract Binder base that also implements IdentifierInterface; field c is zero.
 */
package com.yandex.metrica.identifiers.impl;

import android.os.Binder;

import unnamed.IdentifierInterface;

public abstract class u extends Binder implements IdentifierInterface {
    public static final int c = 0;
}
