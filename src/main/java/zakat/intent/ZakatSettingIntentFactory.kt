/*
 * Builds an intent that opens the zakat setting screen with the period, income figures, debt,
 * zakat amount and nisab flag as extras.
 */
package zakat.intent

import android.content.Context
import android.content.Intent
import com.alvitec.android.personalization.zakat.setting.ZakatSettingActivity
import insurance.navigation.IntentFactory

class ZakatSettingIntentFactory : IntentFactory {
    /**
     * Extras are keyed by string literals, so the receiving screen must read them with these exact
     * keys and matching Long, Boolean or String types.
     */
    override fun createIntent(
        context: Context,
        period: String,
        income: Long,
        otherIncome: Long,
        debt: Long,
        zakatAmount: Long,
        nisab: Boolean
    ): Intent = Intent(context, ZakatSettingActivity::class.java)
        .putExtra("BUNDLE_KEY_ZAKAT_AMOUNT", zakatAmount)
        .putExtra("BUNDLE_KEY_NISAB", nisab)
        .putExtra("BUNDLE_KEY_INCOME", income)
        .putExtra("BUNDLE_KEY_OTHER_INCOME", otherIncome)
        .putExtra("BUNDLE_KEY_DEBT", debt)
        .putExtra("BUNDLE_KEY_PERIOD", period)
}
