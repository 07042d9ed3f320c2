/*
 * Wraps a fragment so that a section-type click becomes an OnSectionClick event sent to it.
 */
package com.alvitec.android.account.account

import account.events.AccountEvent
import kotlin.jvm.internal.Lambda

/**
 * The 1 passed to Lambda is the arity, matching invoke's single parameter.
 */
class AccountFragmentLambda(private val fragment: AccountFragment) : Lambda<Unit>(1),
    Function1<SectionData.SectionItemType, Unit> {
    override fun invoke(p1: SectionData.SectionItemType) {
        this@AccountFragmentLambda.fragment.sendIntent(AccountEvent.OnSectionClick(p1))
    }
}
