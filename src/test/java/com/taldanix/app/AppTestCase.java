/*
 * Base for the Robolectric tests. StubServer is started once per test class, and shared
 * preferences are wiped before each test. Two helpers let a test make server paths fail or wait
 * until background work has landed on the main thread.
 */
package com.taldanix.app;

import android.os.Looper;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpServer;
import com.taldanix.app.global.SharePreferenceUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the stand-in server runs, the app's shared preferences start empty, and
 * waitFor lets the app's background requests come back to the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	@BeforeClass
	public static void startServer() throws Exception {
		StubServer.start();
	}

	@Before
	public void clearPreferences() {
		// SharePreferenceUtil keeps one instance for the whole JVM, so its data outlives a test.
		SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).removeSp();
	}

	/** Runs the calls while the stand-in server answers 500 on the given paths, as a server in trouble would. */
	public static void whileServerFails(Runnable calls, String... paths) {
		// This reads StubServer's private static field named server through reflection, so
		// renaming that field breaks the helper.
		HttpServer server = ReflectionHelpers.getStaticField(StubServer.class, "server");
		List<HttpContext> failing = new ArrayList<>();
		for (String path : paths) {
			failing.add(server.createContext(path, x -> {
				// Status 500 with length -1 sends no body at all.
				x.sendResponseHeaders(500, -1);
				x.close();
			}));
		}
		try {
			calls.run();
		} finally {
			// Removed in finally, so later calls and tests get normal answers even if the calls
			// throw.
			for (HttpContext context : failing) {
				server.removeContext(context);
			}
		}
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// This runs callbacks posted to the main looper, where background results are
			// delivered; the short sleep gives worker threads time to finish.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// One more pass runs anything queued after the condition became true.
		ShadowLooper.idleMainLooper();
	}
}
