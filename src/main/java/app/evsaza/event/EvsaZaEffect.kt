/*
 * Lists the outcomes a screen can be told to act on: a toast message, opening activation with a
 * parameter, or showing top-up.
 */
package app.evsaza.event

import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam

sealed interface EvsaZaEffect {
    data class ShowToast(val message: String): EvsaZaEffect
    data class GoToActivateEvsaZa(val param: ActivateEvsaZaParam): EvsaZaEffect
    data object ShowTopUpFragment: EvsaZaEffect
}
