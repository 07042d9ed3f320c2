/*
 * Queues a LogEntry holding the current sink for every log, logDebug and logInfo call. buffer,
 * name and sink are public fields to be set before use. appendEntry dereferences buffer, so an
 * unset buffer throws NullPointerException.
 */
package logging.buffer;

import logging.Logger;

import logging.sink.LogSink;

import java.util.Queue;

public final class BufferedLogger implements Logger {
    public Queue<LogEntry> buffer;
    public String name;
    public LogSink sink;

    @Override
    public final void log() {
        appendEntry();
    }

    @Override
    public final void logDebug(String message) {
        appendEntry();
    }

    @Override
    public final void logInfo(String message) {
        appendEntry();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final void appendEntry() {
        LogEntry entry = new LogEntry();
        System.currentTimeMillis();
        entry.sink = this.sink;
        Thread.currentThread().getName();
        this.buffer.add(entry);
    }
}
