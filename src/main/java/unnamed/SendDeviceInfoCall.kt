package unnamed

import android.os.Build

internal suspend fun sendDeviceInfoCall(apiHolder: ApiHolder, mobile: String, deviceToken: String) =
    (apiHolder.service as ApiService).sendDeviceInfo(
        "<CLIENT_ID>",
        "<CLIENT_SECRET>",
        mobile,
        deviceToken,
        join(Build.MANUFACTURER, " ", Build.MODEL),
        "1.5.2-examplefreight / 102",
        Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT
    )
