/*
 * Creates a fresh ParametersBuilderImpl with an initial capacity of 8 on each call.
 */
package app.http;

public final class ParametersBuilderFactory {
    public static final ParametersBuilderImpl newBuilder() {
        return new ParametersBuilderImpl(8);
    }
}
