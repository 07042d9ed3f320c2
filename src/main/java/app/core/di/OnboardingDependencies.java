/*
 * Implements RepositoryHolder for onboarding: getRepository returns a new OnBoardingNavigatorImpl
 * on every call, so callers never share one navigator instance.
 */
package app.core.di;

import app.inbox.data.RepositoryHolder;

import app.repository.RepositoryDependencies;

import onboarding.navigation.OnBoardingNavigatorImpl;

public final class OnboardingDependencies implements RepositoryHolder {
   public final RepositoryDependencies dependencies;

   public OnboardingDependencies(RepositoryDependencies dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public final OnBoardingNavigatorImpl getRepository() {
      return new OnBoardingNavigatorImpl();
   }
}
