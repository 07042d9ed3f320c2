package helpmodule

/**
 * The help feature's DI module. It holds no state; the help components build their objects
 * themselves.
 */
class HelpModule
