package app.inject

import app.di.AppComponent
import dagger.internal.Provider

/**
 * Unscoped bindings of [AppComponent]: the provider for an id builds a new value on every get(),
 * through the component's ServiceProvider branch for that id.
 */
object ProviderFactory {
    /**
     * Java callers can call ProviderFactory.create without going through INSTANCE.
     */
    @JvmStatic
    fun <T> create(component: AppComponent, id: Int): Provider<T> =
        AppComponent.ServiceProvider(component, id)
}
