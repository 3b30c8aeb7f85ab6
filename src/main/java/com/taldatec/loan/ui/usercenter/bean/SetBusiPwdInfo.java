/*
 * Adds no members to BusinessIdentyCheckInfo; only its type name differs.
 */
package com.taldatec.loan.ui.usercenter.bean;

public class SetBusiPwdInfo extends BusinessIdentyCheckInfo {
}
