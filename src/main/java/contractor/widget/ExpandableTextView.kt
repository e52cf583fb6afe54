/*
 * Shows either a shortened copy of its text or the full text, switching on every tap. Each setText
 * call and each change to trimLength rebuilds the shortened copy and then redraws whichever
 * version the expanded flag picks.
 */
package contractor.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import unnamed.Styleables

class ExpandableTextView(
        context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    var originalText: CharSequence = ""
        private set
    private var trimmedText: CharSequence = ""

    private var bufferType: TextView.BufferType? = null

    /**
     * Read once from the attribute at index 0 of the styleable array, falling back to 90; the
     * typed array is recycled right after the read.
     */
    var trimLength: Int = context
        .obtainStyledAttributes(attrs, Styleables.ExpandableTextView)
        .run {
            getInt(0, DEFAULT_TRIM_LENGTH)
                .also {
                    recycle()
                }
        }
        set(value) {
            field = value
            trimmedText = computeTrimmedText()
            updateDisplayText()
        }

    var expanded: Boolean = true

    init {
        setOnClickListener {
            // The flag starts true, so the shortened copy shows first and the first tap switches
            // to the full text.
            expanded = !expanded

            updateDisplayText()
        }
    }

    fun computeTrimmedText(): CharSequence = originalText.run {
        if (length > trimLength) {
            // Keeps characters 0 through trimLength and then adds the dots: with trimLength 90 and
            // a 100-character text, 91 characters plus "..." are shown.
            SpannableStringBuilder(this, DEFAULT_FLAGS, trimLength + 1)
                .append("...")
        } else {
            this
        }
    }

    fun updateDisplayText() {
        // This goes to super so the override below does not run again and replace originalText
        // with the copy being displayed.
        super.setText(displayableText, bufferType)
    }

    /**
     * The text must be non-null or the !! throws; the buffer type is kept so later redraws reuse
     * it.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        originalText = text!!
        trimmedText = computeTrimmedText()
        bufferType = type

        updateDisplayText()
    }

    // While expanded is true the trimmed text is shown
    private val displayableText: CharSequence get() = if (expanded) trimmedText else originalText

    companion object {

        const val DEFAULT_TRIM_LENGTH = 90
        const val DEFAULT_FLAGS = 0
    }
}
