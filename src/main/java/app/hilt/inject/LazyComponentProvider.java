/*
 * Lazily builds one AppComponent, wrapping the builder's this$0 in an ApplicationContextModule,
 * and returns that same instance on every later call.
 */
package app.hilt.inject;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.ComponentProviders;

public final class LazyComponentProvider implements GeneratedComponentManager<Object> {
   public final ComponentProviders builder;
   public volatile AppComponent component;
   public final Object lock = new Object();

   public LazyComponentProvider(ComponentProviders builder) {
      this.builder = builder;
   }

   @Override
   public Object generatedComponent() {
      if (this.component == null) {
         synchronized (this.lock) {
            // Checked again inside the lock because another thread may have built the component
            // while this one waited; the volatile field makes that write visible.
            if (this.component == null) {
               ApplicationContextModule module = new ApplicationContextModule(this.builder.this$0);
               this.component = new AppComponent(module);
            }
         }
      }

      return this.component;
   }
}
