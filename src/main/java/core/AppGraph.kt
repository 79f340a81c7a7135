package core

import android.app.Application
import android.content.Context
import app.billing.BillingManager
import com.fennono.app.FennoNoApp
import com.fennono.app.R
import com.fennono.app.data.Host
import com.fennono.app.widget.StatusWidget
import androidx.work.Configuration
import androidx.work.WorkManager
import com.fennono.app.push.PushManager
import app.alerts.SettingsRepository
import app.crypto.FieldCipher
import app.sync.VaultSync
import app.ai.AiService
import app.ssh.HostSessionRegistry
import app.ssh.SshConnectionManager
import app.agent.AgentClient
import app.agent.AgentStates
import app.agent.SystemStatsCollector
import app.alerts.HostTools
import app.ssh.PortForwardManager
import app.ssh.SftpConnector
import com.fennono.app.data.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.net.InetSocketAddress
import java.net.Socket
import app.ssh.TerminalSession
import app.ui.hosts.SortOrder

/**
 * The app's one object graph, built once in FennoNoApp.onCreate. Every container name the files
 * use (app.core.AppContainer, app.di.AppContainer, ...) stands for this class.
 */
class AppGraph(val app: Application) : container.AppContainer { // keys and alerts forms: the Java name of the graph
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val appLock = AppLock()
    val appState = AppState()

    // data and settings
    init { FieldCipher.init(app) }
    val database: AppDatabase = AppDatabase.create(app)
    val db: AppDatabase get() = database
    val settingsRepository: SettingsRepository = SettingsRepository(app)
    val settingsStore: SettingsRepository get() = settingsRepository
    val settings: SettingsRepository get() = settingsRepository
    val appComponent: SettingsRepository get() = settingsRepository

    // sync and AI
    val vault: VaultSync = VaultSync(database, settingsRepository)
    val vaultSync: VaultSync get() = vault
    val hubClient: VaultSync get() = vault
    val syncDao: VaultSync get() = vault
    val ai: AiService by lazy { AiService(settingsRepository, pushManager) }

    // billing, push, widget
    init {
        // The pull and widget workers run on WorkManager; where androidx.startup's provider has not
        // set it up before the app starts (Robolectric), it starts here with the defaults.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }
    val pushManager: PushManager by lazy { PushManager(app, settingsRepository, database) }
    val pushSession: PushManager get() = pushManager
    val alerts: PushManager get() = pushManager
    val billingManager: BillingManager by lazy { BillingManager(app as FennoNoApp, settingsRepository, appScope) }
    val billing: BillingManager get() = billingManager

    /** The widget rows for [hosts]: each is probed with a TCP connect to its SSH port. */
    suspend fun refreshIcons(ctx: Context, hosts: List<Host>): List<StatusWidget.Row> = coroutineScope {
        hosts.map { host ->
            async(Dispatchers.IO) {
                val online = runCatching {
                    Socket().use { it.connect(InetSocketAddress(host.address, host.port), 3_000) }
                }.isSuccess
                val status = ctx.getString(if (online) R.string.widget_online else R.string.widget_offline)
                StatusWidget.Row(host.id, host.displayName, online, status)
            }
        }.awaitAll()
    }

    // settings: the site's links (privacy, terms, website)
    @JvmField val urls: links.SiteUrls = links.SiteUrls(this)

    // ssh and sessions
    val sshConnectionManager: SshConnectionManager = SshConnectionManager(database)
    val ssh: SshConnectionManager get() = sshConnectionManager
    val sshConnector: SshConnectionManager get() = sshConnectionManager
    val sshManager: SshConnectionManager get() = sshConnectionManager
    val connectionManager: SshConnectionManager get() = sshConnectionManager
    val sessionManager: HostSessionRegistry by lazy { HostSessionRegistry(app as FennoNoApp, sshConnectionManager, portForwards) }
    val registry: HostSessionRegistry get() = sessionManager
    val sessions: HostSessionRegistry get() = sessionManager

    // sftp, forwards, keys
    val sftpConnector: SftpConnector = SftpConnector(sshConnectionManager)
    val files: SftpConnector get() = sftpConnector
    val fileTransfer: SftpConnector get() = sftpConnector
    val sshClient: SftpConnector get() = sftpConnector
    val portForwards: PortForwardManager = PortForwardManager(database, sshConnectionManager)
    val forwards: PortForwardManager get() = portForwards
    val manager: PortForwardManager get() = portForwards

    // tools and agent
    val hostCommands: HostTools by lazy { HostTools(sshConnectionManager) }
    val collector: SystemStatsCollector by lazy { SystemStatsCollector(sshConnectionManager) }
    val agentClient: AgentClient by lazy { AgentClient(app, database, sshConnectionManager, portForwards) }
    val alertMonitor: AgentClient get() = agentClient

    // server tools / monitoring bodies: the agent client as the alerts loads (MonitorRefresher, StatusLoader) name it
    val monitorRepository: AgentClient get() = agentClient
    // ... and the settings store as the settings body's writes (monitorCollect) name it
    val store: SettingsRepository get() = settingsRepository

    // agent and alerts screens
    /** The last agent status fetched per host id (the alerts screen's status header). */
    val agents: AgentStates by lazy { AgentStates() }

    // ai, sync, paywall screens
    /** The hosts as the chat screen observes them (hostStore.hosts). */
    val hostStore: AppGraph get() = this
    val hosts: kotlinx.coroutines.flow.StateFlow<List<com.fennono.app.data.Host>> by lazy {
        database.hostDao().observeAll().stateIn(appScope, SharingStarted.Eagerly, emptyList())
    }
    /** The session registry, under the name the chat reads it (terminalManager.sessions). */
    val terminalManager: HostSessionRegistry get() = sessionManager

    // AI provider settings (ai_settings): ProviderConfigLoad reads the stored configs as the field
    // providers (providers.find(id)).
    @JvmField val providers: AiService = ai

    // alert/host blocks (AlertComposables): connect opens a session, the host sort menu's order
    /** Opens a terminal session on [host] (the host card's terminal button). */
    fun connect(host: com.fennono.app.data.Host): TerminalSession = sessionManager.open(host)
    /** The host list's order as the sort menu last set it. */
    val hostSortOrder = kotlinx.coroutines.flow.MutableStateFlow(SortOrder.byName)
    suspend fun setSortOrder(order: SortOrder) { hostSortOrder.value = order }
    // settings writes and updates (app.ui2 ValueSetter, collectUpdates): every change of the settings
    val updates: kotlinx.coroutines.flow.StateFlow<app.alerts.Settings> get() = settingsRepository.settings
}
