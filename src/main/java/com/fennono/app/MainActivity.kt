/*
 * Hosts the Compose UI and links launch intents, app lock and biometric prompts to the shared
 * AppGraph. onCreate seeds the loading flag from app state, stores the "open" deep-link extra,
 * registers a process lifecycle observer and sets the content. onNewIntent replaces that pending
 * target later. authenticate shows a biometric-or-credential prompt, and requestUnlock unlocks the
 * app lock only on success.
 */
package com.fennono.app

import G1.B_2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.alerts.Settings
import core.AppContent
import core.AppLifecycleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import results.ActivityResultHandler

class MainActivity : AppCompatActivity() {
    /**
     * Set once from app state in onCreate; nothing here keeps it updated afterwards.
     */
    val loadingState = MutableStateFlow(false)
    /**
     * Holds the "open" extra and is null when the launching intent has none.
     */
    val pendingOpenTarget = MutableStateFlow<String?>(null)
    /** The same pending route under the name app.ui.ComposeScreenLambda reads it by. */
    val pendingNavigation get() = pendingOpenTarget

    var lastUpdateTime = 0L

    /**
     * As a property initializer this registers during construction, before the activity is
     * started, which registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(B_2(4), ActivityResultHandler(15))

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // Application.onCreate has already run by now, so graph is initialized.
        val graph = (application as FennoNoApp).graph

        loadingState.value = graph.appState.current().loading

        // Deep link target passed with the launching intent.
        pendingOpenTarget.value = intent?.getStringExtra("open")

        // Observes the foreground and background lifecycle of the whole process, not of this
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this, graph))

        setContent {
            AppContent(activity = this@MainActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused activity overwrites the pending target, setting it to null when the new intent
        // lacks the extra; the activity's intent property still returns the original intent.
        pendingOpenTarget.value = intent.getStringExtra("open")
    }

    /** Asks for biometrics or the device credential; a successful prompt opens the app lock. */
    fun requestUnlock() {
        // A failed or cancelled prompt leaves the lock state unchanged.
        authenticate { ok -> if (ok) (application as FennoNoApp).graph.appLock.unlock() }
    }

    /** The main screen passes the settings here: the app lock follows its setting. */
    fun onSettingsChanged(settings: Settings) {
        (application as FennoNoApp).graph.appLock.setEnabled(settings.biometricLock)
    }

    // Biometric authentication
    fun authenticate(onAuthComplete: (Boolean) -> Unit) {
        // getMainExecutor exists from API 28; older devices post to a main-looper Handler, so
        // callbacks always run on the main thread.
        val executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getMainExecutor()
        } else { androidx.core.os.HandlerExecutor(Handler(getMainLooper())) }

        val callback = object : androidx.biometric.BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: androidx.biometric.BiometricPrompt.AuthenticationResult) { onAuthComplete(true) }
            // Called for each rejected attempt while the prompt stays open, so onAuthComplete can
            // receive false several times before a final result.
            override fun onAuthenticationFailed() { onAuthComplete(false) }
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) { onAuthComplete(false) }
        }

        val promptInfo = androidx.biometric.BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_prompt_title))
            .setSubtitle(getString(R.string.biometric_prompt_subtitle))
            .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK or androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL)
            .build()

        androidx.biometric.BiometricPrompt(this, executor, callback).authenticate(promptInfo)
    }

    companion object { const val DEFAULT_FLAGS = 0 }
}
