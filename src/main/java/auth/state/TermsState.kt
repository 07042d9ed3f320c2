/*
 * Terms screen state: loading, failed, or showing loaded terms. Unlike its sibling states, it is
 * not an AmountItem.
 */
package auth.state

import app.insurance.display.DisplayTermAndCondition

sealed interface TermsState{
    data object Loading:TermsState
    data object Error:TermsState
    data class Content(
        val displayTermAndConditions:List<DisplayTermAndCondition>
    ):TermsState
}
