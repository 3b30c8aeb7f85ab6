/*
 * Process-wide event bus built on one serialized PublishSubject. post pushes any object into it,
 * and toObservable returns a stream filtered to one type. The holder class creates the single
 * instance on the first getInstance call.
 */
package com.taldatec.loan.app.component;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    /**
     *
     *使用单例模式，access modifier 为 private
     */
    private RxBus() {}

    /**
     * 单例持有者
     */
    private static class SingletonHolder {
        private static final RxBus INSTANCE = new RxBus();
    }

    /**
     * 获取单例
     */
    public static RxBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 事件主题，所有事件都经由它发送
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    /**
     * 发送一个新的事件
     */
    public void post(Object o) {
        // A subscriber gets only events posted after it subscribed, since PublishSubject keeps no
        // history.
        subject.onNext(o);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }

}
