package com.taldatec.loan.base;

/**
 * Common envelope of every server answer: a result code ("200" is success) and its message.
 */
public class BaseEntity {

    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
