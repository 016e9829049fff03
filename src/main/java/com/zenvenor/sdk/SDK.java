/*
 * Connects a game host, reached through AFSDK, to the channel SDK behind PoolSdkHelper, and uses
 * Volley to check logins with the game server. androidOnCreate must run first: it captures the
 * Activity and creates the request queue, and globalInit then maps the host's function names to
 * the static SDK_ methods. SDK_Init runs first; when init succeeds, the channel id is stored and a
 * login is requested. A successful login stores four credentials in static state, and tryEnterGame
 * posts them to the server and reports the result to the host as numbered messages. Charging and
 * role reports read all their inputs from AFSDK values.
 */
package com.zenvenor.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.zenvenor.library.AFSDK;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.gzyouai.fengniao.sdk.framework.PoolExitDialogListener;
import com.gzyouai.fengniao.sdk.framework.PoolLoginInfo;
import com.gzyouai.fengniao.sdk.framework.PoolLoginListener;
import com.gzyouai.fengniao.sdk.framework.PoolLogoutListener;
import com.gzyouai.fengniao.sdk.framework.PoolPayInfo;
import com.gzyouai.fengniao.sdk.framework.PoolPayListener;
import com.gzyouai.fengniao.sdk.framework.PoolRoleInfo;
import com.gzyouai.fengniao.sdk.framework.PoolRoleListener;
import com.gzyouai.fengniao.sdk.framework.PoolSDKCallBackListener;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK {


	/**
	 * Message codes for the main-thread handler below: LOGIN runs SDK_Login and CHECK_LOGIN runs
	 * tryEnterGame.
	 */
	private final static int LOGIN = 1000; //登陆
	private final static int CHECK_LOGIN=1001;//校验登陆
	/**
	 * Both are set in androidOnCreate, and mActivity is the same object as mContext cast to
	 * Activity.
	 */
	private static Context mContext = null;
	private static Activity mActivity = null;
	
	/**
	 * Channel id set by setupChannelId. It stays null when the channel returns an empty value, and
	 * then Game_Sdk_Uid becomes the bare openId.
	 */
	private static String mChannelId = null;


	/**
	 * Created in androidOnCreate. tryEnterGame and SDK_CheckSession add requests to it, so
	 * androidOnCreate must have run before either of them.
	 */
	private static RequestQueue mHttpQueue = null;
	
	//sdk中间件变量
	private static String userType = null;
	/**
	 * These credentials, with userType, are filled by a successful SDK_Login and sent as form
	 * fields to the server check. They are null until then.
	 */
	private static String timestamp = null;
	private static String serverSign = null;
	private static String openId = null; 
	
	
	
	//处理登录和校验登录的消息
	private static Handler handler = new Handler(Looper.getMainLooper()) {
		// Runs on the main looper, so a scheduled login or server check executes on the UI thread.
		// Unknown codes are ignored.
		public void handleMessage(Message msg) {
		         switch (msg.what) {
				case LOGIN:
					SDK_Login();
					break;
				case CHECK_LOGIN:
					tryEnterGame();
					break;
				default:
					break;
				}
		 }; 
	};
	
	//======================= android life cycle ========================//

	public static void androidOnCreate() {
		System.out.println("!!!! androidOnCreate");

		mContext = AFSDK.getInstance().getContext();
		// The cast throws ClassCastException if the context from AFSDK is not an Activity.
		mActivity =(Activity) mContext;
		mHttpQueue = Volley.newRequestQueue(mContext);
		//注册各个生命周期函数
		AFSDK.getInstance().registerFunction("Fun_Android_On_Start", "androidOnStart");
		// The second string of each pair is a method name of this class, so renaming a method here
		// means changing the matching string.
		AFSDK.getInstance().registerFunction("Fun_Android_On_Stop", "androidOnStop");
		AFSDK.getInstance().registerFunction("Fun_Android_On_Destroy", "androidOnDestroy");
		AFSDK.getInstance().registerFunction("Fun_Android_On_Resume", "androidOnResume");
		AFSDK.getInstance().registerFunction("Fun_Android_On_Pause", "androidOnPause");
		AFSDK.getInstance().registerFunction("Fun_Android_On_Restart", "androidOnRestart");
		AFSDK.getInstance().registerFunction("Fun_Android_On_New_Intent", "androidOnIntent");
		AFSDK.getInstance().registerFunction("Fun_Android_On_Activity_Result", "androidOnActivityResult");
		AFSDK.getInstance().registerFunction("Fun_Android_On_Configuration_Changed", "androidOnConfigurationChanged");
		

		doInit();
	}

	/**
	 * Each lifecycle method below passes its call and arguments unchanged to the matching
	 * PoolSdkHelper hook.
	 */
	public static void androidOnStart() {
		PoolSdkHelper.onStart();
	}

	public static void androidOnStop() {
		PoolSdkHelper.onStop();
	}

	public static void androidOnDestroy() {
		PoolSdkHelper.onDestroy();
	}

	public static void androidOnResume() {
		PoolSdkHelper.onResume();
	}

	public static void androidOnPause() {
		PoolSdkHelper.onPause();
	}

	public static void androidOnRestart() {
		PoolSdkHelper.onRestart();
	}

	public static void androidOnIntent(Intent intent) {
		PoolSdkHelper.onNewIntent(intent);
	}

	public static void androidOnActivityResult(int requestCode, int resultCode, Intent data) {
		PoolSdkHelper.onActivityResult(requestCode, resultCode, data);
	}

	public static void androidOnConfigurationChanged(Configuration newConfig) {
		PoolSdkHelper.onConfigurationChanged(newConfig);
	}

	public static void androidOnSaveInstanceState(Bundle bundle) {
		PoolSdkHelper.onSaveInstanceState(bundle);
	}

	public static void androidOnRestoreInstanceState(Bundle bundle) {
		PoolSdkHelper.onRestoreInstanceState(bundle);
	}

	public static void androidOnWindowFocusChanged(boolean hasFocus) {
		PoolSdkHelper.onWindowFocusChanged(hasFocus);
	}

	public static void androidOnWindowAttributesChanged(WindowManager.LayoutParams params) {
		PoolSdkHelper.onWindowAttributesChanged(params);
	}

	

	//======================general functions ========================//

	public static void globalInit() {
		System.out.println("!!!! globalInit");

		//注册游戏的回调接口
		AFSDK.getInstance().registerFunction("Fun_Init", "SDK_Init");
		// As in androidOnCreate, each second string must match a public static method here; for
		// example, Fun_Charge maps to SDK_ChargeCoin.
		AFSDK.getInstance().registerFunction("Fun_Login", "SDK_Login");
		AFSDK.getInstance().registerFunction("Fun_CheckSession", "SDK_CheckSession");
		AFSDK.getInstance().registerFunction("Fun_SwitchAccount", "SDK_SwitchAccount");
		AFSDK.getInstance().registerFunction("Fun_QuitDialog", "SDK_QuitDialog");
		AFSDK.getInstance().registerFunction("Fun_EnterUserCenter", "SDK_EnterUserCenter");
		AFSDK.getInstance().registerFunction("Fun_Charge", "SDK_ChargeCoin");
		AFSDK.getInstance().registerFunction("Fun_OnRoleCreate", "SDK_OnRoleCreate");
		AFSDK.getInstance().registerFunction("Fun_OnEnterGame", "SDK_OnEnterGame");
		AFSDK.getInstance().registerFunction("Fun_OnRoleLevelUp", "SDK_OnRoleLevelUp");
		
	}

	//========================异常上报sdk配置======================//

	private static void initBugly() {
		CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID" , false);
	}

	//=====================初始化的配置=======================//
	private static void doInit() {

	}
	
	//========================游戏sdk函数======================//
	
	//初始化接口
	public static void SDK_Init() {
		System.out.println("!!!! SDK_Init");

		// The init result arrives through a callback. On code 11 the channel id is stored before
		// login is requested, so the uid built after the server check can include it.
		PoolSdkHelper.init(mActivity, new PoolSDKCallBackListener() {
			//PoolCode  -11:初始化失败   11:初始化成功
			@Override
			public void poolSdkCallBack(int PoolCode, String msg) {

				switch (PoolCode) {
					case -11:
						AFSDK.getInstance().ToastMessage("初始化失败: " + msg);
						break;
					case 11:
						
						setupChannelId();
						
						//初始化成功后发起登录
						AFSDK.getInstance().sendEmptyMessage(LOGIN); 
						
						break;
					default:
						break;
				}
			}
		});

		PoolSdkHelper.setLogoutCallback(new PoolLogoutListener() {
			@Override
			public void onLogoutSuccess() {
				// After a channel logout, login is requested again one second later through the
				// main-thread handler.
				SDK.handler.sendEmptyMessageDelayed(LOGIN,1000);
			}
		});
				
	}

	/**
	 * Reads the channel's first parameter. When it is non-empty, it overwrites qdcode2, rebuilds
	 * From_Id as qdcode1, an underscore and the parameter (qdcode1 "a" and parameter "b" give
	 * "a_b"), and keeps the parameter in mChannelId. When it is null or empty, only an error is
	 * logged and earlier values stay.
	 */
	private static void setupChannelId() 
	{
		//获得渠道id
		String qdcode2 = PoolSdkHelper.getChannelParameter1();
	
		//渠道id不为空
		if( qdcode2!=null&&qdcode2.length()>0 )
		{
			//替换渠道id
			AFSDK.getInstance().setValue("qdcode2",qdcode2);
			//更新全局渠道id
			AFSDK.getInstance().setValue("From_Id", AFSDK.getInstance().getValue("qdcode1")+"_"+qdcode2);
			mChannelId = qdcode2;
		}else
		{
			//使用默认的渠道id
			Log.e("SDK_INFO", "!!! 渠道标识为空，使用默认qdcode2："+qdcode2); 
		}
		
	}

	//登录接口
	public static void SDK_Login() {
		// Waits one second on the calling thread before opening the channel login. When called
		// from the handler, that thread is the main thread.
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// On success the credentials are stored first, and tryEnterGame is queued 1001 ms later on
		// the main thread so it reads them. On failure only a toast is shown and no retry is
		// scheduled.
		PoolSdkHelper.login("sss", new PoolLoginListener() {
			@Override
			public void onLoginSuccess(PoolLoginInfo poolLoginInfo) {

				System.out.println("!!!! SDK_Login-onLoginSuccess");

				//成员变量赋值
				
				userType=poolLoginInfo.getUserType();
				timestamp=poolLoginInfo.getTimestamp();
				serverSign=poolLoginInfo.getServerSign();
				openId=poolLoginInfo.getOpenID();
				
				//登录成功
				//直接尝试登录游戏服务器
				SDK.handler.sendEmptyMessageDelayed(CHECK_LOGIN,1001);
			}


			@Override
			public void onLoginFailed(String errorMsg) {
				AFSDK.getInstance().ToastMessage("登录失败: " + errorMsg);
			}
		});
	}

	private static void tryEnterGame()
	{
		
		System.out.println("!!!! tryEnterGame");
		
		// Posts the stored credentials to the Client_Url value followed by "/check_sgin"; for
		// example, a value X gives X/check_sgin.
		String url = AFSDK.getInstance().getValue("Client_Url")+"/check_sgin";

		StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			//请求成功回调方法
			public void onResponse(String response) {
				//处理服务器返回的数据
					
				boolean isOK= false;
				
				// Success needs a JSON object whose "valid" member reads as "true". Unparsable
				// text or a missing key throws JSONException and leaves isOK false.
				try {
					JSONObject jsonObject = new JSONObject(response);
					String validStr = jsonObject.getString("valid");
					System.out.println("!!!! 成功"+response);
					
					if( validStr.equals("true") )
					{
						isOK = true;
					}
	
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				//游戏服务器认证不成功
				if( !isOK )
				{
					// A failed check, or an HTTP error in the error listener below, is reported to
					// the host as message 1003. A success is reported as 1002, after Game_Sdk_Uid
					// is set.
					AFSDK.getInstance().sendEmptyMessage(1003);
				}else
				{
				
					// With a stored channel id, the uid is the channel id, an underscore and the
					// openId: channel "b" and openId "u1" give "b_u1". Without one, it is the
					// openId alone.
					if( mChannelId!=null && mChannelId.length()>0 )
					{
						
						AFSDK.getInstance().setValue("Game_Sdk_Uid", mChannelId+"_"+openId);
					}else
					{
						
						AFSDK.getInstance().setValue("Game_Sdk_Uid",openId);
					}
					
					//游戏服务器校验成功
					AFSDK.getInstance().sendEmptyMessage(1002);
				}
				
			}
		}, new Response.ErrorListener() {
			//请求失败回调方法
			public void onErrorResponse(VolleyError error) {
				
				System.out.println("!!!! 失败");

				//游戏服务器校验失败
				AFSDK.getInstance().sendEmptyMessage(1003);
			}
		}) {
			// Volley calls getParams when it builds the request body, so the credential fields are
			// read at send time, not when the request object is created.
			protected Map<String, String> getParams() throws AuthFailureError {
				
				//请求参数

				Map<String, String> map = new HashMap<String, String>();
				map.put("openId", openId);
				map.put("userType", userType);
				map.put("timestamp", timestamp);
				map.put("serverSign", serverSign);
				return map;
			}
		};

		mHttpQueue.add(postRequest);		
		
	}
	
	
	//校验token
	public static void SDK_CheckSession() {
		// Sends the same credentials to the same endpoint as tryEnterGame but only reports the
		// outcome: 1006 when valid and 1007 otherwise. Any exception while parsing also gives
		// 1007, and Game_Sdk_Uid is left unchanged.
		System.out.println("!!!! SDK_CheckSession");
		String url = AFSDK.getInstance().getValue("Client_Url");
		StringRequest postRequest = new StringRequest(Request.Method.POST,url+"/check_sgin", new Response.Listener<String>() {
			//请求成功回调方法
			public void onResponse(String response) {
				//处理服务器返回的数据
				System.out.println("!!!! SDK_CheckSession:"+response);
				boolean isOK= false;
				
				try {
					JSONObject jsonObject = new JSONObject(response);
					if( jsonObject.getString("valid").equals("true"))
					{
						isOK = true;	
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if(!isOK)
				{
					AFSDK.getInstance().sendEmptyMessage(1007);
				}else
				{
					AFSDK.getInstance().sendEmptyMessage(1006);
				}
				
			}
		}, new Response.ErrorListener() {
			//请求失败回调方法
			public void onErrorResponse(VolleyError error) {
				AFSDK.getInstance().sendEmptyMessage(1007);
			}
		}) {
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> map = new HashMap<String, String>();
				map.put("openId", openId);
				map.put("userType", userType);
				map.put("timestamp", timestamp);
				map.put("serverSign", serverSign);
				return map;
			}
		};

		mHttpQueue.add(postRequest);

	}

	//check_sgin返回的"valid"字段为"true"表示校验成功，其他情况均视为失败

	//切换账号
	public static void SDK_SwitchAccount() {

		//切换账号后延迟1s重新登录
		if ( PoolSdkHelper.hasSwitchAccount() ) {

			// Both branches schedule a login one second later. switchAccount is called only when
			// the channel reports that it supports switching.
			PoolSdkHelper.switchAccount( mActivity );
			SDK.handler.sendEmptyMessageDelayed(LOGIN,1000);

		} else {
			SDK.handler.sendEmptyMessageDelayed(LOGIN,1000);
		}
	}

	//退出游戏
	public static void SDK_QuitDialog() {
		// Only stateCode 1 from the exit dialog finishes the Activity, and other codes leave the
		// game running. Without a channel dialog, message 100000000 is sent so the host can handle
		// quitting itself.
		if ( PoolSdkHelper.hasExitDialog() ) {	
			PoolSdkHelper.showExitDialog( new PoolExitDialogListener() {
				@Override
				public void onDialogResult(int stateCode, String msg) {
					//用户选择退出操作后，返回回调
					switch ( stateCode ) {
					case 1:
						//退出游戏
						mActivity.finish();
						break;
					default:
						break;
					}
				}
			});
		} else {
			//渠道没有退出框，通知游戏处理
			AFSDK.getInstance().sendEmptyMessage(100000000);
		}
	}

	//显示用户中心(也就是悬浮窗)
	public static void SDK_EnterUserCenter() {
		// pool无用户中心提示
		AFSDK.getInstance().ToastMessage("请通过悬浮窗进行操作");
	}

	//充值
	public static void SDK_ChargeCoin() {

		//充值金额、游戏币数量比率
		String pay_money_str = AFSDK.getInstance().getValue("Game_Charge_Money");
		String rate = AFSDK.getInstance().getValue("Rate");
		// The price is Game_Charge_Money times Rate, and the amount is Game_Charge_Money
		// integer-divided by 100: money "600" with rate "0.1" gives pay_money 60.0 and amount "6".
		// A non-numeric money, rate or coin type throws NumberFormatException before any payment
		// starts.
		float pay_money= Integer.parseInt(pay_money_str)*Float.parseFloat(rate);
		
		//充值数量
		String amount_str = String.valueOf( Integer.parseInt(pay_money_str)/100 );
	
		String game_money_name =null;
		//充值品类编号
		String property_id_str = AFSDK.getInstance().getValue("Game_Charge_CoinType");
		//判断是特殊类型还是普通
		int type = Integer.parseInt(property_id_str);

		// Type 0 and any unlisted type use Game_Money_Name, while 201, 202, 301 and 401 use fixed
		// names.
		switch(type)
		{
		case 0: game_money_name = AFSDK.getInstance().getValue("Game_Money_Name"); break;
		case 201: game_money_name = "月卡"; break;
		case 202: game_money_name = "至尊卡"; break;				
		case 301: game_money_name = "成长基金"; break;
		case 401: game_money_name = "百倍返利"; break;	
		default: game_money_name = AFSDK.getInstance().getValue("Game_Money_Name");break;
		}

		//商品名称
		String product = String.valueOf((int) pay_money)+game_money_name;

		// The product name is pay_money truncated to an int plus the money name; for example, 60
		// and a name N give "60N". That whole name is the key for looking up the product id among
		// the AFSDK values.
		String productId = AFSDK.getInstance().getValue(product);
		
		//系统的游戏信息
		//游戏服id
		String gameServerId = AFSDK.getInstance().getValue("Game_Server_Id");
		//游戏服名称
		String gameServerName = AFSDK.getInstance().getValue("Game_Server_Name");
		//游戏中的角色名
		String roleName = AFSDK.getInstance().getValue("Game_Role_Name");
		//角色等级
		String roleLevel = AFSDK.getInstance().getValue("Game_Role_Level");
		//cpid
		String cpId = AFSDK.getInstance().getValue("Game_Charge_Cpid");
	
		
		// The payment's role id is the login openId, not Game_Sdk_Uid, and the exchange value is
		// fixed at "10".
		PoolPayInfo poolPayInfo = new PoolPayInfo();
		// 设置支付数目-可为空
		poolPayInfo.setAmount(amount_str);
		//设置充值用户服务器-必须给值
		poolPayInfo.setServerID(gameServerId);
		//设置充值用户服务器名字-可为空
		poolPayInfo.setServerName(gameServerName);
		//登录时获取到的openid
		poolPayInfo.setRoleID(openId);
		//设置用户角色名称-必须要求给值
		poolPayInfo.setRoleName(roleName);
		//设置用户角色等级-必须要求给值
		poolPayInfo.setRoleLevel(roleLevel);
		//设置商品ID(后台商品ID)-必须给值
		poolPayInfo.setProductID(productId);
		//设置商品名称-可为空
		poolPayInfo.setProductName(product); 
		//设置商品描述-可为空
		poolPayInfo.setProductDesc("购买" + product);
		//设置当前商品与元宝和人民币比-可为空
		poolPayInfo.setExchange("10");
		//自定义字段填CPid
		poolPayInfo.setCustom(cpId);

		PoolSdkHelper.pay(poolPayInfo, new PoolPayListener() {
			@Override
			public void onPaySuccess(String msg) {
				AFSDK.getInstance().ToastMessage("支付成功");
			}
			@Override
			public void onPayFailed(String errorMsg, String msg) {
				AFSDK.getInstance().ToastMessage("支付失败");
			}
		});
	}


	//上传角色信息（角色创建、进入游戏、角色升级）
	
	//角色创建
	public static void SDK_OnRoleCreate() {
		submitExtendData("2");
	}
	
	
	//进入游戏
	public static void SDK_OnEnterGame() {
		submitExtendData("1");
	}
	
	//角色升级
	public static void SDK_OnRoleLevelUp() {
		submitExtendData("3");
	}
	
	
	//内部公共的扩展函数
	//type 1:进入游戏 2:角色创建 3:角色升级
	private static void submitExtendData(String type) {
		
		// Level and creation time are parsed up front only to check that they are numbers. A
		// non-numeric value throws NumberFormatException, and nothing is submitted.
		System.out.println("!!! type="+ type);
		
		//校验等级和创建时间是数字
		Long.parseLong(AFSDK.getInstance().getValue("Game_Role_Level"));
		Long.parseLong(AFSDK.getInstance().getValue("Game_Role_Create_Time"));

		//聚合sdkid
		String roleId =	 AFSDK.getInstance().getValue("Game_Sdk_Uid") ;
		//角色等级
		String level = AFSDK.getInstance().getValue("Game_Role_Level");
		//角色名
		String name = AFSDK.getInstance().getValue("Game_Role_Name");
		//游戏服id
		String serverID = AFSDK.getInstance().getValue("Game_Server_Id");
		//游戏服名
		String serverName = AFSDK.getInstance().getValue("Game_Server_Name");
		//角色创建时间
		Long roleCTime = Long.parseLong(AFSDK.getInstance().getValue("Game_Role_Create_Time"));
		//公会名称
		String partyName = AFSDK.getInstance().getValue("Game_Role_Guild_Name");
		//角色类型
		String roleType = "";
		//角色变化时间（单位秒，当前时间）
		long roleChangeTime = System.currentTimeMillis()/1000;
		//角色vip等级
		String vipLevel = AFSDK.getInstance().getValue("Game_Role_Vip_Level");
		//钻石（代表高级货币）
		String diamond = AFSDK.getInstance().getValue("Game_Role_Diamond");
		//货币名称
		String moneyType = AFSDK.getInstance().getValue("Game_Money_Name");
		
		
		// The role id is Game_Sdk_Uid as last set by tryEnterGame. Sex is fixed to "0", the custom
		// field holds a fixed label, and role type is empty. The change time is the current time
		// in seconds, so 12,345 ms gives 12.
		PoolRoleInfo poolRoleInfo = new PoolRoleInfo();
		//1.角色ID
		poolRoleInfo.setRoleID(roleId);
		//2.角色等级
		poolRoleInfo.setRoleLevel(level);
		//3.角色性别
		poolRoleInfo.setRoleSex("0");
		//4.角色姓名 - 必填
		poolRoleInfo.setRoleName(name);
		//5.所在服务器id
		poolRoleInfo.setServerID(serverID);
		//6.服务器名称
		poolRoleInfo.setServerName(serverName);
		//7.自定义字段
		poolRoleInfo.setCustom("角色创建时间");
		//8.角色创建时间
		poolRoleInfo.setRoleCTime(roleCTime);
		//9.公会名字
		poolRoleInfo.setPartyName(partyName);
		//10.角色类型
		poolRoleInfo.setRoleType(roleType);
		//11.vip等级
		poolRoleInfo.setVipLevel(vipLevel);
		//12.角色改变的时间
		poolRoleInfo.setRoleChangeTime(roleChangeTime);
		//13.钻石/金币
		poolRoleInfo.setDiamond(diamond);
		//14.货币类型
		poolRoleInfo.setMoneyType(moneyType);	
		//15.上报类型
		poolRoleInfo.setCallType(type);
			
		// Only the success callback is implemented, and its message is ignored.
		PoolSdkHelper.submitRoleData(poolRoleInfo, new PoolRoleListener() {
			
			@Override
			public void onRoleDataSuccess(String msg) {
			}
		});

	}
}
