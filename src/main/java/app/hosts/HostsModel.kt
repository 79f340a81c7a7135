package app.hosts

/** The hosts screens' model under the name the host menu (AgentScreenLambda variant 2) uses: the app graph. */
typealias HostsModel = core.AppGraph
