/*
 * Supplies the current state as a non-null NavigationIntentFactory.
 */
package app.session;

import app.session.navigation.NavigationIntentFactory;

import org.jetbrains.annotations.NotNull;

public interface ViewStateSource {
  @NotNull
  NavigationIntentFactory getState();
}
