/*
 * Holds one loan record's details under data as public fields; only DataBean declares
 * Serializable, so the record can be serialized apart from its wrapper.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

import java.io.Serializable;

public class LoanRecordInfo extends BaseEntity {

	public DataBean data;

	public static class DataBean implements Serializable{
		/**
		 * isRenewal and isRefund are int rather than boolean, so callers test them against
		 * numbers.
		 */
		public int isRenewal;
		public int renTimes;

		public String proUrl;
		/**
		 * proUrl and protocol are plain text with no parsing here.
		 */
		public String protocol;
		public String appId;
		public String name;
		public String idCard;
		public String bankName;
		public String bankCardNum;
		public String datcreate;
		public String repayDate;
		public String remark;
		//欠款记录
		public int delayDays;
		//应还佣金
		public String pack;
		//服务费
		public String service;
		//新利率
		public String yearInterest;
		//已还款时间
		public String refundDate;
		//状态
		public int state;
		//服务费
		public String manage;
		//已还金额
		public String refund;
		//借款期限 这里的周期和之前有cycle不同需要转化
		public int cycle;
		//应还手续费
		public String interest;
		//说明
		public String info;
		//审核通过时间
		public String upTime;
		//申请金额
		public String realMoney;
		//已展期金额
		public String pastMoney;
		//到账金额
		public String upMoney;
		//是否可以还款
		public int isRefund;
	}
}
