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
    override fun isActive(): Boolean =
        remoteConfigProvider.contains("enable_account_deletion")

    /**
     * isExpired comes from the "should_show_blocked_users" key.
     */
    override fun isExpired(): Boolean =
        remoteConfigProvider.contains("should_show_blocked_users")

    override fun getName(): String =
        remoteConfigProvider.lookup("account_deletion_policy")
}
