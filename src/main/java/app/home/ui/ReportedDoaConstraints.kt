/*
 * Constraint set that places two views, found by the layout ids "doaReportedByUser" and
 * "seeReportedDoaBtn", in a horizontal chain.
 */
package app.home.ui

import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintSetScope

object ReportedDoaConstraints : (ConstraintSetScope) -> Unit {
    override fun invoke(
        constraintSet: ConstraintSetScope
    ) {
        with(constraintSet) {
            val (
                doaReportedByUser,
                seeReportedDoaBtn
            ) = createRefsFor(
                "doaReportedByUser",
                "seeReportedDoaBtn"
            )

            // Spread distributes the leftover width evenly around both views.
            createHorizontalChain(
                doaReportedByUser,
                seeReportedDoaBtn,
                chainStyle = ChainStyle.Spread
            )

            // The reported-by text is bounded by the button's top and bottom, which centres it on
            // the button's height.
            constrain(doaReportedByUser) {
                top.linkTo(seeReportedDoaBtn.top)
                bottom.linkTo(seeReportedDoaBtn.bottom)
            }

            constrain(seeReportedDoaBtn) {
                start.linkTo(doaReportedByUser.end)
            }
        }
    }
}
