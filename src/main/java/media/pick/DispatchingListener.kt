package media.pick

import android.app.Activity
import androidx.activity.result.ActivityResult
import callback.ResultCallback
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessActivity
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessViewModel
import wallet.topup.TopUpWalletFragment

/**
 * Callback whose behaviour on a result is chosen by [kind].
 */
class DispatchingListener(
    private val target: Any,
    private val kind: Int
) : ResultCallback {
    /**
     * kind decides how both target and result are cast, so a mismatch throws ClassCastException.
     * Every kind other than 0 or 1 takes the top-up fragment branch (kind 0, register and onFailure
     * of another version stand in OtherVersionBranches.kt).
     */
    override fun onResult(result: Any?) {
        when (kind) {
            KIND_AUTO_TOP_UP_SUCCESS -> {
                val res = result as ActivityResult
                val activity = target as ElmeLinSuccessActivity
                // 100 is compared as a literal. Every other code, RESULT_OK included, finishes the
                // activity.
                if (res.resultCode == 100) {
                    activity.sendIntent(ElmeLinSuccessViewModel.Intent.StopClickedIntent)
                } else {
                    activity.finish()
                }
            }

            else -> {
                val res = result as ActivityResult
                val fragment = target as TopUpWalletFragment
                // Dismissed on any non-OK result. On OK it runs only when data exists and its retry
                // flag is false, so OK with null data does nothing.
                if (res.resultCode != Activity.RESULT_OK) {
                    fragment.dismissAllowingStateLoss()
                } else {
                    val data = res.data
                    if (data != null && !data.getBooleanExtra("BUNDLE_SHOULD_RETRY_TOP_UP", false)) {
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    private companion object {
        const val KIND_IMAGE_PICKED = 0
        const val KIND_AUTO_TOP_UP_SUCCESS = 1
    }
}
