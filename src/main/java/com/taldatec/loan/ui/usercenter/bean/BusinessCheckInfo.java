/*
 * Adds nothing to BusinessIdentyCheckInfo; only the type name differs.
 */
package com.taldatec.loan.ui.usercenter.bean;

public class BusinessCheckInfo extends BusinessIdentyCheckInfo {
}
