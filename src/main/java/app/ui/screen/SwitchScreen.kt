/*
 * Draws PremiumScreen with all of the screen's dependencies, then lays the overlay-permission
 * AlertDialog over it. The dialog depends on two flags: dialogVisible from the view model, which
 * says a request is open, and a local dialogShown, which lets a dismissal hide the dialog without
 * touching the view model. Both button callbacks receive dialogShown so they can close the dialog.
 */
package app.ui.screen

import ads.hybrid.HybridAdStrategy
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.audio.route.PremiumScreen
import app.premium.ui2.PermissionSettingsAction
import app.premium.ui2.PromoActionDispatcher
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.util.ClickSound
import kotlinx.coroutines.CoroutineScope
import telmera.domain.PremiumNavigator

/**
 * The switch screen, and over it the overlay-permission dialog while the view model asks for the
 * permission (the floating widget needs it): "open settings" goes through PermissionSettingsAction,
 * "not now" through PromoActionDispatcher kind 1, which hides the dialog here and in the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwitchScreen(
    screenState: BottomSheetScaffoldState,
    scope: CoroutineScope,
    clickSound: ClickSound,
    viewModel: PremiumNavigator,
    premiumViewModel: PremiumViewModelV2,
    adStrategy: HybridAdStrategy,
) {
    PremiumScreen(screenState, scope, clickSound, viewModel, premiumViewModel, adStrategy)

    val asked = viewModel.dialogVisible.collectAsState()
    // Starts true so the first open request shows at once; a back press or outside tap sets it
    // false, which keeps the dialog hidden until dialogVisible changes.
    val dialogShown = remember { mutableStateOf(true) }
    // Each new request shows the dialog again.
    LaunchedEffect(asked.value) { dialogShown.value = true }
    // Example: a request arrives (true) and the user taps outside (dialogShown false), so nothing
    // shows. When the view model later goes false and then true again, the effect resets
    // dialogShown and the dialog returns.
    if (asked.value && dialogShown.value) {
        val activity = LocalContext.current
        AlertDialog(
            onDismissRequest = { dialogShown.value = false },
            title = { Text(stringResource(R.string.overlay_permission_title)) },
            text = { Text(stringResource(R.string.overlay_permission_message)) },
            confirmButton = {
                TextButton(onClick = remember(activity) { PermissionSettingsAction(1, activity, dialogShown) }) {
                    Text(stringResource(R.string.overlay_permission_open))
                }
            },
            dismissButton = {
                TextButton(onClick = remember(activity) { PromoActionDispatcher(1, activity, dialogShown) }) {
                    Text(stringResource(R.string.btn_not_now))
                }
            },
        )
    }
}
