package com.gzyouai.fengniao.sdk.framework;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the channel SDK (no registry serves it): a payment; keeps each value SDK sets, by name. */
public class PoolPayInfo {
	public final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void setAmount(String value) {
		values.put("Amount", value);
	}

	public void setServerID(String value) {
		values.put("ServerID", value);
	}

	public void setServerName(String value) {
		values.put("ServerName", value);
	}

	public void setRoleID(String value) {
		values.put("RoleID", value);
	}

	public void setRoleName(String value) {
		values.put("RoleName", value);
	}

	public void setRoleLevel(String value) {
		values.put("RoleLevel", value);
	}

	public void setProductID(String value) {
		values.put("ProductID", value);
	}

	public void setProductName(String value) {
		values.put("ProductName", value);
	}

	public void setProductDesc(String value) {
		values.put("ProductDesc", value);
	}

	public void setExchange(String value) {
		values.put("Exchange", value);
	}

	public void setCustom(String value) {
		values.put("Custom", value);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
