package com.norrano.wangou;

import com.norrano.wangou.config.Config;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;

import server.ReplacementServer;

/** Starts the replacement server once, on the port of the server setting that the build gives the tests. */
public final class TestServer {
	private static boolean started;

	private TestServer() {
	}

	public static synchronized void ensureStarted() {
		if (started) {
			return;
		}
		try {
			ReplacementServer.start(URI.create(Config.SERVER).getPort());
		} catch (BindException alreadyRunning) {
			// started by another test sandbox of this run
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		started = true;
	}
}
