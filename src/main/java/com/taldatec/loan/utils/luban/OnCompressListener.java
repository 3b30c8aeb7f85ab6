package com.taldatec.loan.utils.luban;

import java.io.File;

/**
 * Hears the start, result and failure of a Luban compression.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
