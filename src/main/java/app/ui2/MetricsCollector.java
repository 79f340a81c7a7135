/*
 * Consumes each result of a sampling call. On success it stores the Snapshot, clears the error and
 * appends seven metrics to rolling histories; on failure it stores a described error. The
 * histories are lists passed in at construction, and appendSample trims each of them.
 */
package app.ui2;

import app.agent.Snapshot;
import kotlin.Unit;
import app.ssh.SshConnectionManager;
import app.ssh.SshErrors;

import java.util.List;

public final class MetricsCollector implements d8.i_2 {
    public final e0.q_2 cpuHistory;
    public final e0.q_2 ramHistory;
    public final e0.q_2 netInHistory;
    public final e0.q_2 netOutHistory;
    public final e0.q_2 diskReadHistory;
    public final e0.q_2 diskWriteHistory;
    public final e0.q_2 loadHistory;
    public final U.X_2 latestSample;
    public final U.X_2 lastError;

    public MetricsCollector(e0.q_2 cpuHistory, e0.q_2 ramHistory, e0.q_2 netInHistory, e0.q_2 netOutHistory, e0.q_2 diskReadHistory, e0.q_2 diskWriteHistory, e0.q_2 loadHistory, U.X_2 latestSample, U.X_2 lastError) {
        this.cpuHistory = cpuHistory;
        this.ramHistory = ramHistory;
        this.netInHistory = netInHistory;
        this.netOutHistory = netOutHistory;
        this.diskReadHistory = diskReadHistory;
        this.diskWriteHistory = diskWriteHistory;
        this.loadHistory = loadHistory;
        this.latestSample = latestSample;
        this.lastError = lastError;
    }

    // Appends a value and keeps only the latest 60 entries
    public static final void appendSample(List list, float f) {
        // Only one element is dropped per call. Starting from 60 entries, an append gives 61 and
        // the oldest entry at index 0 is removed, leaving 60. A list that already holds more than
        // 60 stays above 60.
        list.add(Float.valueOf(f));
        if (list.size() > 60) {
            list.remove(0);
        }
    }

    @Override
    public final Object d(Object result, u6.d_2 continuation) {
        Object value = ((q6.n_2) result).a;
        // A value of type q6.m_2 marks a failed result; any other value is cast to Snapshot.
        boolean isFailure = value instanceof q6.m_2;
        U.X_2 lastError = this.lastError;
        if (!isFailure) {
            Snapshot it = (Snapshot) value;
            this.latestSample.setValue(it);
            lastError.setValue(null);
            appendSample(this.cpuHistory, it.cpu);
            // The RAM history stores memUsedPercent() rather than a raw field.
            appendSample(this.ramHistory, it.memUsedPercent());
            appendSample(this.netInHistory, it.rxRate);
            appendSample(this.netOutHistory, it.txRate);
            appendSample(this.diskReadHistory, it.readRate);
            appendSample(this.diskWriteHistory, it.writeRate);
            // Only load1 is recorded into loadHistory.
            appendSample(this.loadHistory, it.load1);
        }
        // This check is separate from the success branch, not its else. If q6.n_2.a returns null
        // for a failure, lastError keeps its previous value.
        Throwable error = q6.n_2.a(value);
        if (error != null) {
            SshConnectionManager.Companion.getClass();
            lastError.setValue(SshErrors.describeError(error));
        }
        return Unit.INSTANCE;
    }
}
