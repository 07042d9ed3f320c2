package app.inbox4

import app.common.resource.ValueStore

class UnifiedInboxBadgeGate(
    private val remoteConfigProvider: ValueStore,
) {

    /**
     * Only the key's presence is checked; its stored value is never read.
     */
    val isUnifiedInboxBadgeEnabled: Boolean
        get() = remoteConfigProvider.contains("should_use_unified_inbox_badge")
}
