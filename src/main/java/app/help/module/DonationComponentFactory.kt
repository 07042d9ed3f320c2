/*
 * Builds a new donation component on every get call, pairing a fresh HelpModule with the shared
 * core component from CoreComponentHolder; nothing is cached here.
 */
package app.help.module

import app.core.di.CoreComponentHolder
import helpmodule.HelpModule
import app.common.provider.Provider

class DonationComponentFactory : Provider<Any> {

    override fun get(): Any {
        val coreComponent = CoreComponentHolder.coreComponent
        val helpModule = HelpModule()
        return DonationComponentImpl(
            module = helpModule,
            coreComponent = coreComponent,
        )
    }
}
