package app.ui2

/**
 * What the reachability poll collects into: MetricsCollector, with the seven histories (CPU,
 * RAM, network in and out, disk read and write, load), the latest snapshot and the error text.
 */
internal fun HostReachabilityState(
    nameState: e0.q_2,
    addressState: e0.q_2,
    portState: e0.q_2,
    userState: e0.q_2,
    keyState: e0.q_2,
    passwordState: e0.q_2,
    timeoutState: e0.q_2,
    busyState: U.X_2,
    resultState: U.X_2,
) = MetricsCollector(nameState, addressState, portState, userState, keyState, passwordState, timeoutState, busyState, resultState)
