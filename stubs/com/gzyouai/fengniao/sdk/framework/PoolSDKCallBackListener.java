package com.gzyouai.fengniao.sdk.framework;

/** Stand-in for the channel SDK (no registry serves it): the channel's answer to init (11 done, -11 failed). */
public interface PoolSDKCallBackListener {
	void poolSdkCallBack(int poolCode, String msg);
}
