/*
 * Abstract video-player activity base that connects a dependency-injection component to the
 * activity. A context-available listener is added at construction, componentManager lazily creates
 * one ActivityComponentManager, and generatedComponent and onCreate both read through it. onCreate
 * runs the superclass first, then, only if the application is a component holder, stores the
 * manager's saved-state holder and seeds its extras when it reports unset; onDestroy clears the
 * extras if a holder was stored.
 */
package com.brisania.earphonemodeoffon.feature.videoplayer;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.hilt.inject.ActivityComponentManager;
import app.hilt.inject.OptionalCallbackHolder;
import app.ads2.VideoPlayerInjectCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.galtafen.core.base.BaseActivity;

public abstract class Hilt_VideoPlayerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManagerInstance;

  public boolean injected = false;

  public OptionalCallbackHolder savedStateHandleHolder;
  public Hilt_VideoPlayerActivity() {
    // Added in the constructor so it is registered ahead of the point where the activity's context
    // becomes available.
    addOnContextAvailableListener(new VideoPlayerInjectCallback(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory by wrapping it in the injection library's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager componentManager() {
    // Volatile plus a locked recheck: the common path avoids locking, and a race on first use
    // still yields one manager.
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
    // With a non-holder application nothing is fetched and savedStateHandleHolder remains null.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are written only when the holder reports unset, never replacing extras it already
      // has.
      if (savedStateHandleHolder.isUnset()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    // Overridable here, so subclasses must call super or the holder keeps its extras after
    // destruction.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }
}
