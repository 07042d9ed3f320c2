/*
 * Marker class that implements ParameterNameModule and declares no members of its own.
 */
package analytics2;

import analytics4.ParameterNameModule;

public final class FeatureModuleTwo implements ParameterNameModule {
}
