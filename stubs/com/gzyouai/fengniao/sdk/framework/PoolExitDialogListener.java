package com.gzyouai.fengniao.sdk.framework;

/** Stand-in for the channel SDK (no registry serves it): the player's choice in the channel's exit dialog, 1 to quit. */
public interface PoolExitDialogListener {
	void onDialogResult(int stateCode, String msg);
}
