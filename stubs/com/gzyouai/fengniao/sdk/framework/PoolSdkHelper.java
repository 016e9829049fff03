package com.gzyouai.fengniao.sdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the channel's sign-in and billing SDK (no registry serves it). It answers at once
 * with what a run set: the account login hands back, the channel parameter, switch and exit dialog
 * support. It never takes money: pay answers unpaid unless a test sets {@link #paid}. It keeps and
 * prints what SDK hands it.
 */
public class PoolSdkHelper {

	/** The account login hands back; null: login fails. */
	public static PoolLoginInfo account = null;
	public static String channelParameter1 = null;
	public static boolean switchAccountSupported = false;
	/** The player's answer in the exit dialog; null: the channel has no exit dialog. */
	public static Integer exitDialogState = null;
	/** Set only by a test's own call: pay then answers paid. */
	public static boolean paid = false;

	/** Every call SDK made, in order. */
	public static final List<String> calls = new ArrayList<String>();
	public static PoolPayInfo lastPayInfo = null;
	public static PoolRoleInfo lastRoleInfo = null;
	private static PoolLogoutListener mLogoutListener = null;

	public static void reset() {
		account = null;
		channelParameter1 = null;
		switchAccountSupported = false;
		exitDialogState = null;
		paid = false;
		calls.clear();
		lastPayInfo = null;
		lastRoleInfo = null;
		mLogoutListener = null;
	}

	private static void record(String call) {
		System.out.println("[channel stand-in] " + call);
		calls.add(call);
	}

	/** Plays the player logging out in the channel's window. */
	public static void logoutInChannel() {
		record("logout");
		mLogoutListener.onLogoutSuccess();
	}

	public static void init(Activity activity, PoolSDKCallBackListener listener) {
		record("init");
		listener.poolSdkCallBack(11, "ok");
	}

	public static void setLogoutCallback(PoolLogoutListener listener) {
		mLogoutListener = listener;
	}

	public static String getChannelParameter1() {
		return channelParameter1;
	}

	public static void login(String arg, PoolLoginListener listener) {
		record("login");
		if (account == null) {
			listener.onLoginFailed("no account");
		} else {
			listener.onLoginSuccess(account);
		}
	}

	public static boolean hasSwitchAccount() {
		return switchAccountSupported;
	}

	public static void switchAccount(Activity activity) {
		record("switchAccount");
	}

	public static boolean hasExitDialog() {
		return exitDialogState != null;
	}

	public static void showExitDialog(PoolExitDialogListener listener) {
		record("showExitDialog " + exitDialogState);
		listener.onDialogResult(exitDialogState, "");
	}

	public static void pay(PoolPayInfo payInfo, PoolPayListener listener) {
		record("pay " + payInfo);
		lastPayInfo = payInfo;
		if (paid) {
			listener.onPaySuccess("paid");
		} else {
			listener.onPayFailed("unpaid", "");
		}
	}

	public static void submitRoleData(PoolRoleInfo roleInfo, PoolRoleListener listener) {
		record("submitRoleData " + roleInfo);
		lastRoleInfo = roleInfo;
		listener.onRoleDataSuccess("ok");
	}

	public static void onStart() {
		record("onStart");
	}

	public static void onStop() {
		record("onStop");
	}

	public static void onDestroy() {
		record("onDestroy");
	}

	public static void onResume() {
		record("onResume");
	}

	public static void onPause() {
		record("onPause");
	}

	public static void onRestart() {
		record("onRestart");
	}

	public static void onNewIntent(Intent intent) {
		record("onNewIntent");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		record("onActivityResult " + requestCode + " " + resultCode);
	}

	public static void onConfigurationChanged(Configuration newConfig) {
		record("onConfigurationChanged");
	}

	public static void onSaveInstanceState(Bundle bundle) {
		record("onSaveInstanceState");
	}

	public static void onRestoreInstanceState(Bundle bundle) {
		record("onRestoreInstanceState");
	}

	public static void onWindowFocusChanged(boolean hasFocus) {
		record("onWindowFocusChanged " + hasFocus);
	}

	public static void onWindowAttributesChanged(WindowManager.LayoutParams params) {
		record("onWindowAttributesChanged");
	}
}
