/*
 * Exposes one non-null OnBoardingNavigatorImpl through its single method, getRepository.
 */
package app.inbox.data;

import onboarding.navigation.OnBoardingNavigatorImpl;

import org.jetbrains.annotations.NotNull;

public interface RepositoryHolder {
    @NotNull
    OnBoardingNavigatorImpl getRepository();
}
