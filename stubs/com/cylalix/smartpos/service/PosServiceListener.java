// Stand-in for the smart-POS device service: the callback interface the service calls during card search and EMV.
package com.cylalix.smartpos.service;

import android.os.RemoteException;

import java.util.List;

public interface PosServiceListener {
    int onWaitAppSelect(List<String> appNameList, boolean isFirstSelect) throws RemoteException;

    int onConfirmEC() throws RemoteException;

    int onConfirmCardNo(String cardNo) throws RemoteException;

    int onCertVerfiy(String certType, String certNo) throws RemoteException;

    PINResult onCardHolderPwd(boolean isOnlinePin, int offlinePinCount) throws RemoteException;

    OnlineResult onOnlineProc() throws RemoteException;

    void onTransResult(int transResult, String description) throws RemoteException;

    void onGetPinBlock(byte[] pinBlock) throws RemoteException;

    void getChannelType(int channelType) throws RemoteException;

    void onPbocTerGetInputDisp(byte[] data) throws RemoteException;

    void onSearchMagCard(byte[] results) throws RemoteException;

    void onSearchRFCard(byte[] uid) throws RemoteException;

    void onSearchSmartCard(int slot) throws RemoteException;

    void onSecurityChipStarted(byte[] startupError) throws RemoteException;

    /** The receiving side, as the API subclasses it. */
    abstract class Stub implements PosServiceListener {
    }
}
