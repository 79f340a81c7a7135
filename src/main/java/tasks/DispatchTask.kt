/*
 * Runs one of about thirty small jobs, where kind picks the job and the two untyped slots, onStop
 * and config, hold the objects it needs, cast when used. The jobs include IPC connection setup and
 * request timeouts, API client connection results, task continuations and listener callbacks,
 * billing timeouts, coroutine resumption and activity recreation. The secondary constructors fix
 * kind for some cases. Kind 29, whose config is a SerialQueueExecutor, is a worker that drains
 * that executor's queue, and it reuses onStop to hold the task that is running. toString reports
 * that worker's progress.
 */
package tasks

import account.AccountAccessor
import android.animation.ValueAnimator
import android.app.Application
import android.graphics.Typeface
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.view.View
import apiclient.ApiManager
import apiclient.ClientHandler
import apiclient.ClientKey
import billing.BillingCallback
import billing.BillingConnection
import billing.BillingOutcome
import billing.BillingResults
import billing.BillingStatus
import binding.CallbackState
import biometric.PromptFragment
import biometric.PromptLiveData
import biometric.PromptResult
import client.ServiceClient
import com.google.android.gms.internal.play_billing.r_2
import com.google.android.gms.internal.play_billing.t_2
import com.google.android.gms.internal.play_billing.w_2
import com.google.android.gms.internal.play_billing.x_2
import common.MessengerHandle
import constraints.ConstraintListener
import consumer.ValueConsumer
import context.EmptyContext
import coroutines.CoroutineBuilders
import coroutines.PendingContinuation
import coroutines.ResultHolder
import coroutines.ServiceEvent
import dispatch.LimitedWorkDispatcher
import font.FontCallbackHolder
import foreground.ForegroundTracker
import futures.CancelListener
import futures.CompleteListener
import futures.ContinuationCompletion
import futures.FailureListener
import futures.PendingTask
import futures.ResultContinuation
import futures.SuccessListener
import futures.TaskCallback
import futures.TaskExecutionException
import futures.TaskExecutors
import ipc.IpcRequestException
import logging.WorkLogger
import mainthread.MainLoopDispatcher
import purchases.PurchasesListener
import recreate.LifecycleCheck
import recreate.Recreator
import scheduling.DelayedScheduler
import selection.SelectionClause
import selection.SelectionImpl
import sequential.SerialQueueExecutor
import app.db.LockedHolder
import settings.AnimationOptions
import status.ConnectionStatus
import text.TypefaceReceiver
import views.ViewHolderState
import views.ViewUtils
import work.FieldCipher
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level

/**
 * onStop is a var because kinds 6 and 29 overwrite it with the task they are about to run.
 */
