// Stand-in for the iMin device SDK's manager: counts the cash-drawer kicks it is sent, for a test to read.
package com.imin.library;

public class IminSDKManager {
    public static int cashBoxOpened;

    public static void opencashBox() {
        cashBoxOpened++;
    }
}
