/*
 * Runs one of several unrelated background jobs, chosen by an integer action code, and reads its
 * three untyped slots as the objects that job needs. Each branch of run casts target, payload and
 * extra to its own types, so the slot contents must match the code or run fails with a
 * ClassCastException. The jobs are: finishing work, starting work, cancelling work by name,
 * storing an event through a backend, SSH port forwarding and piping, loading emoji font metadata,
 * handling an intent, and completing a result unless a flag is set.
 */
package app.work

import android.content.Intent
import android.database.Cursor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.callbacks.ScheduleCallback
import app.database.DbUtils
import app.emoji.LoaderCallback
import app.events.EventContext
import app.events.EventRecord
import app.fonts.FontConfigs
import app.futures.FutureHolder
import app.futures.ResultCompleter
import app.holders.ProcessorHolder
import app.results.ResultSource
import app.room.RoomDb
import app.room.SqlQuery
import app.scheduling.EventScheduler
import app.ssh.PortForwardManager
import app.store.EventStore
import app.tasks.IntentProcessor
import app.tasks.StoreTask
import app.transport.DecoratingBackend
import app.workcore.WorkExtras
import app.workcore.WorkLog
import app.workcore.WorkOps
import app.workers.StartToken
import app.workers.WorkManagerHandle
import app.workers.WorkProcessor
import app.workers.WorkRunner
import app.workers.WorkSpecs
import com.anthropic.services.blocking.organization.BlockingCall
import java.io.OutputStream
import java.net.ServerSocket
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.connection.channel.direct.DirectConnection
import net.schmizz.sshj.connection.channel.direct.Parameters

