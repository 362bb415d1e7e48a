package cn.callerio.news.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils

/** Runtime permissions the tasks need before they go on. */
object YouthPermissionUtils {

    private const val REQUEST_STORAGE = 0x51

    /**
     * Runs [action] once the app may write to storage: at once from Android 10 (scoped storage needs no
     * permission) or when granted; else asks for it on the top activity and the task goes on at the next tap.
     */
    @JvmStatic
    fun requestStorage(action: () -> Unit) {
        val activity = ActivityUtils.getTopActivity()
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || activity == null ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        ) {
            action()
        } else {
            activity.requestPermissions(arrayOf(permission), REQUEST_STORAGE)
        }
    }
}
