package app.ui2

import app.core.AppContainer
import app.deploy.ServiceEntry
import com.fennono.app.data.Host

/**
 * Fetches the output of a service on the host and hands it, with the unit name
 * stripped of ".service", to the holder's callback.
 */
class ServiceFetchCoroutine(
    private val holder: C.A_2,
    private val service: ServiceEntry,
    private val container: AppContainer,
) : suspend () -> Unit {
    constructor(holder: C.A_2, service: ServiceEntry, container: AppContainer, completion: Any?) : this(holder, service, container)

    override suspend fun invoke() {
        // Only the callback receives the shortened name. The fetch below still uses the full
        // service.name.
        val unitName = X7.o_2.x0(service.name, ".service")
        val commands = container.hostCommands
        @Suppress("UNCHECKED_CAST")
        val onResult = holder.f as Function2<Any?, Any?, Any?>
        val output = commands.serviceLogs(holder.b as Host, service.name, 200)
        onResult.invoke(unitName, output)
    }
}
