/*
 * Sealed set of navigation outcomes. Data-class variants carry the payload their destination
 * needs, and object variants carry none, so a `when` over them can cover every case.
 */
package app.evsaza.state

import com.alvitec.android.evsaza.activate.data.ActivateEvsaZaIntentResult
import com.alvitec.android.evsaza.success.SuccessEvsaZaParam

sealed interface NavigationEffect {
    data class GoToSuccess(
        val param: SuccessEvsaZaParam,
    ) : NavigationEffect

    /**
     * Holds the result object to hand back before closing, unlike FinishActivity, which closes
     * with nothing.
     */
    data class SetResultAndFinish(
        val intentResult: ActivateEvsaZaIntentResult,
    ) : NavigationEffect

    data object GoToMyEvsaZa : NavigationEffect

    data object FinishActivity : NavigationEffect
}
