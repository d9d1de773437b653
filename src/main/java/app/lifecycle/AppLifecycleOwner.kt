/*
 * Bundles a lifecycle, a view-model store and a saved-state registry into one owner that needs no
 * activity or fragment. The lifecycle registry starts in INITIALIZED, and nothing in this class
 * advances it. The default view-model factory is created lazily from this owner on first access.
 */
package app.lifecycle

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

class AppLifecycleOwner :
    LifecycleOwner,
    ViewModelStoreOwner,
    SavedStateRegistryOwner,
    HasDefaultViewModelProviderFactory {

    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    /**
     * The controller is created with this owner and restored with no saved state on
     * construction; saving state is never triggered here.
     */
    private val savedStateRegistryController: SavedStateRegistryController =
        SavedStateRegistryController.create(this)

    /**
     * This runs before any other use of the registry. The controller rejects a restore once the
     * lifecycle has reached STARTED, and restored state cannot be read until a restore has
     * happened.
     */
    init {
        savedStateRegistryController.performRestore(null)
    }

    // -----------------------------------------------------------------------
    // Public read accessors — LifecycleOwner and SavedStateRegistryOwner
    // -----------------------------------------------------------------------
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    // -----------------------------------------------------------------------
    // ViewModel store
    // -----------------------------------------------------------------------

    override val viewModelStore: ViewModelStore = ViewModelStore()

    // -----------------------------------------------------------------------
    // Public factory
    // -----------------------------------------------------------------------

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy {
        // The factory holds no Application, and the empty Bundle gives each SavedStateHandle it
        // creates no default arguments.
        SavedStateViewModelFactory(null, this, Bundle())
    }
}
