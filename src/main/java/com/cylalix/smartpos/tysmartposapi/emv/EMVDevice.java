package com.cylalix.smartpos.tysmartposapi.emv;

import com.cylalix.smartpos.service.Balance;
import com.cylalix.smartpos.service.EMVCardLog;
import com.cylalix.smartpos.service.EMVTermConfig;
import com.cylalix.smartpos.service.EMVTransData;

import java.util.List;

/**
 * Terminal-side EMV kernel interface covering transactions, TLV access, and AID/CAPK parameter
 * management. The transaction flow calls back into the given EMVTransListener.
 */
public interface EMVDevice {

    /**
     * 功能描述：交易流程开始接口 <br>
     * 调用路径：开始交易调用 <br>
     *
     * @param data 交易参数域
     * @param listener 交易监听器
     */
    void emvProcess(EMVTransData data, EMVTransListener listener);

    /**
     * 功能描述：获取终端配置公共参数 <br>
     * 调用路径：交易启动调用 <br>
     *
     * @return EMVTermConfig
     */
    EMVTermConfig getTermConfig();

    /**
     * 功能描述：设置内核终端配置公共参数 <br>
     * 调用路径：交易启动调用 <br>
     *
     * @param config  输入参数
     * @return true:设置成功
     *         false:设置失败
     */
    boolean setTermConfig(EMVTermConfig config);

    /**
     * 功能描述：通过TAG列表获取TLV数据 <br>
     * 调用路径：交易启动调用 <br>
     *
     * @param tag   int[]   TLV TAG列表
     * @return byte[]  TLV数据
     */
    byte[] getTlvList(int[] tag);

    /**
     * 功能描述：通过TAG获取VALUE数据 <br>
     * 调用路径：交易启动调用 <br>
     *
     * @param tag   int   TLV TAG
     * @return byte[]  VALUE数据
     */
    byte[] getTlvValue(int tag);

    /**
     * 功能描述：通过TAG获取TLV数据 <br>
     * 调用路径：交易启动调用 <br>
     *
     * @param tag   int   TLV TAG
     * @return byte[]  TLV数据
     */
    byte[] getTlv(int tag);

    /**
     * 功能描述：通过TAG获取TLV数据,并以指定密钥对数据加密 <br>
     * 调用路径：交易启动调用 <br>
     *
     * @param tag   int   TLV TAG
     * @param keyIndex 密钥索引
     * @param randomArray 随机数
     * @return String  加密后的TLV数据
     */
    String getTlvEncrypted(int tag, int keyIndex, byte[]... randomArray);

    /**
     * 功能描述：通过TAG列表获取TLV数据,并以指定密钥对数据加密 <br>
     * 调用路径：交易启动调用 <br>
     *
     * @param tag   int[]   TLV TAG列表
     * @param keyIndex 密钥索引
     * @param randomArray 随机数
     * @return String  加密后的TLV数据
     */
    String getTlvListEncrypted(int[] tag, int keyIndex, byte[]... randomArray);

    /**
     * 功能描述：通过TAG获取VALUE数据, 并以指定密钥对数据加密 <br>
     * 调用路径：交易启动调用 <br>
     *
     * @param tag   int   TLV TAG
     * @param keyIndex 密钥索引
     * @param randomArray 随机数
     * @return String  加密后的VALUE数据
     */
    String getTlvValueEncrypted(int tag, int keyIndex, byte[]... randomArray);

    /**
     * 功能描述：更新TLV数据 <br>
     * 调用路径：交易启动调用 <br>
     *
     * @param tag   int   TLV TAG
     * @param value byte[]  TLV数据
     * @return int 设置结果
     */
    int setTlv(int tag, byte[] value);


    /**
     * 功能描述：获取芯片卡余额 <br>
     * 调用路径：用于判断卡片是否支持电子现金 <br>
     *
     * @param timeOut 超时时间
     *
     * @return Balance 保存余额信息
     */
    Balance queryECBalance(int timeOut);

    /**
     * 功能描述：用于获取摘要信息 <br>
     * 调用路径：卡号过滤等 <br>
     *
     * @return String MaskPan 摘要信息
     */
    String getMaskPan();

    /**
     * 功能描述：更新AID参数 <br>
     * 调用路径：参数下载 <br>
     *
     * @param data 输入参数
     * @param type 传入类型
     * @return true:设置成功
     *         false:设置失败
     */
    boolean updateAID(byte[] data, int type);

    /**
     * 功能描述：清除AID参数 <br>
     * 调用路径：参数下载 <br>
     *
     * @param type 传入类型
     * @return true:设置成功
     * false:设置失败
     */
    boolean clearAID(int type);

    /**
     * 功能描述：获取AID参数 <br>
     * 调用路径：参数下载 <br>
     *
     * @param type 传入类型
     * @return List<byte[]> 返回查到的AID列表
     */
    List<byte[]> getAID(int type);

    /**
     * 功能描述：更新CAPK参数 <br>
     * 调用路径：参数下载 <br>
     *
     * @param data 输入参数
     * @return true:设置成功
     *         false:设置失败
     */
    boolean updateCAPK(byte[] data);

    /**
     * 功能描述：清除CAPK参数 <br>
     * 调用路径：参数下载 <br>
     *
     * @return true:设置成功
     *         false:设置失败
     */
    boolean clearCAPK();

    /**
     * 功能描述：获取CAPK参数 <br>
     * 调用路径：参数下载 <br>
     *
     * @return List<byte[]> 返回查到的CAPK列表
     */
    List<byte[]> getCAPK();

    /**
     * 功能描述：提供给外部客户端获取EMV卡片日志接口 <br>
     *
     * @param timeout 超时时间
     * @param listener 交易监听器
     * @return List<EMVCardLog> 返回日志列表
     */
    List<EMVCardLog> getEmvCardLog(int timeout,EMVTransListener listener);
}
