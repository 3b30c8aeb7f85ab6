/*
 * Event carrying a type and a message plus optional payloads. Each constructor chains to a smaller
 * one, so type and message are set first and every field not passed in stays null. str_extra2 is
 * the only field with a setter, so it is the only one that can change after construction.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.bean.LoanRecord;

/**
 * An EventBus event: type names the receiver, message the action, the rest is its payload.
 */
public class MessageEvent {
    private String type;
    private String message;
    private String str_extra;
    private String str_extra2;
    private UserAuthInfo userAuthInfo;
    private LendRepaymentDetail lendDetail;
    private LoanRecord xbRecord;
    private UnReadNoticeNewCount unReadNoticeNewCount;

    public MessageEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }

    /**
     * Chains to the two-argument constructor and adds one string payload.
     */
    public MessageEvent(String type, String message, String strExtra) {
        this(type, message);
        this.str_extra = strExtra;
    }

    /**
     * Chains through the three-argument constructor, so str_extra is set before str_extra2.
     */
    public MessageEvent(String type, String message, String strExtra, String strExtra2) {
        this(type, message, strExtra);
        this.str_extra2 = strExtra2;
    }

    /**
     * Each single-object constructor sets only its own payload and leaves the strings and the
     * other objects null.
     */
    public MessageEvent(String type, String message, UserAuthInfo userAuthInfo) {
        this(type, message);
        this.userAuthInfo = userAuthInfo;
    }

    public MessageEvent(String type, String message, LendRepaymentDetail lendDetail) {
        this(type, message);
        this.lendDetail = lendDetail;
    }

    public MessageEvent(String type, String message, LoanRecord xbRecord) {
        this(type, message);
        this.xbRecord = xbRecord;
    }

    public MessageEvent(String type, String message, UnReadNoticeNewCount unReadNoticeNewCount) {
        this(type, message);
        this.unReadNoticeNewCount = unReadNoticeNewCount;
    }

    /**
     * The only constructor that sets more than one kind of payload: both strings, the auth info
     * and the lending detail. The record and the unread count stay null.
     */
    public MessageEvent(String type, String message, String strExtra, String strExtra2,
                        UserAuthInfo userAuthInfo, LendRepaymentDetail lendDetail) {
        this(type, message, strExtra, strExtra2);
        this.userAuthInfo = userAuthInfo;
        this.lendDetail = lendDetail;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getStr_extra() {
        return str_extra;
    }

    public String getStr_extra2() {
        return str_extra2;
    }

    public void setStr_extra2(String str_extra2) {
        this.str_extra2 = str_extra2;
    }

    public UserAuthInfo getUserAuthInfo() {
        return userAuthInfo;
    }

    public LendRepaymentDetail getLendDetail() {
        return lendDetail;
    }

    public LoanRecord getXbRecord() {
        return xbRecord;
    }

    public UnReadNoticeNewCount getUnReadNoticeNewCount() {
        return unReadNoticeNewCount;
    }
}
