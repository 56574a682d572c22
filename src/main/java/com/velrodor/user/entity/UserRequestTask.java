/*
 * Serializes repeated requests for one action. run starts doAction only when no request is in
 * flight and otherwise marks one follow-up. onCompleted records failure and fires that follow-up.
 */
package com.velrodor.user.entity;

abstract public class UserRequestTask {

    private boolean mContinue;
    private boolean mIsRequesting;
    private boolean mIsFailed;
    private int mAction;

    public UserRequestTask(int action) {
        mAction = action;
    }

    /**
     * 网络可用时回调
     */
    public void onNetworkAvailable() {
        // Only retries after a reported failure; before the first completion mIsFailed is false,
        // so nothing happens.
        if (mIsFailed) {
            run();
        }
    }

    /**
     * 开始进行任务
     */
    public void run() {
        if (mIsRequesting) {
            // Several calls during one request collapse into a single rerun.
            mContinue = true;
        } else {
            mContinue = false;
            mIsRequesting = true;
            doAction(mAction);
        }
    }

    /**
     * 网络请求结束
     *
     * @param isSuccess 是否请求成功
     */
    public void onCompleted(boolean isSuccess) {
        mIsFailed = !isSuccess;
        mIsRequesting = false;
        if (mContinue) {
            run();
        }
    }

    /**
     * 执行网络请求
     *
     * @param action 传入任务请求的type
     */
    abstract public void doAction(int action);
}
