/*
 * Collects fifteen dependencies through chained setters and validates them in build(). Each setter
 * stores its argument and returns the same Builder, so the calls can come in any order and a
 * repeated call overwrites the earlier value. build() checks the slots in a fixed order and then
 * returns a new component that holds none of them, so every build() call yields a distinct object.
 */
package app.main.application.setup.di

import analytics4.AnalyticsProviders
import analytics2.CompositeAnalyticsTracker
import app.main.core.di.CoreComponent
import app.main.deeplink.IDeepLinkComponent
import app.main.identity.IdentityApi
import app.main.network.INetworkComponent
import app.main.session.SessionApi
import dagger.internal.Preconditions

/**
 * [IApplicationComponent] built from the injector components and the feature components. Every
 * dependency is required: a setter rejects null and build() fails on the first one never set. The
 * graph declares no binding, so the dependencies are checked and not kept. The feature components
 * are typed as their providers hand them over.
 */
class DaggerIApplicationComponent private constructor() : IApplicationComponent {

    /**
     * The constructor is internal, so code outside this module gets a Builder only through
     * builder().
     */
    class Builder internal constructor() {
        private var coreComponent: CoreComponent? = null
        private var iNetworkComponent: INetworkComponent? = null
        private var analyticsProvider: CompositeAnalyticsTracker? = null
        private var analyticsComponent: AnalyticsProviders? = null
        private var iDeepLinkComponent: IDeepLinkComponent? = null
        /**
         * The feature components are held as Any, so any non-null object passes both its setter
         * and build(); their actual types are never checked here.
         */
        private var userComponent: Any? = null
        private var paymentComponent: Any? = null
        private var donationComponent: Any? = null
        private var kbpOnboardingServiceComponent: Any? = null
        private var identityApi: IdentityApi? = null
        private var walletComponent: Any? = null
        private var notificationComponent: Any? = null
        private var sharedComponent: Any? = null
        private var sessionApi: SessionApi? = null
        private var mediaComponent: Any? = null

        fun coreComponent(coreComponent: CoreComponent): Builder {
            // Kotlin callers cannot pass null. A Java caller that does gets a NullPointerException
            // before anything is stored, so the slot keeps its previous value.
            this.coreComponent = Preconditions.checkNotNull(coreComponent)
            return this
        }

        fun iNetworkComponent(iNetworkComponent: INetworkComponent): Builder {
            this.iNetworkComponent = Preconditions.checkNotNull(iNetworkComponent)
            return this
        }

        fun analyticsProvider(analyticsProvider: CompositeAnalyticsTracker): Builder {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider)
            return this
        }

        fun analyticsComponent(analyticsComponent: AnalyticsProviders): Builder {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent)
            return this
        }

        fun iDeepLinkComponent(iDeepLinkComponent: IDeepLinkComponent): Builder {
            this.iDeepLinkComponent = Preconditions.checkNotNull(iDeepLinkComponent)
            return this
        }

        fun userComponent(userComponent: Any): Builder {
            this.userComponent = Preconditions.checkNotNull(userComponent)
            return this
        }

        fun paymentComponent(paymentComponent: Any): Builder {
            this.paymentComponent = Preconditions.checkNotNull(paymentComponent)
            return this
        }

        fun donationComponent(donationComponent: Any): Builder {
            this.donationComponent = Preconditions.checkNotNull(donationComponent)
            return this
        }

        fun kbpOnboardingServiceComponent(kbpOnboardingServiceComponent: Any): Builder {
            this.kbpOnboardingServiceComponent = Preconditions.checkNotNull(kbpOnboardingServiceComponent)
            return this
        }

        fun identityApi(identityApi: IdentityApi): Builder {
            this.identityApi = Preconditions.checkNotNull(identityApi)
            return this
        }

        fun walletComponent(walletComponent: Any): Builder {
            this.walletComponent = Preconditions.checkNotNull(walletComponent)
            return this
        }

        fun notificationComponent(notificationComponent: Any): Builder {
            this.notificationComponent = Preconditions.checkNotNull(notificationComponent)
            return this
        }

        fun sharedComponent(sharedComponent: Any): Builder {
            this.sharedComponent = Preconditions.checkNotNull(sharedComponent)
            return this
        }

        fun sessionApi(sessionApi: SessionApi): Builder {
            this.sessionApi = Preconditions.checkNotNull(sessionApi)
            return this
        }

        fun mediaComponent(mediaComponent: Any): Builder {
            this.mediaComponent = Preconditions.checkNotNull(mediaComponent)
            return this
        }

        /**
         * Each checkNotNull throws IllegalStateException for the first unset slot in this order.
         * For example, if only sessionApi and mediaComponent were never set, the error names
         * SessionApi, because its check comes first.
         */
        fun build(): IApplicationComponent {
            checkNotNull(coreComponent) { "${CoreComponent::class.java.canonicalName} must be set" }
            checkNotNull(iNetworkComponent) { "${INetworkComponent::class.java.canonicalName} must be set" }
            checkNotNull(analyticsProvider) { "${CompositeAnalyticsTracker::class.java.canonicalName} must be set" }
            checkNotNull(analyticsComponent) { "${AnalyticsProviders::class.java.canonicalName} must be set" }
            checkNotNull(iDeepLinkComponent) { "${IDeepLinkComponent::class.java.canonicalName} must be set" }
            // Any::class.java is java.lang.Object, so all eight Any slots fail with the same
            // "java.lang.Object must be set" message. That message alone does not say which
            // feature component is missing.
            checkNotNull(userComponent) { "${Any::class.java.canonicalName} must be set" }
            checkNotNull(paymentComponent) { "${Any::class.java.canonicalName} must be set" }
            checkNotNull(donationComponent) { "${Any::class.java.canonicalName} must be set" }
            checkNotNull(kbpOnboardingServiceComponent) { "${Any::class.java.canonicalName} must be set" }
            checkNotNull(identityApi) { "${IdentityApi::class.java.canonicalName} must be set" }
            checkNotNull(walletComponent) { "${Any::class.java.canonicalName} must be set" }
            checkNotNull(notificationComponent) { "${Any::class.java.canonicalName} must be set" }
            checkNotNull(sharedComponent) { "${Any::class.java.canonicalName} must be set" }
            checkNotNull(sessionApi) { "${SessionApi::class.java.canonicalName} must be set" }
            checkNotNull(mediaComponent) { "${Any::class.java.canonicalName} must be set" }
            // None of the checked values is handed to the component, so they are dropped once
            // build() returns.
            return DaggerIApplicationComponent()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
