package d2;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.List;

/** Adapter: R8-minified name of WorkManager's androidx.work.impl.Schedulers; b = schedule. */
public final class i_2 {
    private i_2() {}

    public static void b(c2.a_2 configuration, WorkDatabase database, List<? extends g_2> schedulers) {
        Schedulers.schedule(configuration.real, database, new ArrayList<Scheduler>(schedulers));
    }
}
