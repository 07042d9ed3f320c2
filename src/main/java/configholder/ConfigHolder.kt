package configholder

/**
 * The holder of a configuration value that configmodule.ConfigModule hands to
 * campaign.interactor.NetworkDependencyProvider; nothing in the tree calls a member of it.
 */
interface ConfigHolder<T>
