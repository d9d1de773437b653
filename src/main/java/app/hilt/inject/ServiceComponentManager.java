/*
 * Creates, on first request, the service-level ServiceInjector for a Service and caches it for
 * later calls. It gets the application from the service and requires it to be a
 * GeneratedComponentManager. It then obtains a ServiceComponentBuilder through the
 * ServiceEntryPoint entry point and passes that builder's appComponent into the new injector.
 */
package app.hilt.inject;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;
import android.app.Service;

import app.components.ServiceComponentBuilder;

import app.di.AppComponent;
import app.di.ServiceInjector;

public final class ServiceComponentManager implements GeneratedComponentManager<Object> {
   public final Service service;
   public ServiceInjector component;

   public ServiceComponentManager(Service service) {
      this.service = service;
   }

   @Override
   public Object generatedComponent() {
      // Only the first call does the lookup; later calls return the cached field.
      if (this.component == null) {
         Application application = this.service.getApplication();
         boolean isHiltApplication = application instanceof GeneratedComponentManager;
         Class applicationClass = application.getClass();
         // A non-Hilt application fails with IllegalStateException naming its class, before any
         // entry point lookup.
         if (!isHiltApplication) {
            throw new IllegalStateException(
               "Hilt service must be attached to an @HiltAndroidApp Application. Found: " + applicationClass
            );
         }

         // The entry point is looked up on the application, and its builder's component is taken as
         // the AppComponent parent of the service injector.
         ServiceComponentBuilder builder = EntryPoints.get(application, ServiceComponentManager.ServiceEntryPoint.class)
            .getComponentBuilder();
         this.component = new ServiceInjector(builder.appComponent);
      }

      return this.component;
   }

   public interface ServiceEntryPoint {
      ServiceComponentBuilder getComponentBuilder();
   }
}
