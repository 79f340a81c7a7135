/*
 * Loads the current settings by lazily creating one preferences store kept on
 * SettingsDataStore.delegate and then reading a preferences value from that store's data flow. The
 * store is created under the delegate's lock with a null check both before and inside the lock, so
 * concurrent callers end up sharing the same instance. The preferences value is then converted by
 * SettingsRepository.readSettings.
 */
package app.alerts

import android.content.Context

import com.fennono.app.FennoNoApp

import datastorecore.MigrationInitializer
import datastorecore.StoreApi
import datastorecore.StoreImpl
import filesystems.FileSystems
import flows.FlowOps
import handlers.DefaultHandlers
import prefs.MutablePrefs
import prefstore.StoreFileProducer
import prefwrap.PrefsDataStore
import producers.FileProducer
import scopes.WorkScope
import storage.FileStorage

/** Reads the current preferences, creating the settings store on first use. */
class AppSettingsLoader(private val repository: SettingsRepository) : suspend (WorkScope) -> Any? {

    override suspend fun invoke(scope: WorkScope): Any? {
        val context: Context = repository.app as FennoNoApp
        val delegate = SettingsDataStore.delegate
        // The unlocked read lets every call after the first skip the lock once instance has been
        // set.
        var store = delegate.instance
        if (store == null) {
            store = synchronized(delegate.lock) {
                // This is checked again inside the lock because another caller may set instance
                // between the outer check and taking the lock; without it, a second store would
                // replace the first.
                if (delegate.instance == null) {
                    val applicationContext = context.applicationContext
                    val migrationsFactory = delegate.migrationsFactory
                    // The factory's result must be a List, or the cast fails before anything is
                    // stored.
                    val migrations = migrationsFactory.invoke(applicationContext) as List<*>
                    val storeScope = delegate.scope
                    val fileProducer = StoreFileProducer(0, applicationContext, delegate)
                    val storage = FileStorage(FileSystems.SYSTEM, FileProducer(fileProducer, 1))
                    val corruptionHandler = DefaultHandlers(22)
                    val initializers = listOf(MigrationInitializer(migrations, null))
                    val dataStore = StoreImpl(storage, initializers, corruptionHandler, storeScope)
                    val wrapped = PrefsDataStore(dataStore)
                    // The store is wrapped in PrefsDataStore twice before it is published.
                    delegate.instance = PrefsDataStore(wrapped)
                }
                delegate.instance!!
            }
        }
        val data = (store.delegate as StoreApi).data()
        // Only the value that FlowOps.first takes from the data flow is used; later updates are
        // not observed here.
        val preferences = FlowOps.first(data)
        return SettingsRepository.readSettings(repository, preferences as MutablePrefs)
    }
}
