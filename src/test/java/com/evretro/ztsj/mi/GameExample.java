/*
 * Plays a whole session as the game would and asserts nothing. It sets the account and the values
 * SDK reads, and installs a Handler that asks for login when code 1000 comes. It then calls init,
 * enter game, charge and the quit dialog. Finally it prints the codes, the ids written back, what
 * PoolSdkHelper received and whether the activity is finishing.
 */
package com.evretro.ztsj.mi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gzyouai.fengniao.sdk.framework.PoolLoginInfo;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;
import com.zenvenor.library.AFSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start: plays the game's part against MainActivity, the channel stand-in and the game server stand-in. */
public class GameExample extends GameTestBase {

	@Test
	public void play() throws Exception {
		// The timestamp is the current time in seconds.
		PoolSdkHelper.account = new PoolLoginInfo("abc", "1", String.valueOf(System.currentTimeMillis() / 1000), "sign");
		PoolSdkHelper.channelParameter1 = "12";
		// 1 makes the exit dialog answer quit, so the activity should be finishing at the end.
		PoolSdkHelper.exitDialogState = 1;

		final AFSDK afsdk = AFSDK.getInstance();
		afsdk.setValue("qdcode1", "a");
		String[] values = {"Game_Server_Id", "s1", "Game_Server_Name", "S1", "Game_Role_Name", "hero", "Game_Role_Level", "9",
				"Game_Role_Create_Time", "1700000000", "Game_Role_Guild_Name", "guild", "Game_Role_Diamond", "300", "Game_Role_Vip_Level", "2",
				"Game_Money_Name", "元宝", "Game_Charge_Money", "600", "Rate", "0.1", "Game_Charge_CoinType", "0",
				"Game_Charge_Cpid", "cp1", "60元宝", "p60"};
		// values holds key and value in turn, so i steps by two; with i = 0, Game_Server_Id is set
		// to s1.
		for (int i = 0; i < values.length; i += 2) {
			afsdk.setValue(values[i], values[i + 1]);
		}
		// Replaces the recording Handler from GameTestBase. It still records codes, and it answers
		// 1000 with Fun_Login, so login follows init without the test calling it.
		afsdk.setGameHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				System.out.println("[game] code " + msg.what);
				codes.add(msg.what);
				if (msg.what == 1000) {
					afsdk.callFunction("Fun_Login");
				}
			}
		});

		afsdk.callFunction("Fun_Init");
		// The first wait gets init's 1000, whose handling starts login; the second wait gets
		// login's answer.
		nextCode();
		nextCode();
		afsdk.callFunction("Fun_OnEnterGame");
		afsdk.callFunction("Fun_Charge");
		System.out.println("[game] toast: " + ShadowToast.getTextOfLatestToast());
		afsdk.callFunction("Fun_QuitDialog");

		System.out.println("[game] codes: " + codes);
		System.out.println("[game] Game_Sdk_Uid: " + afsdk.getValue("Game_Sdk_Uid") + ", From_Id: " + afsdk.getValue("From_Id"));
		System.out.println("[game] channel got pay " + PoolSdkHelper.lastPayInfo + " and role " + PoolSdkHelper.lastRoleInfo);
		System.out.println("[game] activity finishing: " + activity.isFinishing());
	}
}
