/*
 * Shared RxJava helpers for Flowable streams. Each rxSchedulerHelper overload returns a
 * transformer for compose() that subscribes on the io scheduler and delivers results on the
 * Android main thread. The activity and fragment overloads also end the stream at a lifecycle
 * event. createData wraps one ready value in a Flowable, which emits that value and then
 * completes.
 */
package com.taldatec.loan.utils.net;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 方便Rxjava操作的工具方法
 */
public class RxUtil {

    /**
     * 统一线程处理:绑定activity的生命周期
     */
    public static <T> FlowableTransformer<T,T> rxSchedulerHelper(final RxAppCompatActivity activity) {

        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {

                // subscribeOn places the upstream work on an io thread, and observeOn then moves
                // each onNext, onError and onComplete to the main thread.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
            }

        };
    }

    /**
     * 统一线程处理:绑定fragment的生命周期
     */
    public static <T> FlowableTransformer<T,T> rxSchedulerHelper(final RxFragment fragment) {

        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {

                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }

        };
    }

    /**
     * 统一线程处理:未绑定生命周期
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {

                // Nothing here is tied to a lifecycle, so the stream runs until it completes or
                // its subscriber disposes it.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 统一返回结果处理
     */
    public static <T> Flowable<T> createData(final T t) {
        // BUFFER keeps the one value until the subscriber requests it, so nothing is dropped under
        // backpressure.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                // An exception thrown while emitting is passed to the emitter's onError(e) rather than
                // thrown out of subscribe.
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }

            }
        }, BackpressureStrategy.BUFFER);
    }

}
