package com.brisania.earphonemodeoffon.feature.healthcheck

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.adaptive.adaptiveContent
import app.premium.ui2.DrawerContent
import app.premium.ui2.ScreenTopBar
import app.premium.ui2.showHealthResult
import com.brisania.earphonemodeoffon.R

/**
 * Screen content of [HealthCheckActivity] (set by SupplierDispatcher8 kind 3): the adaptive theme,
 * a themed surface and the app's scaffold (top bar with back button, drawer) around the health
 * check result.
 */
class HealthCheckContent(private val activity: HealthCheckActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        adaptiveContent {
            Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                // Remembered, so scope and drawer state survive recomposition; the scope is
                // cancelled when the content leaves the composition.
                val scope = rememberCoroutineScope()
                val scaffoldState = rememberScaffoldState()
                // Top bar and drawer share this scaffold state and scope, so they act on one
                // drawer; innerPadding keeps the result clear of the top bar.
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    scaffoldState = scaffoldState,
                    topBar = { ScreenTopBar(R.string.title_health_check, scaffoldState, scope) },
                    drawerContent = { DrawerContent(scaffoldState, scope) },
                    drawerShape = RoundedCornerShape(bottomEnd = 15.dp),
                ) { innerPadding ->
                    showHealthResult(innerPadding, activity.healthChecker)
                }
            }
        }
    }
}
