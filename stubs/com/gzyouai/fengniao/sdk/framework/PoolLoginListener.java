package com.gzyouai.fengniao.sdk.framework;

/** Stand-in for the channel SDK (no registry serves it): the channel's answer to login. */
public interface PoolLoginListener {
	void onLoginSuccess(PoolLoginInfo poolLoginInfo);
	void onLoginFailed(String errorMsg);
}
