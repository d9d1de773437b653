package app.premium.callbacks;

import Nc.o0_2;

import android.os.Build;

import androidx.lifecycle.T_2;

import A1.a_2;

import app.settings2.SettingsViewModel;

import app.settings2.PermissionStatusCoroutine;

import I.g_2;

import mc.t_2;

import zc.l_2;

/**
 * Invoked with a Boolean; it updates notificationState and optionally starts a status refresh.
 */
public final class NotificationPermissionHandler2 implements l_2 {
   public final SettingsViewModel viewModel;

   public NotificationPermissionHandler2(SettingsViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object granted) {
      boolean refresh = (Boolean) granted;
      SettingsViewModel viewModel = this.viewModel;
      o0_2 notificationState = viewModel.notificationState;
      boolean permissionMissing;
      // Before API 33 no runtime notification permission exists, so the permission is never
      // reported missing there.
      if (Build.VERSION.SDK_INT >= 33 && a_2.checkSelfPermission(viewModel.context, "android.permission.POST_NOTIFICATIONS") != 0) {
         permissionMissing = true;
      } else {
         permissionMissing = false;
      }

      notificationState.k(null, permissionMissing);
      // The refresh coroutine runs in the view model's scope, so it is cancelled when the view
      // model is cleared.
      if (refresh) {
         g_2.e(T_2.a(viewModel), null, null, new PermissionStatusCoroutine(viewModel, true, null), 3);
      }

      return t_2.a;
   }
}
