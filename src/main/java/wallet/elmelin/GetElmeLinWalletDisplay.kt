package wallet.elmelin

import app.common.resource.StringResources
import app.wallet.GetWalletSummary
import com.alvitec.android.wallet.config.WalletConfig
import formatting.StringFormatter

/**
 * The wallet history's auto top-up (ElmeLin) display, as WalletComponent and the payment graph
 * build it (ViewModelDependencyProvider id 1) for WalletHistoryViewModel. Its callers only build
 * and hand it on; no member of it is called in the tree.
 */
class GetElmeLinWalletDisplay(
    private val getElmeLinPlan: GetWalletSummary,
    private val resourceProvider: StringResources,
    private val stringFormatter: StringFormatter,
    private val walletConfig: WalletConfig,
)
