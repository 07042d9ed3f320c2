/*
 * Holds a remote value store and the Gson shape of a max-amount config, where either limit may be
 * missing from the JSON.
 */
package com.alvitec.android.wallet.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.common.resource.ValueStore

class WalletConfig(internal val remoteConfigProvider: ValueStore) {

    @Keep
    data class ElmeLinMaxAmountConfigEntity(
        @SerializedName("gopay_max_amount")
        val goPayMaxAmount: Int?,
        @SerializedName("direct_debit_max_amount")
        val directDebitMaxAmount: Int?
    )

    companion object {

    }
}
