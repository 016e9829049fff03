/*
 * Checks MainActivity through the shared setup: its layout is shown, a registered function runs by
 * name, every forwarded callback reaches PoolSdkHelper, and an unknown name does nothing.
 */
package com.evretro.ztsj.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends GameTestBase {

	@Test
	public void startShowsTheLayoutAndRunsRegisteredFunctions() {
		// Child 0 of the content view is the root of activity_main, which must be a TextView for
		// this cast to work.
		TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Hello world!", text.getText().toString());

		call("Fun_EnterUserCenter");
		assertEquals("请通过悬浮窗进行操作", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyForwardedCallbackReachesTheChannel() {
		Bundle state = new Bundle();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// windowFocusChanged, newIntent and configurationChange fire those callbacks. The activity
		// result goes through the shadow because the controller has no such step.
		controller.windowFocusChanged(true).newIntent(new Intent()).configurationChange(landscape);
		shadowOf(activity).callOnActivityResult(7, -1, null);
		// The order follows Android's own: pause before saving state, stop before restart, and
		// restore before resume.
		controller.pause().saveInstanceState(state).stop().restart().restoreInstanceState(state)
				.resume().pause().stop().destroy();

		// containsAll ignores order and repeats, and onStart, onResume and
		// onWindowAttributesChanged may already come from setup. The full call list serves as the
		// failure message.
		assertTrue(PoolSdkHelper.calls.toString(), PoolSdkHelper.calls.containsAll(Arrays.asList("onStart", "onResume",
				"onWindowAttributesChanged", "onWindowFocusChanged true", "onNewIntent", "onConfigurationChanged",
				"onActivityResult 7 -1", "onPause", "onSaveInstanceState", "onStop", "onRestart",
				"onRestoreInstanceState", "onDestroy")));
	}

	@Test
	public void unregisteredFunctionRunsNothing() {
		// Clears what setup recorded, so only calls caused by this name would count.
		PoolSdkHelper.calls.clear();
		call("Fun_Unknown");
		idle(2000);
		assertTrue(PoolSdkHelper.calls.isEmpty());
		assertTrue(codes.isEmpty());
		assertNull(ShadowToast.getLatestToast());
	}
}
