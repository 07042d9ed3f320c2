/*
 * After a one-second delay, this writes the name into fullnameWakaf when isWakaf is true,
 * otherwise into fundraiserName.
 */
package com.alvitec.android.donation.createv2

import kotlinx.coroutines.delay

internal suspend fun CreateDonationV2ViewModel.prefillInputFullnameWakaf(isWakaf: Boolean, fullname: String) {
    delay(1000)
    updateState {
        if (isWakaf){
            copy(fullnameWakaf = fullname)
        }else{
            copy(fundraiserName = fullname)
        }
    }
}
