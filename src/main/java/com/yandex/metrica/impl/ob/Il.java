/*
 * Log formatter whose prefix is a process-wide package part, set by a(Context), followed by a
 * per-instance tag part built in the constructor; messages are formatted with the US locale.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

import java.util.Locale;

import unnamed.LogFormatter;

public abstract class Il extends LogFormatter {
    private static String b = "";
    private final String a;

    /**
     * Until this runs the package part stays empty, so earlier log lines carry only the tag part.
     */
    public static void a(Context context) {
        b = "[" + context.getPackageName() + "] : ";
    }

    @Override
    public String getPrefix() {
        String packagePrefix = Il.b;
        String prefix = packagePrefix == null ? "" : packagePrefix;
        String tagPrefix = this.a;
        return prefix.concat(tagPrefix != null ? tagPrefix : "");
    }

    @Override
    public String formatMessage(String format, Object[] args) {
        return String.format(Locale.US, format, args);
    }

    public Il(String tag) {
        this.a = "[" + A2.a(tag) + "] ";
    }
}
