/*
 * Base activity that styles the status bar and checks permissions, either requesting the missing
 * ones or running a callback when all are already granted.
 */
package app.coroutines

import android.content.pm.PackageManager
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity

open class PermissionActivity : AppCompatActivity() {
    var lastPermissionRequestTime = 0L

    fun applyStatusBar(colorRes: Int, lightMode: Boolean) {
        val window = window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Assigning replaces the whole flag value, so the non-light branch also clears a
        // previously set light status bar flag.
        window.decorView.systemUiVisibility = if (lightMode) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = resources.getColor(colorRes, null)
    }

    fun requestPermissionsIfNeeded(permissions: List<String>, onGranted: () -> Unit) {
        val needed = permissions.filterNot { p ->
            ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED
        }
        // All missing permissions go in one request with code 0; this method calls onGranted only
        // when none are missing, never after a request.
        if (needed.isNotEmpty()) ActivityCompat.requestPermissions(this, needed.toTypedArray(), 0) else onGranted()
    }
}
