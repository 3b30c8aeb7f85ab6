/*
 * Carries the figures for extending a loan record under data, read and written only through
 * getters and setters. Most money values are kept as String, while appMoney, num, pastNum,
 * overDays and cycle are int, so callers must parse the strings before doing arithmetic. Both the
 * outer class and DataBean implement Serializable.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

import java.io.Serializable;

public class LoanRecordExtensionInfo extends BaseEntity implements Serializable {

	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Every field here is a String or int, so serializing a DataBean needs nothing beyond this
	 * class.
	 */
	public static class DataBean implements Serializable {
		//更改的优惠金额
		private String reMoney;
		//还款金额
		private String refund;
		//最后一次展期时间
		private String next;
		//可续期次数
		private int num;
		//可以展期的金额需求总和
		private String sumMoney;
		//实际金额
		private String afterSumMoney;
		//年化率
		private String yearInterest;
		//逾期天数
		private int overDays;
		//逾期费用
		private String overMoney;
		//展期（例如：优惠6%）
		private String renewal;
		//借款期限
		private int cycle;
		//服务费信息（例如免抵押金）
		private String info;
		//手续费（例如文件费）
		private String interest;
		//服务费金额（例如：免抵押金）
		private String manage;
		//借款金额
		private int appMoney;
		//扩展金额
		private String sumRefund;
		//是否是闪电直达
		private String fastPass;

		/**
		 * Stored as a String, not a boolean; this getter does no conversion, so callers compare
		 * the raw text.
		 */
		public String getFastPass() {
			return fastPass;
		}

		public void setFastPass(String fastPass) {
			this.fastPass = fastPass;
		}

		public String getYearInterest() {
			return yearInterest;
		}

		public void setYearInterest(String yearInterest) {
			this.yearInterest = yearInterest;
		}
		public String getSumRefund() {
			return sumRefund;
		}

		public void setSumRefund(String sumRefund) {
			this.sumRefund = sumRefund;
		}
		/**
		 * overDays is an int count while overMoney beside it is text.
		 */
		public int getOverDays() {
			return overDays;
		}

		public void setOverDays(int overDays) {
			this.overDays = overDays;
		}

		public String getOverMoney() {
			return overMoney;
		}

		public void setOverMoney(String overMoney) {
			this.overMoney = overMoney;
		}



		public String getRenewal() {
			return renewal;
		}

		public void setRenewal(String renewal) {
			this.renewal = renewal;
		}

		public String getInfo() {
			return info;
		}

		public void setInfo(String info) {
			this.info = info;
		}

		public String getManage() {
			return manage;
		}

		public void setManage(String manage) {
			this.manage = manage;
		}

		public String getInterest() {
			return interest;
		}

		public void setInterest(String interest) {
			this.interest = interest;
		}

		/**
		 * An int, so this amount cannot carry fractions, unlike the String amounts beside it.
		 */
		public int getAppMoney() {
			return appMoney;
		}

		public void setAppMoney(int appMoney) {
			this.appMoney = appMoney;
		}

		/**
		 * cycle is an int; nothing here converts it to another unit.
		 */
		public int getCycle() {
			return cycle;
		}

		public void setCycle(int cycle) {
			this.cycle = cycle;
		}

		public String getRefund() {
			return refund;
		}

		public void setRefund(String refund) {
			this.refund = refund;
		}

		public int getPastNum() {
			return pastNum;
		}

		public void setPastNum(int pastNum) {
			this.pastNum = pastNum;
		}

		/**
		 * Declared after its accessors; field position in the class has no effect on access or
		 * defaults, and it starts at 0.
		 */
		private int pastNum;

		public int getNum() {
			return num;
		}

		public void setNum(int num) {
			this.num = num;
		}

		public String getReMoney() {
			return reMoney;
		}

		public void setReMoney(String reMoney) {
			this.reMoney = reMoney;
		}

		public String getNext() {
			return next;
		}

		public void setNext(String next) {
			this.next = next;
		}

		public String getSumMoney() {
			return sumMoney;
		}

		public void setSumMoney(String sumMoney) {
			this.sumMoney = sumMoney;
		}

		public String getAfterSumMoney() {
			return afterSumMoney;
		}

		public void setAfterSumMoney(String afterSumMoney) {
			this.afterSumMoney = afterSumMoney;
		}
	}
}
