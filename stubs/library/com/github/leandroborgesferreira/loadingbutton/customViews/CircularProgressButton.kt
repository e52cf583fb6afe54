package com.github.leandroborgesferreira.loadingbutton.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Stand-in for the loading-button library's CircularProgressButton, which no registry here serves:
 * a button that, while loading, is disabled and shows an ellipsis instead of its label.
 */
class CircularProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    private var label: CharSequence? = null

    fun startLoading() {
        if (label == null) label = text
        isEnabled = false
        text = "…"
    }

    /** Back to the label, then [onStopped]. */
    fun stopLoading(onStopped: () -> Unit) {
        label?.let { text = it }
        label = null
        isEnabled = true
        onStopped()
    }
}
