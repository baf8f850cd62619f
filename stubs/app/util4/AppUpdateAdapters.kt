// Adapter: obfuscated names app.util4.c_2 = com.google.android.play.core.appupdate.AppUpdateManagerFactory (a = create) and app.util4.b_2 = AppUpdateManager (b = startUpdateFlowForResult(info, type, activity, requestCode)); hands on, no logic of its own.
package app.util4

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

object c_2 {
    @JvmStatic
    fun a(context: Context): b_2 = b_2(AppUpdateManagerFactory.create(context))
}

class b_2(private val manager: AppUpdateManager) : AppUpdateManager by manager {
    fun b(info: AppUpdateInfo, appUpdateType: Int, activity: Activity, requestCode: Int): Boolean =
        manager.startUpdateFlowForResult(info, appUpdateType, activity, requestCode)
}
