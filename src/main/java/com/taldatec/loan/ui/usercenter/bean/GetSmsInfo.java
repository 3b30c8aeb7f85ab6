/*
 * Wraps one successed flag under data; data is null until something assigns it.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

public class GetSmsInfo extends BaseEntity {

	public DataBean data;
	
	public static class DataBean{
		public boolean successed;	// 是否成功
	}
}
