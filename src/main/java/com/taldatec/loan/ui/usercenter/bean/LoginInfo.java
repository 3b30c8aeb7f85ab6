/*
 * Nests the user record two levels deep: data holds successed and a further data, whose DataBeanX
 * carries the token and profile fields as strings.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

public class LoginInfo extends BaseEntity {

	public DataBean data;

	public static class DataBean {
		public boolean successed;

		public DataBeanX data;

		public static class DataBeanX {

			public String customerId;	// 用户ID
			public String createTime;	// 创建时间
			public String modifyTime;
			public String state;		// 0：正常 1：冻结
			public String phoneNum;		// 手机号
			public String nickName;		// 用户昵称
			public String tokenExpired; // 是否需要更换token
			public String loginState;
			public String tokenCode;	// token
			public String tokenEffective;	// 有效时间
			/**
			 * loginCounts is the only int in DataBeanX.
			 */
			public int loginCounts;
			public String verifyCode;
			public String lastLoginTime;
		}
	}
}
