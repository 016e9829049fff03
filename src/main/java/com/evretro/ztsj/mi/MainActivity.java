/*
 * Shows activity_main and passes Android's activity callbacks on to SDK. onCreate must call
 * AFSDK.init first: it keeps the activity, which AFSDK.getContext and ToastMessage later use, and
 * runs SDK.globalInit and SDK.androidOnCreate. Lifecycle, intent, result and configuration
 * callbacks go through AFSDK.callFunction under a fixed name, so they reach SDK only if that name
 * was registered. State saving, restoring and the two window callbacks call SDK's static methods
 * directly. Each override calls super first, so the framework has done its part before SDK sees
 * the event.
 */
package com.evretro.ztsj.mi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.zenvenor.library.AFSDK;
import com.zenvenor.sdk.SDK;

/** The start: shows activity_main, starts AFSDK and hands each lifecycle callback on to SDK. */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Runs after setContentView, so the layout exists when SDK starts; this is the only place
		// the activity is handed to AFSDK.
		AFSDK.getInstance().init(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AFSDK.getInstance().callFunction("Fun_Android_On_Start");
	}

	@Override
	protected void onStop() {
		super.onStop();
		AFSDK.getInstance().callFunction("Fun_Android_On_Stop");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AFSDK.getInstance().callFunction("Fun_Android_On_Destroy");
	}

	@Override
	protected void onResume() {
		super.onResume();
		AFSDK.getInstance().callFunction("Fun_Android_On_Resume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		AFSDK.getInstance().callFunction("Fun_Android_On_Pause");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		AFSDK.getInstance().callFunction("Fun_Android_On_Restart");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The intent is passed as one argument, so the registered SDK method must take exactly one
		// parameter.
		AFSDK.getInstance().callFunction("Fun_Android_On_New_Intent", intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The two ints are boxed into the varargs array and unboxed again by reflection; data may
		// be null and is passed on as it is.
		AFSDK.getInstance().callFunction("Fun_Android_On_Activity_Result", requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		AFSDK.getInstance().callFunction("Fun_Android_On_Configuration_Changed", newConfig);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Called by direct reference, so it runs even if no function name was registered; outState
		// already holds what super wrote.
		SDK.androidOnSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		SDK.androidOnRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		SDK.androidOnWindowFocusChanged(hasFocus);
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
		super.onWindowAttributesChanged(params);
		SDK.androidOnWindowAttributesChanged(params);
	}
}
