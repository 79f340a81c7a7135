/*
 * Hands the container's dispatcher a lambda that returns the repository.
 */
package app.ui2

import app.di.AppContainer
import app.repository.SessionRepository

object ObserveSessionsJob {

    suspend fun run(graph: AppContainer, repository: SessionRepository) {
        graph.dispatcher.dispatch { repository }
    }
}
