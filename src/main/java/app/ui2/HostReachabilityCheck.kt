/*
 * Starts a stats-polling flow for one host and collects it with a HostReachabilityState built from
 * the nine state holders passed in. The object only stores its dependencies until invoke is
 * called. From then on, each emission of the flow is handled by that collector, so all reporting
 * of results goes through it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.agent.CollectStatsJob
import app.alerts.AppContainer
import com.fennono.app.data.Host
import e0.q_2 as AppViewModel
import kotlinx.coroutines.flow.flow

/**
 * Every constructor argument is forwarded unchanged: the container's collector and the host go to
 * the polling job, and the remaining holders go to the collector.
 */
class HostReachabilityCheck(
    private val session: AppContainer,
    private val host: Host,
    private val nameState: AppViewModel,
    private val addressState: AppViewModel,
    private val portState: AppViewModel,
    private val userState: AppViewModel,
    private val keyState: AppViewModel,
    private val passwordState: AppViewModel,
    private val timeoutState: AppViewModel,
    private val busyState: U.X_2,
    private val resultState: U.X_2
) {
    /**
     * Suspends for as long as the flow runs, because collect does not return until the flow
     * completes. Cancelling the calling coroutine ends the polling.
     */
    suspend operator fun invoke() {
        // Polls the host every 2500 ms and feeds each result to the collector below.
        flow(
            CollectStatsJob(
                2500L,
                session.collector,
                host,
                null,
            )
        )
            .collect(
                HostReachabilityState(
                    nameState = nameState,
                    addressState = addressState,
                    portState = portState,
                    userState = userState,
                    keyState = keyState,
                    passwordState = passwordState,
                    timeoutState = timeoutState,
                    busyState = busyState,
                    resultState = resultState,
                ))
    }
}
