/*
 * Defines the two-digit string codes that report device update outcomes, covering version checks,
 * communication, file format, PN, signature, backup download and checksum failures. The fields are
 * public static but not final, so any code can reassign them. Because they are strings, received
 * codes should be compared with equals rather than ==.
 */
package com.cylalix.smartpos.tysmartposapi.pos.deviceupdate;

public class DeviceUpdateConstrants {
    // 子APP版本与现有不匹配
    public static String VERSION_NOT_MATCH = "01";
    // 子appId版本与现有版本一致，不需要更新
    public static String CHILD_APP_NO_NEED_UPDATE = "02";
    public static String GET_DEVICE_VERSION_FAIL = "03";
    public static String COMMUNICATION_FAIL = "04";
    public static String EXCEPTION = "05";
    public static String GET_MAIN_APP_VERSION_FAIL = "06";
    public static String UPDATE_MAIN_APP_FAIL = "07";
    public static String GET_CHILD_ID_COMMUNICATION_FAIL = "08";
    public static String UPDATE_DEVICE_FAIL = "09";
    public static String GET_CHILD_ID_FAIL = "10";
    // byte[]格式错误，取不到pn
    public static String FILE_FORMAT_ERROR = "11";
    public static String GET_PN_FAIL = "12";
    // 文件pn 与现有设备pn不一致
    public static String GET_FILE_PN_FAIL = "13";
    // 获取signFlag失败
    public static String GET_SIGN_FLAG_FAIL = "14";
    public static String DOWNLOAD_BACKUP_AREA_FAIL = "15";
    //获取xor32失败
    public static String GET_XOR32_FAIL = "16";
    //签名数据长度不对
    public static String SIGN_DATA_LENGTH_ERROR = "17";
}
