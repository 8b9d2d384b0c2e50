package com.cylalix.smartpos.tysmartposapi.pos;

import com.cylalix.smartpos.tysmartposapi.OperationResult;
import com.cylalix.smartpos.tysmartposapi.pos.deviceupdate.HardwareUpgradeListener;

/**
 * Device-level POS operations: logging, permission checks, system settings, app install and
 * identifiers.
 */
public interface PosTerminal {

    /**
     * 功能描述：设置日志输出等级 <br>
     * 调用路径：无 <br>
     *
     * @param logLevel
     * 日志级别 <br>
     *            NOTHING：不输出日志。 <br>
     *            VERBOSE:所有日志都输出 <br>
     *            DEBUG : 调试日志 <br>
     *            INFO : 提示日志 <br>
     *            WARN : 警告日志 <br>
     *            ERROR : 错误日志 <br>
     *
     */

    void  setLogLevel(int logLevel);

    /**
     * 功能描述：设置是否检测相关权限<br>
     * 调用路径：无 <br>
     *
     * @param isCheckPermission
     */

    void setIsCheckPermission(boolean isCheckPermission);


    /**
     * 功能描述：系统时间接口 <br>
     * 调用路径：无 <br>
     *
     * @param dateTime 时间
     * @return boolean success true ,unsuccess false
     */

    boolean setSystemClock(String dateTime);

    /**
     * 功能描述：设置APN <br>
     * 调用路径：用户配置业务 <br>
     *
     * @param name apn名称
     * @param apn apn
     * @param user apn用户名称
     * @param password apn密码
     * @return boolean 设置APN成功 true
     */
    boolean setAPN(String name, String apn, String user, String password);

    /**
     * 功能描述：获取POS 序列号 <br>
     * 调用路径：无 <br>
     *
     *
     * @return String 成功返回SN号
     */
    String getDeviceSN();


    /**
     * 功能描述：安装应用 <br>
     * 调用路径：无 <br>
     *
     * @param packagePath 安装包路径
     * @return boolean 安装应用成功 true
     */

    boolean installApp(String packagePath);

    /**
     * 功能描述：卸载应用 <br>
     * 调用路径：无 <br>
     *
     * @param pkgName 包名
     * @return boolean 卸载应用成功 true
     */
    boolean uninstallApp(String pkgName);


    /**
     * 功能描述：设置机器参数Properties接口 <br>
     * 调用路径：客户使用 <br>
     *
     * @param kdsn 设备KSN
     * @param pn 设备型号
     * @return boolean 设置成功 true
     */
    boolean setProperties(String kdsn, String pn);


    /**
     * 功能描述：获取设备版本信息 <br>
     * 调用路径：用户调用 <br>
     *
     *
     * @return DeviceVersion 版本信息
     */
    DeviceVersion getDeviceVersion();


    /**
     * 功能描述：透传接口 <br>
     * 调用路径：无 <br>
     *
     * @param data 输入数据
     * @return OperationResult 返回操作结果
     */
    OperationResult transceive(String data);


    /**
     * 功能描述：获取设备KSN <br>
     * 调用路径：用户调用 <br>
     *
     * @return OperationResult
     */
    OperationResult getDeviceKSN();


    /**
     * 功能描述：获取设备型号 <br>
     * 调用路径：用户调用 <br>
     *
     * @return OperationResult
     */
    OperationResult getDevicePN();

    /**
     * 功能描述：侧滑板禁用/使能接口 <br>
     * 调用路径：侧滑板禁用/使能接口 <br>
     *
     * @param data 禁用标志
     */
    void disableExpand(int[] data);
    /**
     * data carries PosConstrants STATUS_BAR_DISABLE_* flags. The return value reports whether
     * applying them succeeded.
     */
    boolean disableStatusBar(int[] data);

    /**
     * 功能描述：读取机型配置文件 <br>
     * 调用路径：读取机型配置文件 <br>
     *
     * @param index 配置文件数据索引，CUSTOM_DATA_FIRST 或 CUSTOM_DATA_SECOND
     *
     * @return OperationResult
     */
    OperationResult readCustomData(int index);

    /**
     * 功能描述：写入机型配置文件 <br>
     * 调用路径：机型配置文件 <br>
     *
     * @param index 配置文件数据索引，CUSTOM_DATA_FIRST 或 CUSTOM_DATA_SECOND
     * @param data  配置文件
     *
     * @return int 操作结果
     */
    int writeCustomData(int index, String data);

    /**
     * 功能描述：商户信息获取接口 <br>
     * 调用路径：系统使用 <br>
     *
     * @return String[] 商户号，终端号
     */
    String[] getMerchantAndTerminalNo();

    /**
     * 功能描述：更新商户信息接口 <br>
     * 调用路径：系统使用 <br>
     *
     * @param businessParam 商户参数
     *
     * @return int 操作结果
     */
    int updateMerchantAndTerminalNo(String businessParam, String param);

    /**
     * 功能描述：批次流水获取接口 <br>
     * 调用路径：系统使用 <br>
     *
     * @return String[] 批次号，流水号
     */
    String[] getBatchAndFlowNo();

    /**
     * 功能描述：批次流水更新接口 <br>
     * 调用路径：系统使用 <br>
     *
     * @param businessParam 批次参数
     *
     * @return int 操作结果
     */
    int updateBatchAndFlowNo(String businessParam, String param);

    /**
     * 功能描述：获取设备信息接口 <br>
     * 调用路径：系统使用 <br>
     *
     * @return DeviceInfo
     */
    DeviceInfo getDeviceInfo();

    /**
     * @Comments 升级
     */
    void upgradeDevice(byte[] firmWareUrl, byte[] parameterPackageUrl, HardwareUpgradeListener listener);

    /**
     * Restarts the device, so the calling app's process does not continue past this call.
     */
    void reboot();
}
