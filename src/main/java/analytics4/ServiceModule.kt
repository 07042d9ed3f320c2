/*
 * Groups the analytics trackers, event and parameter providers, identity and routing delegates,
 * and an Android context into one constructor-built holder so they can be passed around as a
 * single object. It holds no logic or state beyond these references.
 */
package analytics4

import analytics2.AppsFlyerAnalytics
import analytics2.CleverTapAnalytics
import analytics2.CleverTapIdProvider
import analytics2.CrashlyticsAnalytics
import analytics2.FacebookEventAnalytics
import analytics2.FeatureModuleOne
import analytics2.FeatureModuleTwo
import analytics2.FirebaseAnalyticsTracker
import analytics2.IdentityAnalytics
import android.content.Context
import app.share3.AnalyticsDelegate

class ServiceModule constructor(
    val cleverTapAnalytics: CleverTapAnalytics,
    val firebaseAnalytics: FirebaseAnalyticsTracker,
    val firebaseCrashlyticsManager: CrashlyticsAnalytics,
    val appsFlyerAnalytics: AppsFlyerAnalytics,
    val facebookEventAnalytics: FacebookEventAnalytics,
    val appsFlyerEventType: FeatureModuleOne,
    val appsFlyerParameterName: FeatureModuleTwo,
    val cleverTapParameter: CleverTapIdProvider,
    val userProfileManager: IdentityAnalytics,
    val analyticsRouter: AnalyticsDelegate,
    val context: Context
)
