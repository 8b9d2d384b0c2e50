// Stand-in for the smart-POS device service: the interface of the POS service as the API calls it.
package com.cylalix.smartpos.service;

import android.os.RemoteException;

import java.util.List;

public interface IPosService {
    DeviceInfo getDeviceSN() throws RemoteException;

    String getAPILevel() throws RemoteException;

    /** One APDU to the security module; the reply ends with the two status bytes. */
    byte[] transceive(byte[] command) throws RemoteException;

    void saveSystemFile(String tag, String value) throws RemoteException;

    String loadSystemFile(String tag) throws RemoteException;

    void setLed(int index, boolean on) throws RemoteException;

    String appInstall(String path) throws RemoteException;

    String appUninstall(String packageName) throws RemoteException;

    boolean setSystemClock(String time) throws RemoteException;

    void hideNavigation(int[] flags) throws RemoteException;

    void disableStatusBar(int[] flags) throws RemoteException;

    void reboot() throws RemoteException;

    boolean setProperties(String key, String value) throws RemoteException;

    CommandResponseData subCommonOpenMsc() throws RemoteException;

    CommandResponseData subCommonOpenIC() throws RemoteException;

    CommandResponseData subCommonOpenNFC() throws RemoteException;

    CommandResponseData subCommonCloseMsc() throws RemoteException;

    CommandResponseData subCommonCloseIC() throws RemoteException;

    CommandResponseData subCommonCloseNFC() throws RemoteException;

    void setMscCardListener(PosServiceListener listener) throws RemoteException;

    void setICCardListener(PosServiceListener listener) throws RemoteException;

    void setNFCCardListener(PosServiceListener listener) throws RemoteException;

    CardInfo subCommonGetMscData(String encTmkIndex, byte mode) throws RemoteException;

    CommandResponseData subCommonEncTrack2Data(String encTmkIndex, String track2) throws RemoteException;

    CommandResponseData subCommonCalculateMac(String data, byte macMode, String macTmkIndex) throws RemoteException;

    CommandResponseData subCommonUpdateMasterKey(String keyData) throws RemoteException;

    CommandResponseData subCommonUpdatePIK(String keyData) throws RemoteException;

    CommandResponseData subCommonUpdateMAK(String keyData) throws RemoteException;

    CommandResponseData subCommonUpdateTDK(String keyData) throws RemoteException;

    CommandResponseData getEncryptedYLDefinedTerminalSN(byte[] ksn, byte[] data) throws RemoteException;

    int pbocProcess(int cardType, int amount, String date) throws RemoteException;

    int tradeResponse(String data, String errCode) throws RemoteException;

    void process(EMVTransData transData, PosServiceListener listener) throws RemoteException;

    void setTermConfig(EMVTermConfig config) throws RemoteException;

    EMVTermConfig getTermConfig() throws RemoteException;

    void clearICAIDParam() throws RemoteException;

    void clearRFAIDParam() throws RemoteException;

    void clearCAPKParam() throws RemoteException;

    void setICAIDParam(byte[] aid) throws RemoteException;

    void setRFAIDParam(byte[] aid) throws RemoteException;

    void setCAPKParam(byte[] capk) throws RemoteException;

    ByteArray getICAIDParam() throws RemoteException;

    ByteArray getRFAIDParam() throws RemoteException;

    ByteArray getCAPKParam() throws RemoteException;

    byte[] getTLV(int tag) throws RemoteException;

    byte[] getTlvValue(int tag) throws RemoteException;

    byte[] getTLVList(int[] tags) throws RemoteException;

    void setTLV(int tag, byte[] value) throws RemoteException;

    Balance queryECBalance(int flag) throws RemoteException;

    List<EMVCardLog> getEmvCardLog(int type, PosServiceListener listener) throws RemoteException;
}
