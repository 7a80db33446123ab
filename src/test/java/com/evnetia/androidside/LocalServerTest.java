package com.evnetia.androidside;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Base of the tests that run the app against the local server: started before the class, stopped after it. */
public abstract class LocalServerTest {
    protected static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.startAll();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }
}