class DispatchTask(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val action: Int,
) : Runnable {

    /**
     * Fills the slots in the order branch 2 reads them: scheduler as target, context as payload
     * and event as extra.
     */
    constructor(
        scheduler: EventScheduler,
        context: EventContext,
        callback: ScheduleCallback,
        event: EventRecord,
    ) : this(scheduler, context, event, 2)

    /**
     * Fills the slots for branch 3 in this order: client, forwarding parameters, then the server
     * socket.
     */
    constructor(
        manager: PortForwardManager,
        client: SSHClient,
        parameters: Parameters,
        serverSocket: ServerSocket,
    ) : this(client, parameters, serverSocket, 3)

    /**
     * Targets branch 6, which completes the completer with the block's return value unless settled
     * is already true.
     */
    constructor(
        settled: AtomicBoolean,
        completer: ResultCompleter,
        block: () -> Any?,
    ) : this(settled, completer, block, 6)

    /**
     * Any code not listed here, including values outside 0 to 8, falls through to the
     * cancel-by-name branch.
     */
    override fun run() {
        when (action) {
            7 -> {
                // Record the finished work and notify the execution listeners
                val processor = target as WorkProcessor
                val holder = payload as FutureHolder
                val runner = extra as WorkRunner
                // Starts as true, so an interrupted or failed future still reports reschedule =
                // true to the listeners.
                var reschedule = true
                try {
                    reschedule = holder.future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(processor.lock) {
                    val id = WorkSpecs.idOf(runner.workSpec)
                    val workSpecId = id.workSpecId
                    // This is an identity check: cleanup happens only while the processor still
                    // holds this exact runner for the id. A different runner registered later
                    // under the same id is left alone.
                    if (processor.findRunner(workSpecId) === runner)
                        processor.cleanUp(workSpecId)
                    WorkLog.get().debug(WorkProcessor.TAG, WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule)
                    // Listeners are called while the lock is still held, and each gets the work id
                    // and the reschedule flag.
                    for (listener in processor.listeners) {
                        listener.onExecuted(id, reschedule)
                    }
                }
            }

            3 -> {
                // Run a local port forwarder on the server socket
                val client = target as SSHClient
                val parameters = payload as Parameters
                val serverSocket = extra as ServerSocket
                try {
                    // listen() blocks for as long as the forwarder runs; any failure is reported
                    // instead of escaping run(), and the socket closes with the forwarder.
                    client.newLocalPortForwarder(parameters, serverSocket).listen()
                } catch (e: Throwable) {
                    LoaderCallback.reportError(e)
                } finally {
                    runCatching { serverSocket.close() }
                }
            }

            0 -> {
                // Load the emoji font metadata on the given executor
                val loader = target as EmojiLoader
                val callback = payload as LoaderCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    // A null config becomes a RuntimeException, so it takes the same failure path
                    // as any other error in this block.
                    val config = FontConfigs.createDefault(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's own lock, before load is called, so
                    // it is in place by the time loading begins.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }

                    // The callback is wrapped together with the executor before it is handed to
                    // load.
                    config.metadataLoader.load(ForwardingCallback(callback, executor))
                } catch (t: Throwable) {
                    callback.onFailed(t)
                    // Any throwable, including one thrown by load, is first reported to the
                    // callback, and then the executor is shut down.
                    executor.shutdown()
                }
            }

            1 -> {
                // Handle the intent, then complete the result
                val intent = payload as Intent
                val resultSource = extra as ResultSource
                val processor = target as IntentProcessor
                try {
                    processor.processIntent(intent)
                } finally {
                    // setResult(null) runs even when processIntent throws, and that exception
                    // still leaves run after the result is set.
                    resultSource.setResult(null)
                }
            }

            2 -> {
                // Hand the event to its registered backend
                val context = payload as EventContext
                val backendName = context.backendName
                val event = extra as EventRecord
                val scheduler = target as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    val backend = scheduler.backendRegistry.get(backendName)
                    // If no backend is registered under this name, a warning is logged and the
                    // event is not stored.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        val guard = scheduler.guard
                        // The decorated event is stored through a StoreTask with action 1, which
                        // runs inside the critical section of the scheduler's guard.
                        val task = StoreTask(scheduler, context, decorated, 1)
                        (guard as EventStore).runCriticalSection(task)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, decoration or storage is swallowed once its
                    // message is logged.
                    logger.warning("Error scheduling event " + e.message)
                }
            }

            4 -> {
                // Pipe the connection's input into the output stream
                val inputStream = (payload as DirectConnection).inputStream
                // The connection's input stream is the source, and extra, an OutputStream, is the
                // destination.
                PortForwardManager.pipe(inputStream, extra as OutputStream)
            }

            5 -> {
                // Run the call unless the flag is already set
                val completer = payload as ResultCompleter
                val block = extra as BlockingCall
                // When the flag is already true, this task leaves the completer untouched.
                if (!(target as AtomicBoolean).get()) {
                    try {
                        block.invoke()
                        // On success the completer gets null. Any throwable from the call
                        // completes it exceptionally instead.
                        completer.set(null)
                    } catch (error: Throwable) {
                        completer.setException(error)
                    }
                }
            }

            6 -> {
                // Complete with the block's result unless the flag is already set
                val completer = payload as ResultCompleter
                @Suppress("UNCHECKED_CAST")
                val block = extra as () -> Any?
                if (!(target as AtomicBoolean).get()) {
                    try {
                        // Unlike action 5, the block's return value becomes the result.
                        completer.set(block.invoke())
                    } catch (error: Throwable) {
                        completer.setException(error)
                    }
                }
            }

            8 -> {
                // Takes the processor out of the holder and starts work for the token with the
                // given extras.
                val processor = (target as ProcessorHolder).processor as WorkProcessor
                processor.startWork(payload as StartToken, extra as WorkExtras)
            }

            else -> {
                // Cancel the work found under the given name
                val queries = (target as WorkDatabase).workSpecDao()
                // The query has one bound argument, the work name. It selects the ids of work
                // specs linked to that name through workname whose state is not 2, 3 or 5.
                val query = SqlQuery.acquire(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN " +
                            "(SELECT work_spec_id FROM workname WHERE name=?)"
                )
                query.bindString(1, payload as String)

                val database: RoomDb = queries.database as WorkDatabase_Impl
                // Room's check runs before the database is queried.
                database.assertQueryAllowed()
                val cursor: Cursor = DbUtils.query(database, query)

                // All ids are read into a list first. The finally block closes the cursor and
                // releases the query even if reading throws, and cancellation starts only after
                // that.
                val ids = try {
                    // The cursor's row count sizes the list. An empty result gives an empty list,
                    // and nothing is cancelled.
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }

                for (id in ids) {
                    // extra must be a WorkManagerHandle, and each id is cancelled with its own
                    // call.
                    WorkOps.cancelById(extra as WorkManagerHandle, id)
                }
            }
        }
    }
}
