/*
 * Lists loan applications under data.apps; both data and apps are created at construction, so a
 * fresh instance iterates zero AppsBean items instead of failing on null, unless either is later
 * replaced with null.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class LoanRecords extends BaseEntity {

	public DataBean data = new DataBean();

	public static class DataBean {
		public List<AppsBean> apps = new ArrayList<>();

		public static class AppsBean {
			/**
			 * money and refund are float, while delayMoney is a String.
			 */
			public float money;//额度
			public int delayDays;//逾期天数
			public int isPast;//是否可展期
			public String delayMoney;//逾期费用
			public String reTime;//申请时间
			public String upTime;//审核通过时间
			public float refund;//应还金额
			public String remark;//撤销原因说明
			public int state;//订单状态
			public int renewalState;//续期状态
			public int renewalSuccNum;//续期成功次数
			public String renewalFailDes;//续期失败描述
			public String appId;
		}
	}
}
