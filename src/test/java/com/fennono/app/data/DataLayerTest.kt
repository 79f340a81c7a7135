package com.fennono.app.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.alerts.KnownHost
import app.crypto.FieldCipher
import core.AppGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())

    @Test
    fun hostIsStoredWithItsPasswordEncryptedAndReadBack() = runBlocking {
        val host = Host(name = "web", address = "127.0.0.1", password = FieldCipher.encrypt("s3cret"))
        graph.database.hostDao().insertHost(host)

        graph.db.openHelper.readableDatabase.query("SELECT password FROM hosts").use { c ->
            c.moveToFirst()
            assertNotEquals("s3cret", c.getString(0))
        }
        val read = graph.database.groupDao().findHostById(host.id)!!
        assertEquals("s3cret", FieldCipher.decrypt(read.password))
        assertEquals(host, read)
    }

    @Test
    fun observedHostsSkipDeletedAndPutFavoritesThenRecentFirst() = runBlocking {
        val dao = graph.database.hostDao()
        dao.upsertAll(listOf(
            Host(id = "a", name = "alpha"),
            Host(id = "b", name = "beta", lastConnectedAt = 5L),
            Host(id = "c", name = "gamma", favorite = true),
            Host(id = "d", name = "delta", deleted = true),
        ))
        assertEquals(listOf("c", "b", "a"), dao.observeAll().first().map { it.id })
        assertEquals(4, dao.getAll().size)
    }

    @Test
    fun keysAreStoredReadAndDeleted() = runBlocking {
        val key = SshKey(name = "laptop", privateKey = FieldCipher.encrypt("PRIVATE"))
        graph.database.sshKeyDao().upsertAll(listOf(key))
        assertEquals(key, graph.database.keyDao().findKeyById(key.id))
        assertEquals(listOf(key), graph.database.sshKeyDao().getAllKeys())
        graph.database.keys().delete(key)
        assertEquals(emptyList<SshKey>(), graph.database.keyDao().getAll())
    }

    @Test
    fun knownHostKeepsOneRowPerKeyTypeAndDeleteClearsTheHost() = runBlocking {
        val dao = graph.database.knownHostDao()
        dao.addKnownHost(KnownHost("h:22", "ssh-ed25519", "SHA256:one", 1L))
        dao.addKnownHost(KnownHost("h:22", "ssh-rsa", "SHA256:two", 2L))
        dao.addKnownHost(KnownHost("h:22", "ssh-rsa", "SHA256:three", 3L))
        assertEquals(setOf("SHA256:one", "SHA256:three"), dao.getKnownHosts("h:22").map { it.fingerprint }.toSet())
        dao.deleteKnownHost("h:22")
        assertTrue(dao.getKnownHosts("h:22").isEmpty())
    }

    @Test
    fun snippetsAreCountedListedAndDeleted() = runBlocking {
        val dao = graph.database.snippetDao()
        assertEquals(0, dao.count())
        val snippets = listOf(Snippet(name = "b"), Snippet(name = "A"), Snippet(name = "gone", deleted = true))
        dao.insertAll(snippets)
        assertEquals(3, dao.count())
        assertEquals(listOf("A", "b"), dao.observeAll().first().map { it.name })
        dao.deleteById(snippets[0].id)
        assertEquals(2, dao.getAll().size)
    }

    @Test
    fun snippetRenderFillsPlaceholdersByName() {
        val snippet = Snippet(command = "systemctl restart {{service:nginx}} && journalctl -u {{service:nginx}} -n {{lines}}")
        assertEquals("systemctl restart sshd && journalctl -u sshd -n {{lines}}", snippet.render(mapOf("service" to "sshd")))
        assertTrue(Snippet(command = "docker ps --format '{{.Names}}\\t{{ .Image }}'").placeholders().isEmpty())
    }

    @Test
    fun cipherKeepsEmptyValuesEmptyAndUsesAFreshNonce() {
        assertEquals("", FieldCipher.encrypt(""))
        assertEquals("", FieldCipher.decrypt(""))
        assertNotEquals(FieldCipher.encrypt("token"), FieldCipher.encrypt("token"))
    }
}
