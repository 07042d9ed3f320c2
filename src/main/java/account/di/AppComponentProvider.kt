/*
 * Builds an AccountComponentImpl on each get() call and fills in its profile and settings
 * providers, each wrapped with DoubleCheckProvider.of. No instance is shared between calls.
 */
package account.di

import account.intent.ProfileIntentFactory
import app.di10.DoubleCheckProvider
import app.common.provider.Provider
import app.di5.CoreComponent
import app.core.di.CoreComponentHolder
import inbox.interactor.ServiceFactoryProvider

public class AppComponentProvider : Provider<AccountComponent> {
  public override fun `get`(): AccountComponent {
    val coreComponent: CoreComponent = CoreComponentHolder.coreComponent
    val component: AccountComponentImpl = AccountComponentImpl()
    component.profileProvider = DoubleCheckProvider.of(ProfileIntentFactory.InstanceHolder.INSTANCE)
    // Wraps the core component read from CoreComponentHolder so ServiceFactoryProvider can take it
    // as a provider argument.
    val appCoreProvider = AccountComponentImpl.AppCoreProvider(coreComponent)
    component.settingsProvider = DoubleCheckProvider.of(ServiceFactoryProvider(appCoreProvider, 3))
    return component
  }
}
