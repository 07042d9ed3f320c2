package explore

import app.explore.donation.ExploreDonationLauncher

/**
 * The explore feature's API as the other components receive it: it hands out the launcher of the
 * explore donation screen.
 */
interface ExploreApiComponent {
    fun get(): ExploreDonationLauncher
}
