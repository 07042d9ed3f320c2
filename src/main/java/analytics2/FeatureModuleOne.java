/*
 * Marker class that implements EventTypeModule and declares no members of its own.
 */
package analytics2;

import analytics4.EventTypeModule;

public final class FeatureModuleOne implements EventTypeModule {
}
