/*
 * Calls the functions SDK registers by name through AFSDK, as the game does, and checks what comes
 * back. That means codes in the game's Handler, values written into the shared map, toasts, and
 * what PoolSdkHelper received. Each test first sets PoolSdkHelper's fields to choose the channel's
 * answers. Where the answer is asynchronous, such as the server check, it waits with nextCode.
 */
package com.evretro.ztsj.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gzyouai.fengniao.sdk.framework.PoolLoginInfo;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The functions SDK registers, called by name through AFSDK as the game calls them. */
public class SDKTest extends GameTestBase {

	/**
	 * Has a non-empty openId abc and a non-empty sign, which the server check accepts; an empty
	 * sign is refused.
	 */
	private static final PoolLoginInfo ACCOUNT = new PoolLoginInfo("abc", "1", "1700000000", "sign");

	@Test
	public void initSetsUpTheChannelIdAndAsksForLogin() throws Exception {
		set("qdcode1", "a");
		set("qdcode2", "0");
		set("From_Id", "a_0");
		// With no channel parameter, init leaves qdcode2 and From_Id as they were set and still
		// sends 1000.
		call("Fun_Init");
		assertEquals(1000, nextCode());
		assertEquals("0", value("qdcode2"));
		assertEquals("a_0", value("From_Id"));

		PoolSdkHelper.channelParameter1 = "12";
		// With parameter 12, init writes qdcode2 as 12 and From_Id as a_12, which is qdcode1 and
		// qdcode2 joined by an underscore.
		call("Fun_Init");
		assertEquals(1000, nextCode());
		assertEquals("12", value("qdcode2"));
		assertEquals("a_12", value("From_Id"));
	}

	@Test
	public void channelLogoutLogsInAgainOneSecondLater() {
		call("Fun_Init");
		// Uses the logout listener PoolSdkHelper holds, which setup's reset clears, so Fun_Init
		// runs first.
		PoolSdkHelper.logoutInChannel();
		// The new login is expected exactly 1000 ms after logout: none at 999 ms, one at 1000 ms.
		idle(999);
		assertFalse(PoolSdkHelper.calls.contains("login"));
		idle(1);
		assertTrue(PoolSdkHelper.calls.contains("login"));
	}

	@Test
	public void loginPassesTheServerCheckWithTheChannelUid() throws Exception {
		PoolSdkHelper.account = ACCOUNT;
		call("Fun_Login");
		// 1002 means the check passed; with no channel parameter the uid is the openId alone.
		assertEquals(1002, nextCode());
		assertEquals("abc", value("Game_Sdk_Uid"));

		PoolSdkHelper.channelParameter1 = "12";
		call("Fun_Init");
		assertEquals(1000, nextCode());
		call("Fun_Login");
		assertEquals(1002, nextCode());
		// Once the parameter is 12, the uid gets it as a prefix: 12_abc.
		assertEquals("12_abc", value("Game_Sdk_Uid"));

		call("Fun_CheckSession");
		// After a passed login, the session check answers 1006.
		assertEquals(1006, nextCode());
	}

	@Test
	public void refusedOrUnreachableServerFailsTheChecks() throws Exception {
		PoolSdkHelper.account = new PoolLoginInfo("abc", "1", "1700000000", "");
		call("Fun_Login");
		// An empty sign is refused: login answers 1003 and the session check answers 1007.
		assertEquals(1003, nextCode());
		call("Fun_CheckSession");
		assertEquals(1007, nextCode());

		PoolSdkHelper.account = ACCOUNT;
		server.stop();
		call("Fun_Login");
		// With the server stopped the request fails, and login also answers 1003.
		assertEquals(1003, nextCode());
	}

	@Test
	public void failedLoginToastsAndChecksNothing() {
		call("Fun_Login");
		// account is null after reset, so login fails. The toast starts with the failure prefix
		// and no server check follows, so no code arrives within 3 s.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("登录失败: "));
		idle(3000);
		assertTrue(codes.isEmpty());
	}

	@Test
	public void switchAccountSwitchesWhereSupportedThenLogsIn() {
		PoolSdkHelper.switchAccountSupported = true;
		PoolSdkHelper.calls.clear();
		call("Fun_SwitchAccount");
		idle(999);
		// switchAccount runs at once, and login follows 1000 ms later.
		assertEquals(Collections.singletonList("switchAccount"), PoolSdkHelper.calls);
		idle(1);
		assertEquals(Arrays.asList("switchAccount", "login"), PoolSdkHelper.calls);

		PoolSdkHelper.switchAccountSupported = false;
		PoolSdkHelper.calls.clear();
		call("Fun_SwitchAccount");
		idle(1000);
		// Without switch support, only the delayed login runs.
		assertEquals(Collections.singletonList("login"), PoolSdkHelper.calls);
	}

