/*
 * Orders Message objects by getTimestamp using compareValues, which puts null timestamps before
 * any non-null one.
 */
package app.conversation.screen;

import java.util.Comparator;

import app.conversation.Message;

import kotlin.comparisons.ComparisonsKt;

public final class TimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object t1) {
        return ComparisonsKt.compareValues(((Message) o).getTimestamp(), ((Message) t1).getTimestamp());
    }
}
