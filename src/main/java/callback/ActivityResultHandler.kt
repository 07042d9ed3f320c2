package callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.evsaza.event.EvsaZaViewEvent
import com.alvitec.android.evsaza.activate.data.ActivateEvsaZaIntentResult
import com.alvitec.android.evsaza.donationstatus.EvsaZaStatusActivity

/**
 * Hands the activation screen's result to the status page: an OK result carrying its
 * "INTENT_RESULT" extra becomes OnReceivedIntentResult; anything else is ignored.
 */
class ActivityResultHandler(
    private val activity: EvsaZaStatusActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("DEPRECATION")
        val intentResult = result.data?.getParcelableExtra<ActivateEvsaZaIntentResult>("INTENT_RESULT") ?: return
        activity.sendIntent(EvsaZaViewEvent.OnReceivedIntentResult(intentResult))
    }
}
