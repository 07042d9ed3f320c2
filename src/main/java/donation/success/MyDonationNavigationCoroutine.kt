/*
 * Starts the activity that evsaZaNavigator builds for the MY_DONATION entry source, launched from
 * the success activity.
 */
package donation.success

import com.alvitec.android.payment.success.donation.DonationSuccessActivity
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom as EvsaZaSource

internal suspend fun DonationSuccessActivity.myDonationNavigationCoroutine() {
    startActivity(evsaZaNavigator.createIntent(this, EvsaZaSource.MY_DONATION))
}
