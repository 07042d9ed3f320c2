package helpmodule

import app.common.resource.ValueStore
import app.inbox4.UnifiedInboxBadgeGate
import inbox.navigation.InboxNavigatorImpl

/**
 * The inbox feature's module, under the name that the inbox component factory gives it: it makes
 * the inbox navigator and the unified-badge gate that the inbox API hands out.
 */
class FuryHelpModule {
    fun getFuryHelpNavigatorImpl(): InboxNavigatorImpl = InboxNavigatorImpl()

    fun getUnifiedFuryHelpGate(remoteConfigProvider: ValueStore): UnifiedInboxBadgeGate =
        UnifiedInboxBadgeGate(remoteConfigProvider)
}
