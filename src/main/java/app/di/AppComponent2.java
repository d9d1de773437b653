/*
 * Declares an abstract type that merges many injector and entry-point interfaces from across the
 * app into one type: overlay, history, widget, home, players, premium, settings, screens, view
 * models and others. A single component object can therefore be cast to whichever of these
 * interfaces a caller needs. It adds no members of its own, and ComponentMarker tags it with the
 * rest.
 */
package app.di;

import tracking.ViewTrackerListener;

import app.telmera.overlay.SwitchActivityInjector;
import app.viewmodel.ViewModelComponentScope;
import app.viewmodel.ViewModelScopeEntryPoint;
import app.ads2.VideoPlayerInjector;
import app.musicplayer.callbacks.MusicPlayerInjector;
import app.player.ui.PlayerLauncher;
import app.premium.ui.PremiumInjector;
import app.settings.SettingsInjector;
import app.albedor.ui.AlbeDorInjector;
import app.ui.compose.ComposeInjector;
import app.home.compose.HomeInjector;
import melretra.HistoryInjector;
import screens.ScreenInjector;
import soundtest.ui.SoundTestInjector;
import widget.WidgetInjector;
import activity.ActivityInjector;
import generated.ComponentMarker;

public abstract class AppComponent2 implements SwitchActivityInjector,
        HistoryInjector,
        WidgetInjector,
        HomeInjector,
        MusicPlayerInjector,
        ViewTrackerListener,
        PremiumInjector,
        SettingsInjector,
        SoundTestInjector,
        AlbeDorInjector,
        ComposeInjector,
        ScreenInjector,
        VideoPlayerInjector,
        PlayerLauncher,
        ActivityInjector,
        ViewModelComponentScope.ViewModelComponentEntryPoint,
        ViewModelScopeEntryPoint,
        ComponentMarker {

}
