package com.cylalix.smartpos.tysmartposapi.emv;

import com.cylalix.smartpos.service.OnlineResult;
import com.cylalix.smartpos.service.PINResult;

import java.util.List;

/**
 * Callbacks made while emvProcess runs. Return values are handed back to the kernel, so each
 * method must return a value the kernel accepts for that step.
 */
public interface EMVTransListener {

    /**
     * 功能描述：等待应用选择结果 <br>
     * 调用路径：EMVProcess <br>
     *
     * @param appNameList 卡片应用列表
     * @param isFirstSelect 是否第一次应用选择
     * @return 所选应用在列表中的序号
     */
    int onWaitAppSelect(List<String> appNameList, boolean isFirstSelect);

    /**
     * 功能描述：持卡人验证回调 <br>
     * 调用路径：EMVProcess <br>
     *
     * @param isOnlinePin 联脱机标志
     * @param offlineTime 脱机验证次数
     *
     * @return 持卡人验证结果
     */
    PINResult onCardHolderPwd(boolean isOnlinePin, int offlineTime);

    /**
     * 功能描述：确认卡号 <br>
     * 调用路径：EMVProcess <br>
     *
     * @param cardNo 卡号
     *
     * @return 确认卡号结果
     */
    int onConfirmCardNo(String cardNo);

    /**
     * 功能描述：证书信息确认接口 <br>
     * 调用路径：EMVProcess <br>
     *
     * @param certType 证书类型
     * @param certNo 证书号
     *
     * @return 证书确认结果
     */
    int onCertVerfiy(String certType, String certNo);

    /**
     * 功能描述：电子现金确认 <br>
     * 调用路径：EMVProcess <br>
     *
     * @return 电子现金确认结果
     */
    int onConfirmEC();

    /**
     * 功能描述：脱机PIN 最后一次输入提示 <br>
     * 调用路径：EMVProcess <br>
     *
     * @param offlineTime 剩余验证次数
     */
    void onOffLinePinLastTimeVerify(int offlineTime);

    /**
     * 功能描述：脱机PIN验证结果 <br>
     * 调用路径：EMVProcess <br>
     *
     * @param success 脱机PIN验证结果
     */
    void onOffLinePinVerify(boolean success);


    /**
     * 功能描述：联机处理 <br>
     * 调用路径：EMVProcess <br>
     *
     * @return 联机结果
     */
    OnlineResult onOnlineProc();

    /**
     * 功能描述：最终交易结果 <br>
     * 调用路径：EMVProcess <br>
     *
     * @param type 交易结果类型
     * @param msg 消息内容
     */
    void onTransResult(int type, String msg);
}
