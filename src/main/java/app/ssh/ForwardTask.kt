/*
 * Runs one of two jobs picked by kind. Kind 0 serves a single client socket as a SOCKS5 CONNECT
 * proxy: relay reads the handshake, opens an SSH direct-tcpip channel to the requested host and
 * port, then moves bytes both ways while counting the connection on the manager. Any other kind
 * cancels each item in a list and hands the list, with two more arguments, to d2.i_2.b.
 */
package app.ssh

import androidx.work.impl.WorkDatabase
import app.ssh.ProxyTask as DispatchTask
import com.fennono.app.data.PortForward
import java.io.DataInputStream
import java.net.InetAddress
import java.net.Socket
import net.schmizz.sshj.SSHClient

class ForwardTask(val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val client = arg4 as SSHClient
                val fwd = arg2 as PortForward
                val socket = arg3 as Socket
                val manager = arg1 as PortForwardManager
                socket.use {
                    // Errors from a dropped client or a failed channel are swallowed here; use
                    // still closes the socket afterwards.
                    try { relay(manager, fwd, client, it) } catch (expected: Exception) { }
                }
            }
            else -> {
                val works = arg1 as List<d2.g_2>
                for (work in works) work.cancel((arg2 as l2.h_2).a)
                d2.i_2.b(arg3 as c2.a_2, arg4 as WorkDatabase, works)
            }
        }
    }

    // Serves one SOCKS5 client through a direct-tcpip channel of the SSH connection.
    private fun relay(manager: PortForwardManager, fwd: PortForward, ssh: SSHClient, remote: Socket) {
        val input = DataInputStream(remote.getInputStream())
        val output = remote.getOutputStream()
        if (input.readUnsignedByte() != 5) return
        // The next byte counts the offered auth methods, which are read and discarded, so 05 01 00
        // reads one more byte; the reply always picks no authentication.
        input.readFully(ByteArray(input.readUnsignedByte()))
        output.write(byteArrayOf(5, 0))
        if (input.readUnsignedByte() != 5) return
        val command = input.readUnsignedByte()
        input.readUnsignedByte()
        val addressType = input.readUnsignedByte()
        val targetHost = when (addressType) {
            // Masking makes each byte unsigned, so a byte of -64 prints as 192.
            1 -> ByteArray(4).also { input.readFully(it) }.joinToString(".") { (it.toInt() and 0xff).toString() }
            3 -> String(ByteArray(input.readUnsignedByte()).also { input.readFully(it) }, X7.a_2.b)
            4 -> InetAddress.getByAddress(ByteArray(16).also { input.readFully(it) }).hostAddress ?: return
            else -> return
        }
        // The port is two bytes, big-endian: 0x01 0xBB gives 443.
        val targetPort = input.readUnsignedShort()
        // Only CONNECT (1) is served; any other command gets reply code 7 with a zero IPv4 bind
        // address.
        if (command != 1) {
            output.write(byteArrayOf(5, 7, 0, 1, 0, 0, 0, 0, 0, 0))
            return
        }
        val channel = try {
            ssh.newDirectConnection(targetHost, targetPort)
        } catch (e: Exception) {
            output.write(byteArrayOf(5, 1, 0, 1, 0, 0, 0, 0, 0, 0))
            return
        }
        output.write(byteArrayOf(5, 0, 0, 1, 0, 0, 0, 0, 0, 0))
        output.flush()
        // The count goes up only once the channel is open, so the decrement in finally always has
        // a matching increment.
        manager.updateCount(1, fwd.id)
        try {
            val returnTrip = Thread(DispatchTask(manager, channel, output, 4))
            returnTrip.isDaemon = true
            returnTrip.start()
            PortForwardManager.pipe(input, channel.outputStream)
            returnTrip.join()
        } finally {
            runCatching { channel.close() }
            manager.updateCount(-1, fwd.id)
        }
    }
}
