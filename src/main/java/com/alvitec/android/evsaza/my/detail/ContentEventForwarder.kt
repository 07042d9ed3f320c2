/*
 * Adapts the activity into a plain callback that hands every view intent to its sendIntent.
 */
package com.alvitec.android.evsaza.my.detail

class ContentEventForwarder(
    private val activity: MyEvsaZaDetailActivity
) : (MyEvsaZaDetailViewModel.ViewIntent) -> Unit {
    override fun invoke(event: MyEvsaZaDetailViewModel.ViewIntent) {
        activity.sendIntent(event)
    }
}
