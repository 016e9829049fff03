package com.gzyouai.fengniao.sdk.framework;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the channel SDK (no registry serves it): role data; keeps each value SDK sets, by name. */
public class PoolRoleInfo {
	public final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void setRoleID(String value) {
		values.put("RoleID", value);
	}

	public void setRoleLevel(String value) {
		values.put("RoleLevel", value);
	}

	public void setRoleSex(String value) {
		values.put("RoleSex", value);
	}

	public void setRoleName(String value) {
		values.put("RoleName", value);
	}

	public void setServerID(String value) {
		values.put("ServerID", value);
	}

	public void setServerName(String value) {
		values.put("ServerName", value);
	}

	public void setCustom(String value) {
		values.put("Custom", value);
	}

	public void setRoleCTime(Long value) {
		values.put("RoleCTime", value);
	}

	public void setPartyName(String value) {
		values.put("PartyName", value);
	}

	public void setRoleType(String value) {
		values.put("RoleType", value);
	}

	public void setVipLevel(String value) {
		values.put("VipLevel", value);
	}

	public void setRoleChangeTime(long value) {
		values.put("RoleChangeTime", value);
	}

	public void setDiamond(String value) {
		values.put("Diamond", value);
	}

	public void setMoneyType(String value) {
		values.put("MoneyType", value);
	}

	public void setCallType(String value) {
		values.put("CallType", value);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
