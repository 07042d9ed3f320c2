/*
 * Hands out a new ComponentAdapter on each get(), typed only as Any.
 */
package app.zakat.di

import app.common.provider.Provider

class WalletNavigatorProvider : Provider<Any> {
    override fun get(): Any = ComponentAdapter()
}
