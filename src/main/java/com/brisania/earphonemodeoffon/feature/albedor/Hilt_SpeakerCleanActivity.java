/*
 * Abstract activity base that ties a dependency-injection component to the activity lifecycle. The
 * constructor registers a context-available listener, componentManager lazily builds a single
 * ActivityComponentManager that generatedComponent delegates to, and onCreate then asks that
 * manager for a saved-state holder whose extras onDestroy clears. The holder is used only when the
 * application itself holds a component manager, so every use of it checks for null.
 */
package com.brisania.earphonemodeoffon.feature.albedor;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.hilt.inject.ActivityComponentManager;
import app.hilt.inject.OptionalCallbackHolder;
import albedor.SpeakerCleanContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.galtafen.core.base.BaseActivity;

public abstract class Hilt_SpeakerCleanActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManagerInstance;

  public boolean injected = false;

  public OptionalCallbackHolder savedStateHandleHolder;
  public Hilt_SpeakerCleanActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new SpeakerCleanContextListener(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory instead of replacing it; being final, subclasses cannot swap it
    // out.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager componentManager() {
    // The volatile read lets calls after the first skip the lock, and the second check inside the
    // lock stops two racing threads from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new ActivityComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a component holder, savedStateHandleHolder stays null and
    // onDestroy skips its cleanup.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are assigned only while isUnset reports true, so a holder that already has extras
      // keeps them.
      if (savedStateHandleHolder.isUnset()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Clearing the reference here means the holder no longer keeps this activity's creation extras
    // after destruction.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }
}
