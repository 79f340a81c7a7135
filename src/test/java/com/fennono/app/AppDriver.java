package com.fennono.app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside 'mvn test': java -cp ... com.fennono.app.AppDriver [COMMAND;COMMAND...]
 * (see tools/run-app.sh). With no argument it reads commands from standard input.
 */
public final class AppDriver {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("app.commands", String.join(" ", args));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Windows get their requested size, as from a window manager: else a dialog with a text field
        // is measured at two widths on every pass and Compose never goes idle.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        JUnitCore core = new JUnitCore();
        core.addListener(new FileSystemProvidersLoader());
        Result r = core.run(Request.method(AppSession.class, "run"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
