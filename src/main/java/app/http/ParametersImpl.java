/*
 * Parameters backed by a map handed to NamedValuesImpl. Its toString prints the word Parameters
 * followed by the entries, in the same format HeadersImpl uses.
 */
package app.http;

import channels.util.NamedValuesImpl;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class ParametersImpl extends NamedValuesImpl implements Parameters {
    public ParametersImpl(Map values) {
        super(values);
    }

    @Override
    @NotNull
    public final String toString() {
        return "Parameters " + entries();
    }
}
