/*
 * Wraps a component definition so that its factory call is bracketed by an android.os.Trace
 * section named traceName. The wrapped definition's own factory does the work, and its result is
 * returned unchanged.
 */
package app.tracing;

import android.os.Trace;

import app.tasks.ComponentDefinition;
import app.tasks.ServiceFactory;
import app.tasks.ServiceLocator;

public final class TracingInterceptor implements ServiceFactory {
   public final String traceName;
   public final ComponentDefinition delegate;

   public TracingInterceptor(String traceName, ComponentDefinition delegate) {
      this.traceName = traceName;
      this.delegate = delegate;
   }

   @Override
   public final Object intercept(ServiceLocator serviceLocator) {
      String traceName = this.traceName;
      ComponentDefinition delegate = this.delegate;

      try {
         Trace.beginSection(traceName);
         return delegate.factory.intercept(serviceLocator);
      } finally {
         // Running in finally ends the section even when the factory throws, keeping beginSection
         // and endSection balanced on this thread.
         Trace.endSection();
      }

   }
}
