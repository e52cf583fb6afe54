/*
 * Holds defaultFont, a FontDefinition for the iransans font resource.
 */
package unnamed

import contractor.sabahbar.R

/**
 * The app's fonts.
 */
object FontConstants {
    @JvmField
    val defaultFont = FontDefinition(R.font.iransans)
}
