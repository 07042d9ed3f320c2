package app.compose.lambdas

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceActivity
import com.alvitec.android.wallet.R
import kotlin.jvm.functions.Function2

class SwitchedLambda(
    val branch: Int,
    val payload: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * branch fixes the types of both arguments and of payload, so arguments that don't match the
     * branch fail with ClassCastException. Branch 1 returns a client; the others return Unit.
     */
    override operator fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = arg0 as Composer
                if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ProvideTextStyle(value = MaterialTheme.typography.button) {
                        ContentSlotLambda(payload as ComposableLambda).invoke(composer, 0)
                    }
                }
                return Unit
            }

            // Builds a new client on every call, with payload as the LifeInsuranceActivity.
            1 -> {
                val state = arg0 as WebViewState
                val navigator = arg1 as WebViewNavigator
                return WebViewNavigationClient(
                    state = state,
                    navigator = navigator,
                    urlHandler = LifeInsuranceUrlHandler(payload as LifeInsuranceActivity, 1),
                )
            }

            else -> {
                // Every branch other than 0 and 1 lands here, so payload must be a no-argument
                // callback.
                val composer = arg0 as Composer
                if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Toolbar(
                        title = stringResource(R.string.auto_topup_create_title),
                        onBackClick = payload as () -> Unit,
                    )
                }
                return Unit
            }
        }
    }
}
