package configmodule

import configholder.ConfigHolder
import configvalue.ConfigValue

/**
 * The module whose [configHolder] campaign.interactor.NetworkDependencyProvider hands on as it is
 * (its default binding).
 */
class ConfigModule(@JvmField val configHolder: ConfigHolder<ConfigValue>)
