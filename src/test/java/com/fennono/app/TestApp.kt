package com.fennono.app

import kotlinx.coroutines.runBlocking

/**
 * The app as the tests start it (robolectric.properties): onboarding already done, so a test's
 * activity opens on the main screen. OnboardingTest starts with the flag cleared.
 */
class TestApp : FennoNoApp() {
    override fun onCreate() {
        super.onCreate()
        runBlocking { graph.settings.update { it.copy(onboarded = true) } }
    }
}
