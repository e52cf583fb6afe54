package com.yandex.metrica.networktasks.impl

import android.net.Uri

class b(url: String?) {
    @JvmField
    val a: String?

    init {
        var scheme = url
        if (scheme != null && scheme.isNotEmpty()) {
            val parsed = Uri.parse(scheme)
            // Only an exact "http" scheme is rewritten to "https"; other schemes, and null or
            // empty input, pass through unchanged.
            if ("http" == parsed.scheme) {
                scheme = parsed.buildUpon().scheme("https").build().toString()
            }
        }
        this.a = scheme
    }
}
