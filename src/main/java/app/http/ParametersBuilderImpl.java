/*
 * Reuses HeadersBuilder storage for parameters and forwards the requested capacity to it.
 */
package app.http;

import channels.util.HeadersBuilder;

public final class ParametersBuilderImpl extends HeadersBuilder implements ParametersBuilder {
    public ParametersBuilderImpl(int capacity) {
        super(capacity);
    }
}
