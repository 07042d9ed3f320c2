/*
 * Lists the wallet use cases, repositories and data sources that the wallet graph hands out, with
 * one getter for each. WalletHistoryViewModel's constructor takes seven of these types:
 * GetWalletHistory, GetWalletOptions, GetWalletSettings, RefundSubmit, IsWalletEnabled,
 * GetOnGoingRefundDetailUseCase and TopUpWalletRemoteDataSource.
 */
package wallet.di

import app.otp.repository.OtpRepository
import app.wallet.BankAccountInquiry
import app.wallet.DoTopUpWallet
import app.wallet.GetOnGoingRefundDetailUseCase
import app.wallet.GetRefunds
import app.wallet.GetWalletBalance
import app.wallet.GetWalletHistory
import app.wallet.GetWalletOptions
import app.wallet.GetWalletSettings
import app.wallet.GetWalletSummary
import app.wallet.IsWalletEnabled
import app.wallet.RefundDetailUseCase
import app.wallet.RefundSubmit
import app.wallet.SetWalletNewInfoDialogNeverShow
import app.wallet.StorageProvider
import app.wallet.WalletBalanceUseCase
import app.wallet.WalletPaymentUseCase
import app.wallet.WithdrawWallet
import topup.TopUpWalletRemoteDataSource

/** The wallet feature's use cases, as [WalletComponentImpl] builds them (see [WalletComponentHolder]). */
interface WalletComponent {
    fun getWalletBalance(): GetWalletBalance
    fun getWalletSummary(): GetWalletSummary
    fun getWalletPaymentUseCase(): WalletPaymentUseCase
    fun getOtpRepository(): OtpRepository
    fun getWithdrawWallet(): WithdrawWallet
    fun getWalletBalanceUseCase(): WalletBalanceUseCase
    /**
     * The history view model calls execute(null) on it for the refund status and branches on a
     * RefundStatusData or GetRefundStatusFailed result.
     */
    fun getRefundSubmit(): RefundSubmit
    fun getWalletSettings(): GetWalletSettings
    fun getOnGoingRefundDetailUseCase(): GetOnGoingRefundDetailUseCase
    fun createDoTopUpWallet(): DoTopUpWallet
    fun getRefunds(): GetRefunds
    fun getIsWalletEnabled(): IsWalletEnabled
    /**
     * The history view model reads its balance through this type, not GetWalletBalance, and takes
     * the status and balance from its data.
     */
    fun getWalletOptions(): GetWalletOptions
    fun getRefundDetailUseCase(): RefundDetailUseCase
    fun createWalletHistory(): GetWalletHistory
    fun getBankAccountInquiry(): BankAccountInquiry
    fun getStorageProvider(): StorageProvider
    fun getSetWalletNewInfoDialogNeverShow(): SetWalletNewInfoDialogNeverShow
    /** The ElmeLin (auto top-up) plans' remote source, the wallet history's ninth dependency. */
    fun getTopUpWalletRemoteDataSource(): TopUpWalletRemoteDataSource
}
