/*
 * Hands out a new NavigationIntentFactory on every getState. The held builder is only touched
 * through getClass, which throws NullPointerException if the builder is null.
 */
package session.di;

import component.PersonalizationComponentBuilder;

import app.session.ViewStateSource;

import app.session.navigation.NavigationIntentFactory;

public final class ComponentFactory implements ViewStateSource {
  public final PersonalizationComponentBuilder moduleProvider;

  public ComponentFactory(PersonalizationComponentBuilder moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override 
  public final NavigationIntentFactory getState() {
    moduleProvider.getClass();
    return new NavigationIntentFactory();
  }
}
