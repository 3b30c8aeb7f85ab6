package com.taldatec.loan.utils.net;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber for answers that carry their own result codes (operator and identity checks): every
 * answer goes to getData as it is, and a failed request to netConnectError.
 */
public abstract class Common2Subscriber<T> extends ResourceSubscriber<T> {

    @Override
    public void onNext(T t) {
        getData(t);
    }

    @Override
    public void onError(Throwable t) {
        netConnectError();
    }

    @Override
    public void onComplete() {
    }

    public abstract void getData(T t);

    public void netConnectError() {
    }
}
