package com.gzyouai.fengniao.sdk.framework;

/** Stand-in for the channel SDK (no registry serves it): the channel's answer to pay. */
public interface PoolPayListener {
	void onPaySuccess(String msg);
	void onPayFailed(String errorMsg, String msg);
}
