/*
 * Builder that Hilt calls to create a view model component. Its chained setters record the saved
 * state handle and lifecycle, then build returns a new ViewModelMapModule over the same app and
 * singleton components. A fresh module comes from each build call, so the module's local view
 * model providers are not shared between view model components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ComponentFactory implements ViewModelComponentBuilder {

    public final AppComponent appComponent;

    public final SingletonComponent singletonComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ComponentFactory(AppComponent component, SingletonComponent component2) {
        this.appComponent = component;
        this.singletonComponent = component2;
    }

    @Override
    public ComponentFactory savedStateHandle(SavedStateHandle handle) {
        // Returning this lets Hilt chain this setter and the lifecycle setter before build.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ComponentFactory viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    /**
     * A new view model component per view model, holding the view model providers of the graph.
     */
    @Override
    public ViewModelComponent build() {
        return new ViewModelMapModule(appComponent, singletonComponent);
    }
}
