/*
 * Calls sendDeviceInfo with fixed client strings, the mobile and token, manufacturer and model
 * joined by a space, a fixed app label, and OS release/SDK level.
 */
package unnamed

import android.os.Build
import unnamed.NameJoiner.join

internal suspend fun sendDeviceInfoCall(apiHolder: RequestHolder, mobile: String, deviceToken: String) =
    apiHolder.apiService.sendDeviceInfo(
        "<CLIENT_ID>",
        "<CLIENT_SECRET>",
        mobile,
        deviceToken,
        join(Build.MANUFACTURER, " ", Build.MODEL),
        "1.5.2-examplefreight / 102",
        Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT
    )
