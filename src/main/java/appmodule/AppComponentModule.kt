package appmodule

/**
 * The module of the personalization graph ([di.AppComponent]). Its bindings are built by the
 * providers that DependencyGraphHolder assigns; the module itself carries no state.
 */
class AppComponentModule
