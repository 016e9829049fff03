/*
 * Keeps one shared instance linking the activity, the game and SDK. init stores the activity and
 * starts SDK. registerFunction maps a function name to the name of a public static SDK method,
 * which callFunction finds by reflection and runs. setValue and getValue keep one string map that
 * both sides read and write, and sendEmptyMessage hands integer codes to the Handler the game
 * installed. init must run before ToastMessage, and setGameHandler before sendEmptyMessage, since
 * both use those fields.
 */
package com.zenvenor.library;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.zenvenor.sdk.SDK;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between the game, the activity and SDK: the game calls SDK's functions by the names
 * SDK registered, both share string values, and SDK's codes go to the game's Handler.
 */
public class AFSDK {

	private static AFSDK mInstance = null;

	private Activity mActivity = null;
	private Handler mGameHandler = null;
	//函数名 -> SDK的静态方法名
	private final Map<String, String> mFunctions = new HashMap<String, String>();
	//游戏与SDK共享的值
	private final Map<String, String> mValues = new HashMap<String, String>();

	public static AFSDK getInstance() {
		if (mInstance == null) {
			mInstance = new AFSDK();
		}
		return mInstance;
	}

	public void init(Activity activity) {
		System.out.println("!!!! AFSDK init");
		mActivity = activity;
		SDK.globalInit();
		SDK.androidOnCreate();
	}

	public Context getContext() {
		return mActivity;
	}

	public void setGameHandler(Handler handler) {
		mGameHandler = handler;
	}

	/**
	 * A second registration under the same name replaces the first.
	 */
	public void registerFunction(String funName, String methodName) {
		mFunctions.put(funName, methodName);
	}

	/**
	 * Looks the name up, then takes the first public SDK method whose name and parameter count
	 * both match; parameter types are not compared. For example, Fun_Android_On_Activity_Result
	 * with three arguments needs a three-parameter method. An unregistered name or a missing
	 * method only prints a line, and any exception, including one thrown inside the SDK method, is
	 * caught and printed, so the caller never learns of a failure.
	 */
	public void callFunction(String funName, Object... args) {
		String methodName = mFunctions.get(funName);
		if (methodName == null) {
			System.out.println("!!!! callFunction: not registered " + funName);
			return;
		}
		for (Method method : SDK.class.getMethods()) {
			if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
				try {
					// Called without an instance, so only a static method can run.
					method.invoke(null, args);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Returns after the first match whether or not the call succeeded, so later
				// methods with the same name and count are never tried.
				return;
			}
		}
		System.out.println("!!!! callFunction: no method " + methodName + " for " + funName);
	}

	public void setValue(String key, String value) {
		mValues.put(key, value);
	}

	/**
	 * Returns null for a key never set.
	 */
	public String getValue(String key) {
		return mValues.get(key);
	}

	public void ToastMessage(final String msg) {
		System.out.println("!!!! ToastMessage " + msg);
		// The toast is posted to the UI thread, so this can be called from any thread; the line
		// prints at once but the toast shows later.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void sendEmptyMessage(int what) {
		System.out.println("!!!! sendEmptyMessage " + what);
		// The code is queued and handled later on the Handler's looper, not inside this call.
		mGameHandler.sendEmptyMessage(what);
	}
}
