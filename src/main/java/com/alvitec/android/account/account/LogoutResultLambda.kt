/*
 * Function object that forwards a clicked section item type to the activity as an OnSectionClick
 * event.
 */
package com.alvitec.android.account.account

import account.events.AccountEvent

class LogoutResultLambda(private val mActivity: AccountActivity) :
    (SectionData.SectionItemType) -> Unit {
    override fun invoke(it: SectionData.SectionItemType) {
        AccountEvent.OnSectionClick(it).let {
            mActivity.sendIntent(it)
        }
    }
}
