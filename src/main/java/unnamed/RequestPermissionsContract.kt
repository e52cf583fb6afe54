/*
 * Handles a request for several runtime permissions at once. getSynchronousResult answers without
 * launching anything when the array is empty or every permission is already granted. Otherwise
 * createIntent packs the names into a request intent, and parseResult turns the returned names and
 * grant codes into a name-to-granted map.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

class RequestPermissionsContract : androidx.activity.result.contract.ActivityResultContract<Array<String>, Map<String, Boolean>>() {
  override fun getSynchronousResult(context: Context, input: Array<String>): ActivityResultContract.SynchronousResult<Map<String, Boolean>>? {
    if (input.isEmpty()) return ActivityResultContract.SynchronousResult(emptyMap())
    input.forEach {
      if (ContextCompat.checkSelfPermission(context, it) !=
          PackageManager.PERMISSION_GRANTED) {
        // One permission that is not granted returns null, so the whole array is sent through the
        // intent, including any already granted.
        return null
      }
    }
    return ActivityResultContract.SynchronousResult(input.associate { it to true })
  }

  override fun  createIntent(context: Context, input: Array<String>): Intent {
    return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
    // A cancelled or data-less result gives an empty map rather than false for each asked
    // permission.
    if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()

    val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
    val results = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
    if (results == null || permissions == null) return emptyMap()

    // The zip pairs names and codes by position and stops at the shorter array, so names [A, B]
    // with results [GRANTED] give {A=true}; a repeated name keeps its last value.
    return permissions.toList()
        .zip(results.map { it == PackageManager.PERMISSION_GRANTED })
        .toMap()
  }
}
