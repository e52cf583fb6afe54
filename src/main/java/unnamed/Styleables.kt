package unnamed

import contractor.sabahbar.R

/** The styleables (attribute sets) of the app's own views. */
object Styleables {
    /**
     * This is the index array that obtainStyledAttributes needs to read ExpandableTextView's
     * attributes.
     */
    @JvmField val ExpandableTextView: IntArray = R.styleable.ExpandableTextView
}
