/*
 * Handles a boolean result by checking again whether notification permission is missing and
 * publishing the answer to the view model's flow. When the result is true, it then launches
 * ToggleNotificationsAction with true in the view model's coroutine scope.
 */
package app.premium.callbacks;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.settings2.MainViewModel;
import app.settings2.ToggleNotificationsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationPermissionResultHandler implements Function1<Object, Object> {
   public final MainViewModel viewModel;

   public NotificationPermissionResultHandler(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object granted) {
      boolean refresh = (Boolean) granted;
      MainViewModel viewModel = this.viewModel;
      MutableStateFlow<Boolean> notificationState = viewModel.get_notificationPermissionMissing();
      boolean permissionMissing;
      // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so it is never reported as
      // missing there. checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission is
      // held, and any other value marks it missing.
      if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(viewModel.getAppContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
         permissionMissing = true;
      } else {
         permissionMissing = false;
      }

      notificationState.setValue(permissionMissing);
      if (refresh) {
         // The coroutine is bound to the view model's scope, so it is cancelled if the view model
         // is cleared before it finishes.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleNotificationsAction(viewModel, true).execute(continuation));
      }

      return Unit.INSTANCE;
   }
}
