/*
 * Serves as a process-wide event hub built on four ReplaySubjects. For pay, ask-again and
 * recharge, a setter only stores a value and the matching update method emits the stored value, so
 * set must come before update or the previous or default value is sent. post sends any object
 * through a subject that completes after each value. getObservable subscribes on an io thread and
 * delivers on the main thread.
 */
package com.welnetro.core.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

@Deprecated
public class UpdateStatusUtil {

    private Subject<Boolean> subject;

    private Subject<Boolean> askAgainSubject;

    private Subject<Double> rechargeSubject;

    private Subject<Object> subObject;

    private boolean payStatus;

    private boolean askAgainStatus;

    private boolean answerStatus;

    private boolean detailStatus;

    private double rechargeValue;


    public UpdateStatusUtil() {
        // Each buffer replays at most its last 10 items to new subscribers; older ones are
        // dropped.
        subject = ReplaySubject.createWithSize(10);
        askAgainSubject = ReplaySubject.createWithSize(10);
        rechargeSubject = ReplaySubject.createWithSize(10);
        subObject = ReplaySubject.createWithSize(10);
    }

    /**
     * The holder class creates the instance on first access through class loading, which the JVM
     * runs once; the public constructor still lets callers build separate instances.
     */
    public static UpdateStatusUtil getInstance() {
        return UpdateStatusHolder.instance;
    }


    public Observable<Boolean> getStatus() {
        return subject;
    }

    public void setPayStatus(boolean payStatus) {
        this.payStatus = payStatus;
    }

    public void updatePayStatus() {
        // Emits the last value passed to setPayStatus, or false if it was never called.
        subject.onNext(payStatus);
    }

    public Observable<Boolean> getAskAgainSubject() {
        return askAgainSubject;
    }

    public void setAskAgainSuccess(boolean status){
        askAgainStatus = status;
    }

    public void updateAskAgainStatus(){
        askAgainSubject.onNext(askAgainStatus);
    }

    public Observable<Double> getRechargeSubject() {
        return rechargeSubject;
    }

    public void setRechargeStatus(double recharge) {
        rechargeValue = recharge;
    }

    public void updateRechargeStatus() {
        rechargeSubject.onNext(rechargeValue);
    }

    /**
     * Returns the subject current at call time; once a later post replaces it, earlier subscribers
     * receive nothing more and must subscribe again.
     */
    public Observable<Object> getSubObservable() {
        return subObject;
    }

    public void post(Object o) {
        // onComplete follows each value, so subscribers get that value and then completion.
        // Once completed, a fresh subject takes the next posted value.
        if (subObject.hasComplete()) {
            subObject = ReplaySubject.createWithSize(10);
        }
        subObject.onNext(o);
        subObject.onComplete();
    }

    public Observable<Object> getObservable() {
        return getSubObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static class UpdateStatusHolder {
        static final UpdateStatusUtil instance = new UpdateStatusUtil();
    }
}
