package cn.domob.android.download;

// 状态监听接口
interface StatusListener {
    /**
     * Start, text-message and finish notifications for one task.
     */
    void onStart();

    void onMessage(String message);

    void onFinish();

    // The outcome of a launch, as LaunchAppListener takes it.
    void onSuccess();

    void onFailsafe(String failsafe);

    void onFailed();

}
