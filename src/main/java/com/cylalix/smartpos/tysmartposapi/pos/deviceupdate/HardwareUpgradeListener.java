package com.cylalix.smartpos.tysmartposapi.pos.deviceupdate;

/**
 * 设备更新回调
 */
public interface HardwareUpgradeListener {

    /**
     * 回调错误状态码
     *
     * @param ret 错误状态码
     */
    void error(String ret);

    /**
     * 回调app版本和pn
     *
     * @param flag       是否成功
     * @param mainVer    app版本
     * @param hardwareId 硬件id pn
     */
    void showVersion(boolean flag, String mainVer, String hardwareId);

    /**
     * 是否需要更新
     *
     * @param flag 是否需要更新
     */
    void isUpdate(byte slot, boolean flag);

    /**
     * 升级过程进度值回调
     *
     * @param progress 进度值
     */
    void showProgress(byte slot, int progress);

    /**
     * 固件开始升级
     */
    void upgradeDeviceStart(byte slot);

    /**
     * 固件升级成功
     */
    void upgradeDeviceSuccess();

    /**
     * 更新主app剩余升级时间
     *
     * @param progressTime 当前进度
     * @param sum          总数
     * @param time         剩余时间
     */
    void updateMainTime(long progressTime, long sum, long time);

    /**
     * 更新子app剩余升级时间
     *
     * @param time 剩余时间
     */
    void updateChildTime(long time);

    /**
     * 升级失败
     *
     * @param error 错误状态码
     */
    void upgradeFail(int error);
}
