package com.cylalix.smartpos.tysmartposapi.pinpad;

import android.content.Context;
import android.os.Bundle;

import com.cylalix.smartpos.tysmartposapi.OperationResult;

/**
 * Pin pad and key management interface. The varargs parameters (ksn, vect, data) are optional
 * extras whose need depends on the mode argument.
 */
public interface PinPadDevice {
    /**
     * 功能描述：键盘开启接口 <br>
     * 调用路径：打开键盘时调用  <br>
     *
     *
     * @param context       上下文
     * @param timeOut       输入超时时间
     */
    void startPinPad(Context context, int timeOut);


    /**
     * 功能描述：键盘关闭接口 <br>
     * 调用路径：关闭键盘时调用 <br>
     */
    void cancelPinPad();


    /**
     * 功能描述：计算MAC <br>
     * 调用路径：更新参数时使用，验证服务端信息真伪使用 <br>
     *
     * @param data  服务端信息
     * @param bType DUKPT MAC KEY，DUKPT DAT KEY：
     *              DUKPT_MAC_KEY_REQ = 1
     *              DUKPT_MAC_KEY_RES = 2
     *              DUKPT_DAT_KEY_REQ = 3
     *              DUKPT_DAT_KEY_RES = 4
     * @param ksn   附加参数
     * @return OperationResult
     */

    OperationResult calculateMac(byte[] data, int bType, Object... ksn);


    /**
     * 功能描述：数据加解密 <br>
     * 调用路径：更新参数时，使用 <br>
     *
     * @param iMode 加解密模式：
     * ENCRYPT = 0     : 加密
     * DECRYPT = 1     : 解密
     * ENCRYPT_CBC = 2 : 加密CBC
     * DECRYPT_CBC = 3 : 解密CBC
     * @param data   输入数据
     * @param bType  密钥类型      : 0:MAC Key，1:TD Key,2:PIN Key
     * @param vect   CBC初始向量，iMode为CBC加解密模式时必须填
     * @return OperationResult
     */
    OperationResult encryptData(int iMode, byte[] data, int bType, byte[]... vect);


    /**
     * 功能描述：获取密钥校验值 <br>
     * 调用路径：更新参数时，使用 <br>
     *
     * @param iLen   长度
     * @param iMode  Check值计算的类型
     * @return OperationResult
     */

    OperationResult getCheckValue(int iLen, int iMode);


    /**
     * 功能描述：DUKPT UpdateIPEK <br>
     * 调用路径：密钥灌装使用 <br>
     *
     * @param data   输入密文
     *
     * @return int 操作结果
     */
    int dukptUpdateIPEK(String data);

    /**
     * 功能描述：DUKPT UpdateKSN <br>
     * 调用路径：密钥灌装使用 <br>
     *
     * @param iMode  DUKPT_INCREMENT : 增量更新KSN
     *               GET_KSN         : 获取KSN
     *               KSN_UPDATE      : 更新KSN
     * @param data   输入数据
     * @return OperationResult
     */
    OperationResult dukptUpdateKSN(int iMode, String... data);

    /**
     * 功能描述：DUKPT 加密，输入明文，输出密文 <br>
     * 调用路径：更新参数 <br>
     *
     * @param data 输入明文
     * @param iLen 预留
     * @return OperationResult
     */

    OperationResult encryptKSN(String data, String iLen);


    /**
     * 功能描述：明文主密钥灌装 <br>
     * 调用路径：更新参数 <br>
     *
     * @param newk 新主密钥
     * @return int
     */
    int updatePlainMainKey(String newk);

    /**
     * 功能描述：主密钥灌装 <br>
     * 调用路径：更新参数 <br>
     *
     * @param oldk 旧主密钥
     * @param newk 新主密钥，必须与主密钥长度一样
     * @return int
     */
    int updateMainKey(String oldk, String newk);

    /**
     * 功能描述：工作密钥更新密文灌装 <br>
     * 调用路径：更新参数 <br>
     *
     * @param key_id
     * @param newk
     * @param ktype
     * @return int
     */
    int updateWorkKey(int key_id, String newk, String ktype);

    /**
     * 功能描述：主密钥更新密钥灌装 <br>
     * 调用路径：更新参数 <br>
     *
     * @param data
     * @return int
     */
    int updateTransKey(String data);

    /**
     * 功能描述：输入密钥组选择接口 <br>
     * 调用路径：输入密钥组选择 <br>
     *
     * @param stmk 密钥组
     * @return int
     */
    int selectKeyGroup(int stmk);

    /**
     * 获取随机数
     *
     * @return OperationResult
     */
    OperationResult getRandom();

    /**
     * 设置键盘Config
     *
     * @return 是否设置成功
     */
    boolean setPinPadConfig(Bundle bundle);
}
