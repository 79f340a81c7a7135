/*
 * Presents a byte array as an sshj in-memory source file, so the bytes can be sent over SSH with a
 * fixed name, their length and executable permissions.
 */
package app.agent;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import net.schmizz.sshj.xfer.InMemorySourceFile;

public final class AgentExecutableFile extends InMemorySourceFile {
    public final byte[] content;

    public AgentExecutableFile(byte[] content) {
        this.content = content;
    }

    @Override
    public final InputStream getInputStream() {
        // A new stream per call lets the same bytes be read more than once.
        return new ByteArrayInputStream(this.content);
    }

    @Override
    public final long getLength() {
        return this.content.length;
    }

    @Override
    public final String getName() {
        return "fennono-agent";
    }

    /** Octal 0755: executable by everyone, writable by the owner. */
    @Override
    public final int getPermissions() {
        return 493;
    }
}
