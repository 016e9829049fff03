/*
 * Before each test, clears SDK's String statics and PoolSdkHelper's state. It then starts a local
 * HTTP server on a free port, builds and resumes MainActivity and points Client_Url at the server.
 * The Handler installed here records every code the game receives in codes. idle and nextCode
 * advance the main looper so that queued messages and delayed tasks run.
 */
package com.evretro.ztsj.mi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;
import com.zenvenor.library.AFSDK;
import com.zenvenor.sdk.SDK;

import gameserver.GameServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the game server stand-in and MainActivity, and plays the game's Handler, recording codes. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected final List<Integer> codes = new ArrayList<Integer>();
	protected GameServer server;
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void startGame() throws Exception {
		// A new process: no login session left over from an earlier test in this class loader.
		for (Field field : SDK.class.getDeclaredFields()) {
			// Only String-typed fields are reset, private ones included; statics of other types
			// keep their values from earlier tests.
			if (field.getType() == String.class) {
				field.setAccessible(true);
				field.set(null, null);
			}
		}
		PoolSdkHelper.reset();
		server = new GameServer(0);
		// setup runs create, start, postCreate, resume and visible, so AFSDK.init and the start
		// and resume callbacks all happen here.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// The server picks its port when it starts, so the URL is read back from it.
		AFSDK.getInstance().setValue("Client_Url", server.getUrl());
		AFSDK.getInstance().setGameHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				codes.add(msg.what);
			}
		});
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected static void call(String funName) {
		AFSDK.getInstance().callFunction(funName);
	}

	protected static void set(String key, String value) {
		AFSDK.getInstance().setValue(key, value);
	}

	protected static String value(String key) {
		return AFSDK.getInstance().getValue(key);
	}

	protected static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main looper, delays and server answers included, until the game gets its next code (10 s at most). */
	protected int nextCode() throws InterruptedException {
		int seen = codes.size();
		// Each round advances looper time by 100 ms and sleeps 50 ms of real time, so work on
		// other threads, such as the HTTP server, can finish. There are at most 200 rounds, or 20
		// s of looper time.
		for (int i = 0; i < 200 && codes.size() == seen; i++) {
			idle(100);
			Thread.sleep(50);
		}
		// Throws IndexOutOfBoundsException if no code came. Only the first new code is returned,
		// and a later call counts from the list size at that moment, so codes that arrived
		// together with this one are skipped.
		return codes.get(seen);
	}
}
