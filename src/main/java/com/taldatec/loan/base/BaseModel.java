package com.taldatec.loan.base;

/**
 * Base of the models that call the api services for a presenter.
 */
public class BaseModel {
}
