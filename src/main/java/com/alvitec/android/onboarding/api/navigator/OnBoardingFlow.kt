package com.alvitec.android.onboarding.api.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The flow that onboarding is opened for; OnBoardingNavigator passes it on as the Parcelable extra
 * BUNDLE_ONBOARDING_FLOW.
 */
@Parcelize
enum class OnBoardingFlow : Parcelable {
    NORMAL
}
