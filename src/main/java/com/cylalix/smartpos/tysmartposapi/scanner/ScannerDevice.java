/*
 * Contract for a scanner: configure it with a Bundle, start scanning inside an Activity at a given
 * width and height, and stop it.
 */
package com.cylalix.smartpos.tysmartposapi.scanner;

import android.app.Activity;
import android.os.Bundle;

public interface ScannerDevice {

    // 初始化相关接口
    boolean setScanConfig(Bundle config);

    void startScan(Activity context, int width, int height);

    void stopScan();


}
