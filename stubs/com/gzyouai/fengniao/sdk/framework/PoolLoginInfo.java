package com.gzyouai.fengniao.sdk.framework;

/** Stand-in for the channel SDK (no registry serves it): the account a channel login hands back. */
public class PoolLoginInfo {
	private final String mOpenID;
	private final String mUserType;
	private final String mTimestamp;
	private final String mServerSign;

	public PoolLoginInfo(String openID, String userType, String timestamp, String serverSign) {
		mOpenID = openID;
		mUserType = userType;
		mTimestamp = timestamp;
		mServerSign = serverSign;
	}

	public String getOpenID() {
		return mOpenID;
	}

	public String getUserType() {
		return mUserType;
	}

	public String getTimestamp() {
		return mTimestamp;
	}

	public String getServerSign() {
		return mServerSign;
	}
}
