package app.wallet

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.refund.RefundDetail
import app.refund.SendRefundParam

/** Sends the withdrawal request: the amount to the bank account given. */
class StorageProvider(
    private val repository: OtpRepository
) : UseCase<RefundDetail, SendRefundParam>() {
    override suspend fun build(params: SendRefundParam?): ApiState<RefundDetail> =
        repository.submitForm(requireNotNull(params) { "Params should not be null" })
}
