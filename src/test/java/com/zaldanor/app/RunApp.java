package com.zaldanor.app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start command: runs ProgramStart under Robolectric, the program's host here, outside surefire. */
public final class RunApp {
    public static void main(String[] args) {
        // the app's server is the local replacement (stubs/server), on 127.0.0.1
        server.AppServer appServer = server.AppServer.start(BuildConfig.AES_KEY);
        System.setProperty("app.host", appServer.url());
        // Robolectric's native graphics (and so the screenshots) load on x86-64 only with the pinned runtime
        String arch = System.getProperty("os.arch");
        boolean nativeGraphics = arch.equals("amd64") || arch.equals("x86_64");
        Result r = JUnitCore.runClasses(nativeGraphics ? ProgramStart.WithScreenshots.class : ProgramStart.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println("RunApp: ran " + r.getRunCount() + ", failed " + r.getFailureCount());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
