/*
 * Creates each activity's injector lazily and caches it. The cache uses double-checked locking on
 * componentLock. createComponent gets a builder from the Application's component, builds the
 * retained component, attaches the activity and builds the injector.
 */
package app.hilt.inject;

import android.app.Activity;
import android.app.Application;

import app.components.ActivityComponentBuilder;
import app.di.ActivityComponent;
import app.di.SingletonComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds an activity's injector from the application component on first use and returns the same
 * one afterwards.
 */
public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
   public final Activity activity;
   public final Object componentLock = new Object();
   /**
    * volatile, so a thread that skips the lock still sees a fully built component once another
    * thread has stored it.
    */
   public volatile Object component;
   public final OptionalCallbackHolder savedStateHandleHolder = new OptionalCallbackHolder();

   public ActivityComponentManager(Activity activity) {
      this.activity = activity;
   }

   @Override
   public Object generatedComponent() {
      if (this.component == null) {
         synchronized (this.componentLock) {
            // The second check inside the lock stops two threads that both saw null from building
            // two injectors.
            if (this.component == null) {
               this.component = createComponent();
            }
         }
      }
      return this.component;
   }

   public final OptionalCallbackHolder getSavedStateHandleHolder() {
      return this.savedStateHandleHolder;
   }

   public Object createComponent() {
      Application application = this.activity.getApplication();
      // Without a component-holding Application there is no graph to ask, so creation fails at
      // once and the message names the application's class.
      if (!(application instanceof GeneratedComponentManager)) {
         throw new IllegalStateException(
            "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + application.getClass()
         );
      }
      SingletonComponent retained = EntryPoints.get(application, ActivityEntryPoint.class).activityComponentBuilder().build();
      ActivityComponent builder = retained.activityComponent();
      // The activity is set before build so the injector can provide it.
      builder.activity = this.activity;
      return builder.build();
   }

   /**
    * Entry point on the application component that hands out a builder per activity.
    */
   public interface ActivityEntryPoint {
      ActivityComponentBuilder activityComponentBuilder();
   }
}
