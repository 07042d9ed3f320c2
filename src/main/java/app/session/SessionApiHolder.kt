/*
 * Looks up the ViewStateSource in the ServiceRegistry only on first use of sessionApi. A missing
 * service makes the non-null cast throw.
 */
package app.session

import app.common.provider.ServiceRegistry

object SessionApiHolder {

    val sessionApiLazy: Lazy<ViewStateSource> = lazy(SessionApiFactory)
    val sessionApi: ViewStateSource by sessionApiLazy

    object SessionApiFactory : () -> ViewStateSource {
        override fun invoke(): ViewStateSource {
            return ServiceRegistry.findService(ViewStateSource::class.java)?.get() as ViewStateSource
        }
    }
}
