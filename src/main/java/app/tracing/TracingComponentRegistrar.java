/*
 * Rebuilds a registrar's component list so that each named component's factory runs inside an
 * Android trace section labelled with the component's name. Components without a name are added
 * unchanged, and the output keeps the registrar's order. All other definition fields are copied
 * unchanged into the new definition.
 */
package app.tracing;

import app.tasks.ComponentDependency;
import app.tasks.ComponentDefinition;
import app.tasks.ComponentRegistrarSpec;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TracingComponentRegistrar implements ComponentRegistrarSpec {
   @Override
   public final List<ComponentDefinition<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
      ArrayList arrayList = new ArrayList();
      Iterator it = componentRegistrar.getComponents().iterator();

      while(it.hasNext()) {
         ComponentDefinition<?> componentDefinition = (ComponentDefinition)it.next();
         String readableName = componentDefinition.name;
         // A null name leaves no trace label, so the original definition is kept as is.
         if (readableName != null) {
            TracingInterceptor tracingInterceptor = new TracingInterceptor(readableName, componentDefinition);
            int i = componentDefinition.type;
            Set cancellationSignals = componentDefinition.events;
            Set providedInterfaces = componentDefinition.providedInterfaces;
            Set<ComponentDependency> dependencies = componentDefinition.dependencies;
            int componentType = componentDefinition.instantiation;
            // Swaps only the factory for the interceptor, which still holds the old definition and
            // calls its factory. The constructor takes instantiation (held in componentType)
            // before type (held in i).
            componentDefinition = new ComponentDefinition(readableName, providedInterfaces, dependencies, componentType, i, tracingInterceptor, cancellationSignals);
         }

         arrayList.add(componentDefinition);
      }

      return arrayList;
   }
}
