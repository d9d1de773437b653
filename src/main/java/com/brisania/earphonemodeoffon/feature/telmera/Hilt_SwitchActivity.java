/*
 * Equips a BaseActivity subclass with a lazily made ActivityComponentManager, reached through
 * componentManager() from generatedComponent() and onCreate, and registers a
 * SwitchActivityListener at construction. onCreate keeps the manager's OptionalCallbackHolder and
 * fills its extras with the default ViewModel creation extras if unset, and onDestroy nulls them.
 * DefaultViewModelFactories wraps the superclass's default ViewModel factory.
 */
package com.brisania.earphonemodeoffon.feature.telmera;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galtafen.core.base.BaseActivity;

import app.telmera.overlay.SwitchActivityListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.hilt.inject.ActivityComponentManager;
import app.hilt.inject.OptionalCallbackHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SwitchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Null until onCreate runs with an application that is a GeneratedComponentManagerHolder.
   */
  public OptionalCallbackHolder savedStateHandleHolder;

  public Hilt_SwitchActivity() {
    addOnContextAvailableListener(new SwitchActivityListener(this));
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock because another thread may have created the manager while this
        // one waited.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a GeneratedComponentManagerHolder, the holder is never fetched and stays
    // null, so onDestroy does nothing.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      OptionalCallbackHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      if (holder.isUnset()) {
        holder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Not final, so an overriding subclass must still call super.onDestroy() for the extras to be
   * cleared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }
}
