package com.alvitec.android.donation.createv2

import kotlinx.coroutines.delay

internal suspend fun CreateDonationV2ViewModel.prefillInputFullnameWakaf(isWakaf: Boolean, fullname: String) {
    // After a one-second wait, wakaf fills fullnameWakaf and otherwise fundraiserName.
    delay(1000)
    updateState {
        if (isWakaf){
            it.copy(fullnameWakaf = fullname)
        }else{
            it.copy(fundraiserName = fullname)
        }
    }
}
