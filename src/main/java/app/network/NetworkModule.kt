package app.network

/**
 * The network API that the view-model graph (app.di9) is built from. The graph keeps it as a
 * required dependency and reads no binding from it; ApiComponentHolder looks it up once in the
 * service registry.
 */
class NetworkModule
