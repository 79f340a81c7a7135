package com.fennono.app.data

import app.alerts.AppComponent
import app.alerts.ComponentHolder
import app.alerts.HostCommands
import app.alerts.HostDao
import app.alerts.HostDao2
import app.alerts.KeyDao
import app.db.DatabaseBase

/**
 * Every accessor is abstract, so a concrete subclass of DatabaseBase must supply each of them.
 */
abstract class AppDatabase : DatabaseBase() {
    abstract fun hostDao(): HostDao
    abstract fun keyDao(): AppComponent
    abstract fun groupDao(): HostDao2
    abstract fun snippetDao(): HostCommands
    abstract fun sessionDao(): KeyDao
    abstract fun settingsDao(): ComponentHolder

    companion object
}
