package summary.prelisted.ui

import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom as EvsaZaSource
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Handles navigation to the "My Donation" screen.
 */
class RenderEffectCoroutine(
    private val activity: PreListedSummaryActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used. The intent is always built by evsaZaNavigator with source
     * MY_DONATION.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.run {
            startActivity(
                evsaZaNavigator.createIntent(
                    this,
                    EvsaZaSource.MY_DONATION,
                ),
            )
        }
    }
}
