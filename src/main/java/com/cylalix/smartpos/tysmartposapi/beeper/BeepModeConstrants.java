package com.cylalix.smartpos.tysmartposapi.beeper;

/**
 * Mode values passed to BeeperDevice.beep.
 */
public class BeepModeConstrants {
    /** 正常*/
    public static final int NORMAL = 0x00;
    /** 成功 one short beep sound*/
    public static final int SUCCESS = 0x01;
    /** 失败 two short beep sound*/
    public static final int FAIL = 0x02;
    /** 间隔声音 slow beep sound*/
    public static final int INTERVAL = 0x03;
    /** 错误*/
    public static final int ERROR = 0x04;
}
