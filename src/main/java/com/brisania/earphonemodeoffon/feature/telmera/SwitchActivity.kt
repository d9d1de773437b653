package com.brisania.earphonemodeoffon.feature.telmera

import ads.hybrid.HybridAdStrategy
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.delegates.ForwardingCallback
import app.premium.callbacks.ActivityLaunchHandler
import app.telmera.overlay.OverlayPermissionTask
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.util.ClickSound
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import telmera.domain.PremiumNavigator
import ui.BackPressHandler

/**
 * The switch screen: forces the sound to the speaker or back to the earphones (the fix dialog),
 * with the floating widget and auto-monitoring toggles, whose overlay permission it asks for.
 */
@AndroidEntryPoint
class SwitchActivity : Hilt_SwitchActivity() {

    /**
     * Injected by Hilt during super.onCreate, so it is not usable in the lines before it.
     */
    @Inject
    lateinit var hybridAdStrategy: HybridAdStrategy

    /** The switch screen's view model: widget and monitoring toggles, the overlay permission. */
    @Inject
    lateinit var viewModel: PremiumNavigator

    @Inject
    lateinit var premiumViewModel: PremiumViewModelV2

    /** The test tone of the fix dialog; the screen is drawn once it is there (from onCreate). */
    @JvmField
    var clickSound: ClickSound? = null

    /** True from the launch of the overlay settings until their result is reported. */
    @JvmField
    var awaitingOverlayPermission = false

    /** Opens the overlay permission settings; coming back calls [onPermissionResult]. */
    val overlayPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ForwardingCallback(this))

    override fun getPageName(): String = "switch_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Made before super.onCreate, so it is already set when the screen is drawn from onCreate.
        clickSound = ClickSound(this)
        super.onCreate(savedInstanceState)
        // The default kind sets the content: ActivityContentLambda in mode 1, the switch screen.
        BackPressHandler(ActivityLaunchHandler(this, 4))
    }

    /** Back from the overlay settings: reports the permission, a missing one as denied. */
    fun onPermissionResult() {
        OverlayPermissionTask(this, 2, null).run()
    }

    override fun onDestroy() {
        // Stops the test tone along with the screen.
        clickSound?.stop()
        super.onDestroy()
    }
}
