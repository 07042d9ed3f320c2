/*
 * Builds the feature component on first use, from the shared network component.
 */
package network.di

import app.component.NetworkComponentHolder

val featureComponent by lazy {
    DaggerFeatureComponent.builder()
        .networkComponent(NetworkComponentHolder.networkComponent)
        .build()
}
