package configvalue

/**
 * The configuration value that a configholder.ConfigHolder holds; nothing in the tree calls a
 * member of it.
 */
interface ConfigValue
