package app.main.donation.di

/**
 * Keeps the donation feature's component, which the feature sets when it starts, for the application graph.
 */
object DonationComponentProvider {
    lateinit var component: Any

    fun get(): Any = component
}
