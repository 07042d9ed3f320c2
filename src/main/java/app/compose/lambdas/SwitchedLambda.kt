/*
 * Acts as one two-argument function whose behavior is picked by branch, with payload typed to
 * match that branch. Branch 0 draws composable content in the theme's button text style inside a
 * ContentSlotLambda box, branch 1 builds a web view navigation client from its two arguments, and
 * any other value draws a toolbar.
 */
package app.compose.lambdas

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceActivity
import com.alvitec.android.wallet.R
import app.home.ui.LifeInsuranceUrlHandler
import app.ui.compose.Toolbar
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import webview.WebViewNavigationClient
import kotlin.jvm.functions.Function2

class SwitchedLambda(
    val payload: Any?,
    val branch: Int,
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Any branch value other than 0 or 1 falls through to the toolbar case.
        when (branch) {
            0 -> {
                val body = @Composable {
                    ProvideTextStyle(value = MaterialTheme.typography.button) {
                        ContentSlotLambda(payload as ComposableLambda).invoke(currentComposer, 0)
                    }
                } as (Composer, Int) -> Unit
                // Composable branches expect a Composer and a Number for the changed flags; other
                // argument types throw ClassCastException.
                body(arg0 as Composer, (arg1 as Number).toInt())
                return Unit
            }

            1 -> {
                // Here the arguments are the web view state and navigator instead of a Composer.
                val state = arg0 as WebViewState
                val navigator = arg1 as WebViewNavigator
                return WebViewNavigationClient(state, navigator, LifeInsuranceUrlHandler(payload as LifeInsuranceActivity, 1))
            }

            else -> {
                val body = @Composable {
                    // Payload becomes the toolbar's left-click action.
                    Toolbar(
                        title = stringResource(R.string.auto_topup_create_title),
                        onLeftClick = payload as () -> Unit,
                    )
                } as (Composer, Int) -> Unit
                body(arg0 as Composer, (arg1 as Number).toInt())
                return Unit
            }
        }
    }
}
