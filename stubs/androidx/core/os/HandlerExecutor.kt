/*
 * Adapter: the name MainActivity uses for an Executor that posts to a Handler (the served
 * androidx.core has no public class of that name); hands on to ExecutorCompat.
 */
package androidx.core.os

import android.os.Handler
import java.util.concurrent.Executor

class HandlerExecutor(handler: Handler) : Executor by ExecutorCompat.create(handler)
