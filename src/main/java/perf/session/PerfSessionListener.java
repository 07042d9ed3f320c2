/*
 * Single-method callback that receives a Firebase Performance PerfSession through
 * onSessionUpdated.
 */
package perf.session;

import com.google.firebase.perf.session.PerfSession;

public interface PerfSessionListener {
    void onSessionUpdated(PerfSession perfSession);
}
