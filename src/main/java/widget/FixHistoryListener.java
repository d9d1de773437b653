package widget;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.InjectorBase;

import com.brisania.earphonemodeoffon.feature.widget.Hilt_FloatingWidgetSettingsActivity;
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity;

/**
 * Runs the one-time member injection of the floating widget settings activity when the activity's context becomes
 * available.
 */
public final class FixHistoryListener implements OnContextAvailableListener {
   /**
    * Held so the callback can reach the activity's injected flag and its generated component.
    */
   public final Hilt_FloatingWidgetSettingsActivity activity;

   public FixHistoryListener(Hilt_FloatingWidgetSettingsActivity activity) {
      this.activity = activity;
   }

   /**
    * The cast below throws ClassCastException unless the activity is a
    * FloatingWidgetSettingsActivity, and the component must implement InjectorBase.
    */
   @Override
   public void onContextAvailable(Context context) {
      Hilt_FloatingWidgetSettingsActivity activity = this.activity;
      // The flag is set before injecting, so a second callback cannot inject twice.
      if (!activity.injected) {
         activity.injected = true;
         ((InjectorBase) activity.generatedComponent()).injectFloatingWidgetSettingsActivity((FloatingWidgetSettingsActivity) activity);
      }
   }
}
