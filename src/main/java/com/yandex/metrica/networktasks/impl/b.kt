/*
 * Rewrites an http URL to the same URL with the https scheme and keeps it in a; null, empty and
 * other-scheme URLs are kept unchanged.
 */
package com.yandex.metrica.networktasks.impl

import android.net.Uri

class b(url: String?) {
    @JvmField
    val a: String?

    init {
        var secureUrl = url
        if (secureUrl != null && secureUrl.isNotEmpty()) {
            val parsed = Uri.parse(secureUrl)
            if ("http" == parsed.scheme) {
                secureUrl = parsed.buildUpon().scheme("https").build().toString()
            }
        }
        this.a = secureUrl
    }
}
