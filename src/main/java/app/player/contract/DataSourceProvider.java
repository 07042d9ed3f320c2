/*
 * Supplies two non-null objects: a NavigationIntentsImpl as the primary source and a
 * RemoteHomeConfig as the secondary source.
 */
package app.player.contract;

import app.navigation.NavigationIntentsImpl;

import home.remoteconfig.RemoteHomeConfig;

import org.jetbrains.annotations.NotNull;

public interface DataSourceProvider {
    @NotNull
    NavigationIntentsImpl getPrimarySource();

    @NotNull
    RemoteHomeConfig getSecondarySource();
}
