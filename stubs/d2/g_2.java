package d2;

/** Adapter: R8-minified name of WorkManager's androidx.work.impl.Scheduler (cancel(workSpecId)). */
public interface g_2 extends androidx.work.impl.Scheduler {
}
