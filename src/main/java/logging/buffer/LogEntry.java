/*
 * A log record that only holds the sink its logger had.
 */
package logging.buffer;

import logging.sink.LogSink;

public final class LogEntry implements LogRecord {
    public LogSink sink;
}
