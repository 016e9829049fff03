package com.gzyouai.fengniao.sdk.framework;

/** Stand-in for the channel SDK (no registry serves it): the channel's answer to submitRoleData. */
public interface PoolRoleListener {
	void onRoleDataSuccess(String msg);
}