class DispatchTask(
    val kind: Int,
    var onStop: Any?,
    val config: Any?
) : Runnable {
    // Same fields, with the two values given in reverse order
    constructor(kind: Int, config: Any?, onStop: Any?, reversed: Boolean) : this(kind, onStop, config)
    /**
     * kind 29 is handled by the else branch of run. onStop starts null and config holds the
     * executor.
     */
    constructor(executor: SerialQueueExecutor) : this(29, null, executor)
    /**
     * Only the view and the animator are kept. Kind 28 refreshes the view and then starts the
     * animator.
     */
    constructor(view: View, state: ViewHolderState, options: AnimationOptions, animator: ValueAnimator) : this(28, view, animator)
    /**
     * Kind 21 posts the text to the fragment's view model.
     */
    constructor(fragment: PromptFragment, code: Int, text: CharSequence) : this(21, text, fragment)

    /**
     * Looks up the spec of the running work under the processor lock and skips the work if it is
     * not running or has no constraints. Otherwise it stores the spec and the constraint-listening
     * job, both keyed by the spec's generational id, under the tracker lock, so the two maps are
     * updated together.
     */
    private fun startTracking() {
        val processor = (config as ForegroundTracker).workManager.processor
        val workSpecId = onStop as String
        val spec = synchronized(processor.lock) {
            val running = processor.getRunning(workSpecId)
            // This is null when no work with that id is currently running.
            if (running != null) running.spec else null
        }
        if (spec != null && spec.hasConstraints()) {
            synchronized((config as ForegroundTracker).lock) {
                (config as ForegroundTracker).specsById.put(FieldCipher.generationalId(spec), spec)
                val tracker = config as ForegroundTracker
                val job = ConstraintListener.listen(
                    tracker.constraintsTracker,
                    spec,
                    tracker.taskExecutor.dispatcher as ResultHolder,
                    tracker
                )
                (config as ForegroundTracker).jobsById.put(FieldCipher.generationalId(spec), job)
            }
        }
    }

    /**
     * The finally block schedules the next task even when the current one throws, so one failure
     * does not stall the chain.
     */
    private fun runAndScheduleNext() {
        try {
            (config as Runnable).run()
        } finally {
            synchronized((onStop as LockedHolder).lock) {
                (onStop as LockedHolder).scheduleNext()
            }
        }
    }

    /**
     * The listener is read and called under the handle lock. A null listener means nothing is
     * notified.
     */
    private fun notifySuccess() {
        synchronized((config as TaskCallback).handle) {
            val listener = (config as TaskCallback).listener as SuccessListener?
            listener?.onSuccess((onStop as PendingTask).resultOrThrow())
        }
    }

    /**
     * Claims the executor once by setting its state to 4 and incrementing runCount. If the state
     * is already 4, another worker owns the queue and this one returns. Each pass polls one task
     * under the queue lock and runs it outside the lock, so other threads can keep submitting. An
     * empty queue sets the state to 1 and ends the loop. A RuntimeException is logged and the loop
     * continues, while an Error propagates to run.
     */
    fun runQueue() {
        var claimed = false
        var interrupted = false
        try {
            while (true) {
                synchronized((config as SerialQueueExecutor).queue) {
                    if (!claimed) {
                        val executor = config as SerialQueueExecutor
                        if (executor.state == 4) {
                            return
                        }
                        // runCount increases once per claim, not once per task.
                        executor.runCount += 1L
                        executor.state = 4
                        claimed = true
                    }
                    // Keeping the current task in onStop lets toString report it while it runs.
                    onStop = (config as SerialQueueExecutor).queue.poll() as Runnable?
                    if (onStop == null) {
                        (config as SerialQueueExecutor).state = 1
                        return
                    }
                }
                // Thread.interrupted() clears the flag before each task, so an interrupt left by
                // one task does not leak into the next. The flag is re-raised in the finally block
                // below.
                interrupted = interrupted or Thread.interrupted()
                try {
                    (onStop as Runnable).run()
                } catch (e: RuntimeException) {
                    SerialQueueExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + onStop, e)
                } finally {
                    // Clearing onStop makes toString show the executor state again instead of the
                    // finished task.
                    onStop = null
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 handles a service binding under the connection lock. A null binder
                // disconnects. If creating the messenger throws, it disconnects and returns with
                // the state unchanged. On success it sets the state to 2 and posts ConnectionTask
                // kind 0 to the client's executor.
                val connection = onStop as IpcConnection
                val binder = config as IBinder?
                synchronized(connection) {
                    if (binder == null) {
                        connection.disconnect(0, "Null service connection")
                    } else {
                        try {
                            connection.messenger = MessengerHandle(binder)
                        } catch (e: RemoteException) {
                            connection.disconnect(0, e.message)
                            return
                        }
                        connection.state = 2
                        (connection.client.executor as ScheduledExecutorService).execute(ConnectionTask(connection, 0))
                    }
                }
            }
            1 -> {
                // Kind 1 is a request timeout. It acts only if the request is still pending. When
                // a response has already removed the request, this does nothing.
                val connection = onStop as IpcConnection
                val requestId = (config as PendingRequest).requestId
                synchronized(connection) {
                    val request = connection.pendingRequests.get(requestId) as PendingRequest?
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId)
                        connection.pendingRequests.remove(requestId)
                        request.fail(IpcRequestException("Timed out waiting for response", null))
                        connection.maybeUnbind()
                    }
                }
            }
            // Kind 2 applies a connection result for a registered client. If the handler is gone,
            // the result is ignored. For code 0, a client that needs sign-in connects only when an
            // account accessor exists. Any other client connects with no account and its default
            // scopes. If that throws SecurityException, it disconnects and reports status code 10.
            2 -> {
                val state = config as CallbackState
                val handler = (state.manager as ApiManager).clients.get(state.clientKey as ClientKey) as ClientHandler?
                if (handler != null) {
                    val status = onStop as ConnectionStatus
                    if (status.code == 0) {
                        state.connected = true
                        val client = state.client as ServiceClient
                        if (client.requiresSignIn()) {
                            if (state.connected) {
                                val accessor = state.accountAccessor as AccountAccessor?
                                if (accessor != null) {
                                    client.connectService(accessor, state.scopes as Set<Nothing>)
                                }
                            }
                        } else {
                            try {
                                client.connectService(null, client.defaultScopes())
                            } catch (e: SecurityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e)
                                client.disconnect("Failed to get service from broker.")
                                handler.onFailed(ConnectionStatus(10), null)
                            }
                        }
                    } else {
                        handler.onFailed(status, null)
                    }
                }
            }
            // Kinds 3 and 4 resume a pending continuation. Their slots are used in opposite order.
            3 -> (config as PendingContinuation).resumeOn(onStop as ServiceEvent)
            4 -> (onStop as PendingContinuation).resumeOn(config as MainLoopDispatcher)
            5 -> {
                // Kind 5 logs the spec id before handing the spec to the scheduler.
                val logger = WorkLogger.get()
                val tag = DelayedScheduler.TAG
                val spec = onStop as common.WorkSpecRecord
                logger.debug(tag, "Scheduling work " + spec.id)
                (config as DelayedScheduler).scheduler.schedule(spec)
            }
            // Each task's exception goes to the handler, so one failure does not end the loop. The
            // loop stops when nextTask returns null. Example: after the 16th task ranTasks is 16,
            // so the check runs. If a dispatch is needed, this same object is re-dispatched with
            // onStop set to the next task, and a new run starts counting from zero. If no dispatch
            // is needed, ranTasks keeps growing and the check repeats after every later task.
            6 -> {
                var ranTasks = 0
                while (true) {
                    try {
                        (onStop as Runnable).run()
                    } catch (t: Throwable) {
                        CoroutineBuilders.handleException(EmptyContext.instance, t)
                    }
                    val limited = config as LimitedWorkDispatcher
                    val next = limited.nextTask() ?: return
                    onStop = next
                    // After 16 tasks in a row, hand the worker back to the dispatcher if it wants it
                    if (++ranTasks < 16) {
                        continue
                    }
                    val dispatcher = limited.dispatcher
                    if (dispatcher.isDispatchNeeded(limited)) {
                        dispatcher.dispatch(limited, this)
                        return
                    }
                }
            }
            // Kind 7 stores config as the check's token, and kind 8 unregisters the check from the
            // application.
            7 -> (onStop as LifecycleCheck).token = config
            8 -> (onStop as Application).unregisterActivityLifecycleCallbacks(config as LifecycleCheck)
            // Kind 9 uses the four-argument stop with a reason when it exists, and otherwise the
            // three-argument stop. A RuntimeException is rethrown only if its class is exactly
            // RuntimeException and its message starts with "Unable to stop". Subclasses and other
            // messages are dropped silently, and any other throwable is only logged.
            9 -> {
                try {
                    val stopWithReason = Recreator.performStopWithReason
                    if (stopWithReason != null) {
                        stopWithReason.invoke(onStop, config, false, "AppCompat recreation")
                    } else {
                        Recreator.performStop.invoke(onStop, config, false)
                    }
                } catch (e: RuntimeException) {
                    // Only a plain "Unable to stop" failure is passed on
                    if (e.javaClass == RuntimeException::class.java &&
                        e.message != null &&
                        e.message!!.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (t: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t)
                }
            }
            // Kind 10 completes the selection clause with Unit as its value.
            10 -> (onStop as SelectionImpl).complete(config as SelectionClause, Unit)
            11 -> startTracking()
            12 -> runAndScheduleNext()
            13 -> {
                // If the receiver is null, the loaded typeface is dropped.
                val receiver = (onStop as FontCallbackHolder).receiver as TypefaceReceiver?
                receiver?.onTypefaceLoaded(config as Typeface)
            }
            14 -> (onStop as ValueConsumer).accept(config)
            // Kind 15 chains a value continuation. If the source is canceled, the result is
            // canceled without calling the continuation. A TaskExecutionException is unwrapped to
            // its cause when that cause is an Exception, and any other failure is stored as it is.
            15 -> {
                val completion = config as ContinuationCompletion
                if ((onStop as PendingTask).canceled) {
                    completion.resultTask.setCanceled()
                } else {
                    val result = try {
                        completion.continuation.then(onStop as PendingTask)
                    } catch (e: TaskExecutionException) {
                        val cause = e.cause
                        if (cause is Exception) {
                            completion.resultTask.setException(cause)
                        } else {
                            completion.resultTask.setException(e)
                        }
                        return
                    } catch (e: Exception) {
                        completion.resultTask.setException(e)
                        return
                    }
                    completion.resultTask.setResult(result)
                }
            }
            // Kind 16 chains a continuation that returns another task. A null task fails with
            // NullPointerException. Otherwise, the success, failure and cancel listeners are
            // attached to the returned task on the immediate executor.
            16 -> {
                val completion = config as ContinuationCompletion
                val next = try {
                    completion.continuation.then(onStop as PendingTask) as PendingTask?
                } catch (e: TaskExecutionException) {
                    val cause = e.cause
                    if (cause is Exception) {
                        completion.resultTask.setException(cause)
                    } else {
                        completion.resultTask.setException(e)
                    }
                    return
                } catch (e: Exception) {
                    completion.resultTask.setException(e)
                    return
                }
                if (next == null) {
                    completion.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = TaskExecutors.immediate
                    next.addSuccessListener(executor, completion)
                    val failureCallback = TaskCallback(executor, completion as FailureListener)
                    val listeners = next.listeners
                    listeners.add(failureCallback)
                    // Flushing after each add makes an already-completed task notify the listener
                    // just added, instead of never calling it.
                    next.flushIfComplete()
                    listeners.add(TaskCallback(executor, completion as CancelListener))
                    next.flushIfComplete()
                }
            }
            // Kind 17 calls the complete listener under the handle lock.
            17 -> synchronized((config as TaskCallback).handle) {
                ((config as TaskCallback).listener as CompleteListener?)?.onComplete(onStop as PendingTask)
            }
            18 -> notifySuccess()
            // Kind 19 passes the source result to the success continuation and reports failure or
            // cancellation to the same callback. The task it returns is chained the same way as in
            // kind 16.
            19 -> {
                val callback = config as TaskCallback
                val next = try {
                    (callback.handle as ResultContinuation).then((onStop as PendingTask).resultOrThrow()) as PendingTask?
                } catch (e: TaskExecutionException) {
                    val cause = e.cause
                    if (cause is Exception) {
                        callback.onFailure(cause)
                    } else {
                        callback.onFailure(e)
                    }
                    return
                } catch (e: CancellationException) {
                    callback.onCanceled()
                    return
                } catch (e: Exception) {
                    callback.onFailure(e)
                    return
                }
                if (next == null) {
                    callback.onFailure(NullPointerException("Continuation returned null"))
                    return
                }
                val executor = TaskExecutors.immediate
                next.addSuccessListener(executor, callback)
                val failureCallback = TaskCallback(executor, callback as FailureListener)
                val listeners = next.listeners
                listeners.add(failureCallback)
                next.flushIfComplete()
                listeners.add(TaskCallback(executor, callback as CancelListener))
                next.flushIfComplete()
            }
            // Kind 20 runs the callable into the task. Exceptions are stored as they are, and
            // other throwables such as Errors are wrapped in RuntimeException, so the task always
            // receives an Exception.
            20 -> {
                val task = onStop as PendingTask
                try {
                    task.setResult((config as Callable<*>).call())
                } catch (exception: Exception) {
                    task.setException(exception)
                } catch (throwable: Throwable) {
                    task.setException(RuntimeException(throwable))
                }
            }
            // Kinds 21 and 22 create the live data on first use before posting text or a result to
            // it.
            21 -> {
                val viewModel = (config as PromptFragment).viewModel
                if (viewModel.messages == null) {
                    viewModel.messages = PromptLiveData()
                }
                viewModel.messages.postText(onStop as CharSequence)
            }
            22 -> {
                val viewModel = (config as PromptFragment).viewModel
                if (viewModel.messages == null) {
                    viewModel.messages = PromptLiveData()
                }
                viewModel.messages.postResult(onStop as PromptResult)
            }
            // Kind 23 logs the timed-out result and then passes it to the callback.
            23 -> {
                val result = BillingResults.timedOut
                (onStop as BillingConnection).logFailure(24, 3, result)
                (config as BillingCallback).onResponse(result)
            }
            // Kind 24 hands the status to the purchases listener when one is set.
            24 -> {
                val connection = onStop as BillingConnection
                val status = config as BillingStatus
                val listener = connection.broadcastManager.listener as PurchasesListener?
                if (listener != null) {
                    listener.onPurchases(status, null)
                } else {
                    w_2.h("BillingClient", "No valid listener is set in BroadcastManager")
                }
            }
            // Kind 25 interrupts and cancels the future only while it is still running, and only
            // in that case runs the optional fallback.
            25 -> {
                val future = onStop as Future<*>
                if (!future.isDone && !future.isCancelled) {
                    future.cancel(true)
                    w_2.h("BillingClient", "Async task is taking too long, cancel it!")
                    val fallback = config as Runnable?
                    fallback?.run()
                }
            }
            // Kinds 26 and 27 log the timed-out result and deliver it together with the list from
            // x_2.e. Kind 26 completes a deferred value, and kind 27 calls the callback.
            26 -> {
                val result = BillingResults.timedOut
                (onStop as BillingConnection).logFailure(24, 7, result)
                val defaultList: r_2 = t_2.b
                val emptyList = x_2.e
                val callback = config as BillingCallback
                val outcome = BillingOutcome(result, emptyList)
                callback.deferred.complete(outcome)
            }
            27 -> {
                val result = BillingResults.timedOut
                (onStop as BillingConnection).logFailure(24, 9, result)
                val defaultList: r_2 = t_2.b
                val emptyList = x_2.e
                (config as BillingCallback).onResponseWithList(result, emptyList)
            }
            // Kind 28 refreshes the view before it starts the animator.
            28 -> {
                ViewUtils.refresh(onStop as View)
                (config as ValueAnimator).start()
            }
            else -> {
                try {
                    runQueue()
                } catch (e: Error) {
                    synchronized((config as SerialQueueExecutor).queue) {
                        (config as SerialQueueExecutor).state = 1
                    }
                    throw e
                }
            }
        }
    }

    /**
     * For the worker kind, toString shows the running task if there is one, and otherwise names
     * the state, where 1 is IDLE and 4 is RUNNING. Other kinds use the default text.
     */
    override fun toString(): String = when (kind) {
        29 -> {
            val running = onStop as Runnable?
            if (running != null) {
                "SequentialExecutorWorker{running=" + running + "}"
            } else {
                val state = when ((config as SerialQueueExecutor).state) {
                    1 -> "IDLE"
                    2 -> "QUEUING"
                    3 -> "QUEUED"
                    4 -> "RUNNING"
                    else -> "null"
                }
                "SequentialExecutorWorker{state=" + state + "}"
            }
        }
        else -> super.toString()
    }
}
