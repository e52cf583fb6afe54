/*
 * Returns the app's no-backup files directory from the given context.
 */
package unnamed

import android.content.Context
import java.io.File

object StorageLocator {
    fun getNoBackupDirectory(context: Context): File =
        context.noBackupFilesDir
}
