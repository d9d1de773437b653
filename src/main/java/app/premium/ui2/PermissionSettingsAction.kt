/*
 * Wraps a UI action in a no-argument function object, and kind picks what it does. With kind 0 it
 * passes a scaffold state and coroutine scope to toggleNavigationDrawer. With any other kind it
 * closes a dialog and tries a series of settings screens for the draw-over-other-apps permission.
 * Each intent goes through the host activity's result launcher. The next one is tried only when
 * the launch throws, and the series ends with a log line if none opens.
 */
package app.premium.ui2

import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity
import kotlinx.coroutines.CoroutineScope

/**
 * target and arg are cast without checks. Kind 0 needs a ScaffoldState and a CoroutineScope, and
 * every other kind needs a SwitchActivity and a MutableState<Boolean>. A pairing that doesn't
 * match throws ClassCastException inside invoke.
 */
class PermissionSettingsAction(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            OPEN_ACTIVITY -> {
                val host = target as ScaffoldState
                val onNavigate = arg as CoroutineScope
                toggleNavigationDrawer(host, onNavigate)
            }
            else -> {
                val dismissDialog = arg as MutableState<Boolean>
                val host = target as SwitchActivity
                // The dialog flag is cleared before any launch, so the dialog closes even when no
                // settings screen can be opened.
                dismissDialog.value = false
                val launcher = host.overlayPermissionLauncher
                // The flag is raised before the first attempt, so it is set no matter which
                // intent, if any, finally opens.
                host.awaitingOverlayPermission = true
                try {
                    // The first choice points at this app's own entry through a package URI.
                    // launch throws when no activity handles an intent, which sends control to the
                    // next catch.
                    launcher.launch(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            android.net.Uri.parse("package:${host.packageName}")
                        )
                    )
                } catch (standardEx: Exception) {
                    // Xiaomi / MIUI
                    try {
                        // A vendor permission editor reached through an explicit component. It
                        // takes the package name as an extra, because this intent has no data URI.
                        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                        intent.setClassName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                        )
                        intent.putExtra("extra_pkgname", host.packageName)
                        launcher.launch(intent)
                    } catch (xiaomiEx: Exception) {
                        // OPPO / ColorOS
                        try {
                            // Unlike the attempts around it, this one adds no package extra.
                            val intent = Intent()
                            intent.setClassName(
                                "com.coloros.safecenter",
                                "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity"
                            )
                            launcher.launch(intent)
                        } catch (oppoEx: Exception) {
                            // Vivo
                            try {
                                val intent = Intent()
                                intent.setClassName(
                                    "com.vivo.permissionmanager",
                                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                                )
                                // The extra key here is packagename, not the extra_pkgname used by
                                // the earlier editor.
                                intent.putExtra("packagename", host.packageName)
                                launcher.launch(intent)
                            } catch (vivoEx: Exception) {
                                // Huawei
                                try {
                                    val intent = Intent()
                                    intent.setClassName(
                                        "com.huawei.systemmanager",
                                        "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"
                                    )
                                    intent.putExtra("packagename", host.packageName)
                                    launcher.launch(intent)
                                } catch (huaweiEx: Exception) {
                                    // Try plain ACTION_MANAGE_OVERLAY_PERMISSION without URI
                                    try {
                                        // This uses the same action as the first attempt but
                                        // without a data URI.
                                        launcher.launch(
                                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                                        )
                                    } catch (plainEx: Exception) {
                                        // Last resort: generic app details settings
                                        try {
                                            // The general app details page is the final fallback,
                                            // and it is addressed by the same package URI.
                                            launcher.launch(
                                                Intent(
                                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    android.net.Uri.parse("package:${host.packageName}")
                                                )
                                            )
                                        } catch (appDetailEx: Exception) {
                                            // This is reached only after all seven launches have
                                            // thrown. The last exception is dropped and only this
                                            // message is logged.
                                            Log.e(
                                                "SwitchActivity",
                                                "Cannot open any overlay permission settings"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * This is the only named kind, and any other value, negatives included, selects the
         * overlay permission path.
         */
        const val OPEN_ACTIVITY = 0
    }
}
