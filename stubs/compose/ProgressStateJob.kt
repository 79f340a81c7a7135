// Stand-in for activity-compose's predictive-back callback (PredictiveBackHandlerCallback, internal to
// the library and bundled into the app by R8 under this name): whether back handling is enabled, the
// running gesture's progress, and the listener told of each enabled change.
package compose

import progress.ProgressChannel

class ProgressStateJob(var enabled: Boolean) {
    var progress: ProgressChannel? = null
    var onEnabledChanged: (() -> Unit)? = null
}
