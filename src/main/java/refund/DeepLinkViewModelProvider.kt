package refund

import app.deeplink2.CrashLogTask
import app.deeplink2.DeepLinkDelegate
import app.di10.DependencyProvider
import com.alvitec.android.ui.deeplink.DeepLinkViewModel

/**
 * Builds a new DeepLinkViewModel on each get(), with the delegate that [delegateProvider] gives.
 */
class DeepLinkViewModelProvider(
    private val delegateProvider: DependencyProvider<*>
) : DependencyProvider<DeepLinkViewModel> {
    override fun get(): DeepLinkViewModel =
        DeepLinkViewModel(delegateProvider.get() as DeepLinkDelegate, CrashLogTask())
}
