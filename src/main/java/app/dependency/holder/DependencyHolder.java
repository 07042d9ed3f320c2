/*
 * Exposes two collaborators, a HelpNavigatorImpl and a HelpTopicsRepository, each declared
 * non-null to callers.
 */
package app.dependency.holder;

import help.data.HelpTopicsRepository;
import help.navigation.HelpNavigatorImpl;

import org.jetbrains.annotations.NotNull;

public interface DependencyHolder {
    @NotNull
    HelpNavigatorImpl getPrimaryService();

    @NotNull
    HelpTopicsRepository getSecondaryService();
}
