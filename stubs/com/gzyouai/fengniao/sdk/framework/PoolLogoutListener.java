package com.gzyouai.fengniao.sdk.framework;

/** Stand-in for the channel SDK (no registry serves it): called when the player logs out in the channel's window. */
public interface PoolLogoutListener {
	void onLogoutSuccess();
}
