package app.inbox4

import app.common.resource.ValueStore

class UnifiedInboxBadgeGate(
    private val remoteConfigProvider: ValueStore,
) {

    /**
     * The flag's stored value; an unset key reads as false.
     */
    val isUnifiedInboxBadgeEnabled: Boolean
        get() = remoteConfigProvider.contains("should_use_unified_inbox_badge")
}
