/*
 * Implements ExploreApiComponent by returning a new ExploreDonationLauncher on every get call; the
 * held module plays no part in building it.
 */
package explore2;

import explore.ExploreApiComponent;

import app.explore.donation.ExploreDonationLauncher;

import app.explore.module.ExploreModule;

public final class ExploreRouterProvider implements ExploreApiComponent {

    public final ExploreModule module;

    public ExploreRouterProvider(ExploreModule module) {
        this.module = module;
    }

    @Override
    public final ExploreDonationLauncher get() {
        // Calling getClass() throws NullPointerException when module is null, so a missing module
        // fails here on the first get.
        this.module.getClass();
        return new ExploreDonationLauncher();
    }
}
