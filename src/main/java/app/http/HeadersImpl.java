/*
 * Headers backed by a map handed to NamedValuesImpl. Its toString prints the word Headers followed
 * by the entries.
 */
package app.http;

import channels.util.NamedValuesImpl;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class HeadersImpl extends NamedValuesImpl implements Headers {

    public HeadersImpl(Map values) {
        super(values);
    }

    @Override
    @NotNull
    public final String toString() {
        return "Headers " + entries();
    }
}
