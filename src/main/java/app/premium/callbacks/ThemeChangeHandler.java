package app.premium.callbacks;

import android.app.Activity;

import androidx.lifecycle.T_2;

import c0.r0_2;

import app.settings2.SettingsViewModel;

import app.settings2.SetAutoDetectLanguageCoroutine;

import I.g_2;

import mc.t_2;

import zc.l_2;

public final class ThemeChangeHandler implements l_2 {
   public final SettingsViewModel viewModel;
   public final Activity activity;
   public final r0_2 state;

   public ThemeChangeHandler(SettingsViewModel viewModel, Activity activity, r0_2 state) {
      this.viewModel = viewModel;
      this.activity = activity;
      this.state = state;
   }

   @Override
   public final Object invoke(Object enabledArg) {
      boolean enabled = (Boolean) enabledArg;
      SettingsViewModel viewModel = this.viewModel;
      // The setting is saved asynchronously, so it may not be persisted yet when recreate runs
      // below.
      g_2.e(T_2.a(viewModel), null, null, new SetAutoDetectLanguageCoroutine(viewModel, enabled, null), 3);
      if (enabled) {
         // The flag is cleared before recreate so the new activity does not start with it still
         // set.
         this.state.setValue(Boolean.FALSE);
         this.activity.recreate();
      }

      return t_2.a;
   }
}
