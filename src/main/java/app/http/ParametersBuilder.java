/*
 * Interface adding nothing beyond StringValues; it gives parameter builders their own type.
 */
package app.http;

import channels.util.StringValues;

public interface ParametersBuilder extends StringValues {
}
