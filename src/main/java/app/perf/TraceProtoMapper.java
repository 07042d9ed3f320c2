/*
 * Converts a Firebase Performance Trace into a TraceRecord protobuf in one toProto call. It fills
 * the builder's name, start time, duration, counters, attributes and sessions from the trace, then
 * maps each subtrace with a mapper of its own, so the whole trace tree becomes nested records.
 */
package app.perf;

import androidx.annotation.NonNull;

import app.perfproto.SessionRecord;
import app.perfproto.TraceRecord;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class TraceProtoMapper {
    public final Trace trace;

    public TraceProtoMapper(@NonNull Trace trace) {
        this.trace = trace;
    }

    public final TraceRecord toProto() {
        TraceRecord.Builder builder = TraceRecord.newBuilder();
        builder.setName(this.trace.d);
        builder.setClientStartTimeUs(this.trace.k.a);
        Trace trace = this.trace;
        builder.setDurationUs(trace.k.b(trace.l));
        for (Counter counter : (Collection<Counter>) this.trace.e.values()) {
            String name = counter.a;
            builder.putCounter(counter.b.get(), name);
        }
        ArrayList subtraces = this.trace.h;
        if (!subtraces.isEmpty()) {
            // Each subtrace gets its own mapper and builder, so the record nesting mirrors the
            // trace tree and recursion depth equals tree depth.
            for (Trace subtrace : (ArrayList<Trace>) subtraces) {
                builder.addSubtrace(new TraceProtoMapper(subtrace).toProto());
            }
        }
        Map<String, String> attributes = this.trace.getAttributes();
        // copyOnWrite comes before each direct write to builder.instance, as the lite-protobuf
        // builder requires, so a message already returned by build is left unchanged.
        builder.copyOnWrite();
        TraceRecord.mutableAttributes(builder.instance).putAll(attributes);
        Trace sessionOwner = this.trace;
        List list;
        // Copying while holding the lock on the iterated collection keeps code that takes the same
        // lock from changing it mid-loop; null entries are dropped, and the copy is made
        // unmodifiable.
        synchronized (sessionOwner.g) {
            ArrayList arrayList = new ArrayList<>();
            for (PerfSession session : sessionOwner.g) {
                if (session != null) {
                    arrayList.add(session);
                }
            }
            list = DesugarCollections.unmodifiableList(arrayList);
        }
        SessionRecord[] sessionRecords = PerfSession.b(list);
        // A null result adds no sessions and leaves that field empty in the record.
        if (sessionRecords != null) {
            List asList = Arrays.asList(sessionRecords);
            builder.copyOnWrite();
            TraceRecord.addAllSessions(builder.instance, (List) asList);
        }
        return builder.build();
    }
}
