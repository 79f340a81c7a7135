/*
 * Turns each incoming Firebase data message into a PushMessage and passes it to the app graph's
 * pushSession on an IO coroutine, and asks pushSession to reregister whenever a new token arrives.
 */
package com.fennono.app.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fennono.app.FennoNoApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(msg: RemoteMessage) {
        val data = msg.data
        // Missing data keys become empty strings, and at is the receipt time in whole seconds
        // rather than a payload value.
        val pm = PushMessage(
            id = data["id"] ?: "",
            title = data["title"] ?: "",
            body = data["body"] ?: "",
            severity = data["severity"] ?: "",
            kind = data["kind"] ?: "",
            host = data["host"] ?: "",
            eventId = data["event_id"] ?: "",
            at = System.currentTimeMillis() / 1000,
        )
        val graph = (application as FennoNoApp).graph
        // Each call builds its own scope with no parent job, so the launched work is not cancelled
        // with the service.
        CoroutineScope(Dispatchers.IO).launch {
            graph.pushSession.onMessageReceived(pm)
        }
    }

    /**
     * The new token is not passed on; reregister is called without arguments.
     */
    override fun onNewToken(token: String) {
        val graph = (application as FennoNoApp).graph
        CoroutineScope(Dispatchers.IO).launch {
            graph.pushSession.reregister()
        }
    }
}