	@Test
	public void quitDialogFinishesOnlyOnQuitOrLeavesItToTheGame() throws Exception {
		call("Fun_QuitDialog");
		// exitDialogState is null after reset, so there is no dialog and the game gets 100000000
		// instead.
		assertEquals(100000000, nextCode());

		PoolSdkHelper.exitDialogState = 0;
		call("Fun_QuitDialog");
		// Answer 0 keeps the activity, and answer 1 finishes it.
		assertFalse(activity.isFinishing());
		PoolSdkHelper.exitDialogState = 1;
		call("Fun_QuitDialog");
		assertTrue(activity.isFinishing());
	}

	/**
	 * Fills every value the charge tests read; 60元宝 is the key under which the product id p60 is
	 * found.
	 */
	private static void setCharge(String money, String coinType) {
		set("Game_Charge_Money", money);
		set("Rate", "0.1");
		set("Game_Charge_CoinType", coinType);
		set("Game_Money_Name", "元宝");
		set("60元宝", "p60");
		set("Game_Server_Id", "s1");
		set("Game_Server_Name", "S1");
		set("Game_Role_Name", "hero");
		set("Game_Role_Level", "9");
		set("Game_Charge_Cpid", "cp1");
	}

	@Test
	public void chargePaysTheBuiltProductAndToastsTheResult() throws Exception {
		PoolSdkHelper.account = ACCOUNT;
		call("Fun_Login");
		assertEquals(1002, nextCode());
		setCharge("600", "0");
		call("Fun_Charge");
		// For money 600 at rate 0.1 the test expects Amount 6, ProductName 60元宝 and Exchange 10,
		// and RoleID is the login's openId. PoolPayInfo keeps insertion order, so this string also
		// fixes the order in which the setters are called.
		assertEquals("{Amount=6, ServerID=s1, ServerName=S1, RoleID=abc, RoleName=hero, RoleLevel=9, ProductID=p60, "
				+ "ProductName=60元宝, ProductDesc=购买60元宝, Exchange=10, Custom=cp1}", PoolSdkHelper.lastPayInfo.toString());
		// paid is false after reset, so pay answers unpaid and the failure toast shows.
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

		PoolSdkHelper.paid = true;
		call("Fun_Charge");
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void chargeNamesListedCoinTypesByItemAndPaysNothingForBadMoney() {
		setCharge("600", "201");
		call("Fun_Charge");
		// Coin type 201 names the product 60月卡 instead of using the money name.
		assertEquals("60月卡", PoolSdkHelper.lastPayInfo.values.get("ProductName"));

		PoolSdkHelper.lastPayInfo = null;
		setCharge("six", "0");
		call("Fun_Charge");
		// Non-numeric money means pay is never called.
		assertNull(PoolSdkHelper.lastPayInfo);
	}

	@Test
	public void roleDataGoesToTheChannelWithItsCallType() {
		set("Game_Sdk_Uid", "12_abc");
		set("Game_Role_Level", "9");
		set("Game_Role_Create_Time", "1700000000");
		set("Game_Role_Name", "hero");
		set("Game_Server_Id", "s1");
		set("Game_Role_Guild_Name", "guild");
		set("Game_Role_Diamond", "300");
		// Each function is paired with the CallType it should send: create 2, enter game 1, level
		// up 3.
		for (String[] funAndType : new String[][] {{"Fun_OnRoleCreate", "2"}, {"Fun_OnEnterGame", "1"}, {"Fun_OnRoleLevelUp", "3"}}) {
			PoolSdkHelper.lastRoleInfo = null;
			call(funAndType[0]);
			assertEquals(funAndType[1], PoolSdkHelper.lastRoleInfo.values.get("CallType"));
		}
		assertEquals("12_abc", PoolSdkHelper.lastRoleInfo.values.get("RoleID"));
		assertEquals("9", PoolSdkHelper.lastRoleInfo.values.get("RoleLevel"));
		assertEquals("hero", PoolSdkHelper.lastRoleInfo.values.get("RoleName"));
		assertEquals("s1", PoolSdkHelper.lastRoleInfo.values.get("ServerID"));
		// The creation time arrives as a Long, parsed from the string value.
		assertEquals(1700000000L, PoolSdkHelper.lastRoleInfo.values.get("RoleCTime"));
		assertEquals("guild", PoolSdkHelper.lastRoleInfo.values.get("PartyName"));
		assertEquals("300", PoolSdkHelper.lastRoleInfo.values.get("Diamond"));

		PoolSdkHelper.lastRoleInfo = null;
		set("Game_Role_Level", "nine");
		call("Fun_OnEnterGame");
		// A non-numeric level means nothing is submitted.
		assertNull(PoolSdkHelper.lastRoleInfo);
	}
}
