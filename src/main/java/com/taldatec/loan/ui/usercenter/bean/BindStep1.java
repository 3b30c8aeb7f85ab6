/*
 * Keeps the values entered in the first card-binding step in public fields; the three constructors
 * set different subsets and leave the rest at null or false.
 */
package com.taldatec.loan.ui.usercenter.bean;

import java.io.Serializable;

/**
 * 用于绑卡第一步的数据保存
 */
public class BindStep1 implements Serializable {
	public String name;
	public String cardNum;
	public String bankName;
	public boolean isHome;
	public String cardType;
	public String packId;
	public String appId;
	public BindStep1(String name,String cardNum,boolean isHome,String bankName,String cardType,String appId,String packId){
		this.name=name;
		this.cardNum=cardNum;
		this.isHome=isHome;
		this.bankName=bankName;
		this.cardType=cardType;
		this.packId=packId;
		this.appId=appId;
	}

	/**
	 * Takes appId third and packId last, unlike the seven-argument form, and leaves isHome false.
	 */
	public BindStep1(String name,String cardNum,String appId,String bankName,String cardType,String packId){
		this.name=name;
		this.cardNum=cardNum;
		this.appId=appId;
		this.bankName=bankName;
		this.cardType=cardType;
		this.packId=packId;
	}
	
	/**
	 * Leaves appId and packId null, so code that later reads them must allow for that.
	 */
	public BindStep1(String name,String cardNum,boolean isHome,String bankName,String cardType){
		this.name=name;
		this.cardNum=cardNum;
		this.isHome=isHome;
		this.bankName=bankName;
		this.cardType=cardType;
	}
}
