package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of the credit report request; the report itself is a web page.
 */
public class LetterReport extends BaseEntity {
}
