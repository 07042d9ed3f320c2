package app.account.deletion

import app.common.resource.ValueStore
import session.Session

/**
 * Implements [Session] by reading the account deletion flags
 * from the remote config [ValueStore].
 */
internal class RemoteAccountDeletionConfig(
    private val remoteConfigProvider: ValueStore
) : Session {
    /**
     * Every getter reads the store on each access, so nothing is cached here.
     */
    override val isActive: Boolean
        get() = remoteConfigProvider.contains("enable_account_deletion")

    /**
     * isExpired comes from the "should_show_blocked_users" key.
     */
    override val isExpired: Boolean
        get() = remoteConfigProvider.contains("should_show_blocked_users")

    override val name: String
        get() = remoteConfigProvider.lookup("account_deletion_policy")
}
