package app.notification

/**
 * The recurring-donation notification feature's API, as the view-model graph (app.di9) takes it;
 * recurring.di.ComponentHolder looks it up in the ServiceRegistry. Its callers use no member of
 * it yet.
 */
interface NotificationComponent
