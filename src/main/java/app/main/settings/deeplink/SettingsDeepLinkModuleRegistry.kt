package app.main.settings.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.session.presentation.referral.ReferralInputCodeActivity

/**
 * The deep-link routes of the settings module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class SettingsDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://referral/{referral_code}", ReferralInputCodeActivity.DeepLinkIntents::intentForDeepLinkMethod),
))
