package com.alvitec.android.wallet.service.data.source.remote

import Hr.S_2
import Kr.a_2
import Kr.b_2
import Kr.f_2
import Kr.o_2
import Kr.t_2
import androidx.annotation.Keep
import com.alvitec.android.wallet.service.data.entity.CancelTopUpWalletEntity
import com.alvitec.android.wallet.service.data.entity.TopUpWalletEntity
import com.alvitec.android.wallet.service.data.entity.WalletBalanceEntity
import com.alvitec.android.wallet.service.data.entity.WalletHistoryEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity

interface DhuwitWalletService {

  /**
   * topUp, getTopUp and cancelTopUp share this one path and differ only in their annotation, so a
   * path change must be made on all three.
   */
  @o_2("dhuwit/v1/topup")
  suspend fun topUp(@a_2 requestBody: TopUpWalletRequest): S_2<AlvitecEntity<TopUpWalletEntity>?>

  @f_2("dhuwit/v1/topup")
  suspend fun getTopUp(): S_2<AlvitecEntity<TopUpWalletEntity?>?>

  @f_2("dhuwit/v1/wallet/transactions")
  suspend fun getTransactions(
    @t_2("next") next: String?
  ): S_2<AlvitecPagedEntity<WalletHistoryEntity?>?>

  @f_2("dhuwit/v1/balance")
  suspend fun getBalance(): S_2<AlvitecEntity<WalletBalanceEntity?>?>

  @b_2("dhuwit/v1/topup")
  suspend fun cancelTopUp(): S_2<AlvitecEntity<CancelTopUpWalletEntity?>?>

  @Keep
  class TopUpWalletRequest(
    val amount: Long,
    val paymentMethodId: Int,
    val cashtag: String,
    val promoCode: String
  )
}
