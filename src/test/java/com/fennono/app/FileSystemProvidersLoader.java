package com.fennono.app;

import java.nio.file.spi.FileSystemProvider;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Loads the JVM's installed file-system providers once, before Robolectric's sandbox starts.
 * Robolectric copies its native runtime's fonts out of android-all through a jar file system,
 * which loads every installed provider; the test-scope sshd-sftp provider then builds an SSH
 * client whose security registrars come through the thread's (sandbox) class loader and fail a
 * cast, so the copy and the native runtime fail. Loaded here, on the system class loader, the
 * list is kept for the JVM's life. The security providers that this SSH client registers are
 * taken out again: built on the system class loader, they would not know the sandbox's key specs
 * (the sandbox's SSH server registers its own). Surefire and AppDriver register this listener.
 */
public final class FileSystemProvidersLoader extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        List<Provider> before = Arrays.asList(Security.getProviders());
        FileSystemProvider.installedProviders();
        for (Provider p : Security.getProviders()) {
            if (!before.contains(p)) Security.removeProvider(p.getName());
        }
    }
}
