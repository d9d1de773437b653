/*
 * Declares, as abstract methods, what an activity-scoped injector must provide. There is one
 * member-injection method for each of the ten activities listed here. There is also the view-model
 * class map and component builder that the default view-model factory needs. The inject methods of
 * the feature interfaces it extends are declared alongside these. A subclass has to implement all
 * of them before the injector can be built.
 */
package app.di;

import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity;
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity;
import com.brisania.earphonemodeoffon.feature.home.MainActivity;
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity;
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity;
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity;
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity;
import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity;
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity;

import java.util.Map;

import app.ads2.VideoPlayerInjector;
import app.musicplayer.callbacks.MusicPlayerInjector;
import app.player.ui.PlayerLauncher;
import app.settings.SettingsInjector;
import app.telmera.overlay.SwitchActivityInjector;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The entry points of an activity's injector: one inject method per activity, and what the
 * activity's default view-model factory is built from. ActivityInjector implements them.
 */
public abstract class InjectorBase implements MusicPlayerInjector,
        SettingsInjector,
        SwitchActivityInjector,
        VideoPlayerInjector,
        PlayerLauncher,
        DefaultViewModelFactories.ActivityEntryPoint,
        GeneratedComponent {

    /**
     * The view model classes that the graph builds, by class name.
     */
    public abstract Map<Class<?>, Boolean> createViewModelMap();

    /**
     * Builds the view-model component from which the view models named in createViewModelMap are
     * created.
     */
    public abstract ViewModelComponentBuilder componentFactory();

    /**
     * Fills SplashActivity's injected fields. Each inject method below does the same for the
     * activity in its parameter type, and it has to run before that activity reads any injected
     * field.
     */
    public abstract void injectSplashActivity(SplashActivity activity);

    public abstract void injectOnboardingActivity(OnboardingActivity activity);

    public abstract void injectMainActivity(MainActivity activity);

    public abstract void injectHealthCheckActivity(HealthCheckActivity activity);

    public abstract void injectPremiumActivity(PremiumActivity activity);

    /**
     * Every activity that asks this injector for its fields needs its own method here. A missing
     * one leaves that activity's fields unset.
     */
    public abstract void injectTroubleshootingGuideActivity(TroubleshootingGuideActivity activity);

    public abstract void injectMelreTraActivity(MelreTraActivity activity);

    public abstract void injectFloatingWidgetSettingsActivity(FloatingWidgetSettingsActivity activity);

    public abstract void injectSoundTestActivity(SoundTestActivity activity);

    /**
     * To add an activity to the graph, declare its inject method here and implement it in
     * ActivityInjector, or the class will not compile.
     */
    public abstract void injectSpeakerCleanActivity(SpeakerCleanActivity activity);
}
