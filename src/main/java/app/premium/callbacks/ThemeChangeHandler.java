/*
 * Takes a boolean and saves it through setAutoDetectLanguage, inside a coroutine in the view
 * model's scope. When the boolean is true, it also sets the shared state to false and recreates
 * the activity so the screen is rebuilt.
 */
package app.premium.callbacks;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.settings2.MainViewModel;
import app.settings2.SetAutoDetectLanguageCoroutineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemeChangeHandler implements Function1<Object, Object> {
   public final MainViewModel viewModel;
   public final Activity activity;
   public final MutableState<Boolean> state;

   public ThemeChangeHandler(MainViewModel viewModel, Activity activity, MutableState<Boolean> state) {
      this.viewModel = viewModel;
      this.activity = activity;
      this.state = state;
   }

   @Override
   public final Object invoke(Object enabledArg) {
      boolean enabled = (Boolean) enabledArg;
      MainViewModel viewModel = this.viewModel;
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
         SetAutoDetectLanguageCoroutineKt.setAutoDetectLanguage(viewModel, enabled);
         return Unit.INSTANCE;
      });
      // Only true restarts the activity. A false value stores the setting and leaves both the
      // screen and state unchanged.
      if (enabled) {
         this.state.setValue(Boolean.FALSE);
         this.activity.recreate();
      }

      return Unit.INSTANCE;
   }
}
