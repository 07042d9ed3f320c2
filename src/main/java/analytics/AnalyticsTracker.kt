package analytics

import account.navigation.AccountNavigator

/**
 * The account feature's API as the home screens read it through HomeComponent: it hands out the
 * account navigator.
 */
fun interface AnalyticsTracker {
    fun provide(): AccountNavigator
}
