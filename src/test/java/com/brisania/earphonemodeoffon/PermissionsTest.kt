/*
 * Opens PermissionsActivity, presses its give-permission view and checks that the request holds
 * exactly getRequiredPermissions(). The test then answers with a refusal followed by a grant.
 * After the refusal the next view stays invisible and nothing is started. After the grant the next
 * view's click starts the home activity.
 */
package com.brisania.earphonemodeoffon

import android.content.pm.PackageManager
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The old PermissionsActivity asks for what it lists and goes on to the home screen. */
@RunWith(AndroidJUnit4::class)
class PermissionsTest : LauncherFlow() {

    @Test
    fun asksForTheListedPermissionsRefusalKeepsItAndAllowingShowsNext() {
        val activity = start(PermissionsActivity::class.java).get()
        activity.findViewById<View>(R.id.give_permission)!!.performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        // This drains the system permission screen's intent, so the null check after the refusal
        // sees only what the activity itself starts.
        shadowOf(activity).nextStartedActivity // the system's permission screen
        assertEquals(PermissionsActivity.getRequiredPermissions().toList(), asked.requestedPermissions.toList())
        // A refusal keeps the user here (a toast asks again).
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.next_permission)!!.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Permissions are granted to the app before the granted result is delivered, so any
        // permission check the activity makes agrees with the result.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Next leads to home only once every permission has been granted.
        activity.findViewById<View>(R.id.next_permission)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
