/*
 * Holds one constant: a two-element list naming the Transfer-Encoding and Upgrade headers.
 */
package app.http;

import app.collections3.ListUtil;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class HopByHopHeaders {

    @NotNull
    public static final List<String> HOP_BY_HOP = ListUtil.listOf(new String[]{"Transfer-Encoding", "Upgrade"});
}
