/*
 * Exposes help content through the ContentProvider contract by delegating both calls to the
 * injected FuryHelpModule; only the metadata gate also uses the core component, passing its
 * remoteConfigProvider result.
 */
package app.component5

import app.di5.CoreComponent
import app.inbox.callback.ContentProvider
import app.inbox4.UnifiedInboxBadgeGate
import helpmodule.FuryHelpModule
import inbox.navigation.InboxNavigatorImpl

class FeatureComponentImpl(
        private val furyHelpModule: FuryHelpModule,
        private val coreComponent: CoreComponent ) :
        ContentProvider {
    override fun getContent(): InboxNavigatorImpl = furyHelpModule.getFuryHelpNavigatorImpl()

    override fun getMetadata(): UnifiedInboxBadgeGate = furyHelpModule.getUnifiedFuryHelpGate(coreComponent.remoteConfigProvider())
}
