/*
 * A state reducer: invoking it ignores the incoming ProfileViewModel.State and returns a new State
 * built only from the held content list and profile.
 */
package com.alvitec.android.account.profile

import com.alvitec.android.account.api.model.ProfileParcel
import app.common.usecase.ZenlavioInfoItem

internal class ProfileContentUpdate(
    val contentList: List<ZenlavioInfoItem>,
    val profile: ProfileParcel,
) : (ProfileViewModel.State) -> ProfileViewModel.State {
    override fun invoke(
        setState: ProfileViewModel.State,
    ): ProfileViewModel.State {
        return ProfileViewModel.State(
            contentList,
            profile,
        )
    }
}
