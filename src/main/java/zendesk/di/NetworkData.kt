/*
 * Wraps the component config for use in network setup.
 */
package zendesk.di

import config.ComponentConfig

class NetworkData(
    val config: ComponentConfig
)
