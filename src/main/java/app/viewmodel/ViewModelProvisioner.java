/*
 * Builds a ViewModelFactory for an activity from a component that the activity provides through
 * ComponentEntryPoint, combining the component's provider and dispatcher with the caller's
 * V_2.b_2.
 */
package app.viewmodel;

import app.audio.CommonUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.V_2;

import app.di.ComponentFactory;

import inject.ComponentProvider;

public final class ViewModelProvisioner {
    public static ViewModelFactory createComponent(ComponentActivity activity, V_2.b_2 provider) {
        // The activity is passed to CommonUtils.castComponent with ComponentEntryPoint.class to
        // obtain the component.
        ViewModelComponent entry = ((ComponentEntryPoint) CommonUtils.castComponent(ComponentEntryPoint.class, activity)).provideComponent();
        // getClass throws NullPointerException for a null provider before any factory is built.
        provider.getClass();
        return new ViewModelFactory(entry.provider, provider, entry.dispatcher);
    }

    public interface ComponentEntryPoint {
        ViewModelComponent provideComponent();
    }

    public static final class ViewModelComponent {
        public final ComponentProvider provider;
        public final ComponentFactory dispatcher;

        public ViewModelComponent(ComponentProvider provider, ComponentFactory dispatcher) {
            this.provider = provider;
            this.dispatcher = dispatcher;
        }
    }
}
