/*
 * Wraps an IPosService so callers can read device data, open and close card reader channels, talk
 * to inserted or tapped cards, and load or use keys. Most operations build a command as a hex
 * string and pass it to handleCmd, which turns it into bytes, calls transceive, and splits the
 * last two response bytes off as the status word. Only when that status is 0x9000 is the rest kept
 * as data, which the public method then reshapes into hex text or a String. Other operations call
 * typed service methods directly. The only shared state is posService; every path checks it for
 * null and then returns an empty, null or false result.
 */
package com.cylalix.smartpos.tysmartposapi.pos.deviceapi;

import android.os.RemoteException;
import android.util.Log;

import com.cylalix.smartpos.service.CommandResponseData;
import com.cylalix.smartpos.service.DeviceInfo;
import com.cylalix.smartpos.service.IPosService;
import com.cylalix.smartpos.utils.GPMethods;

import java.util.Arrays;

/**
 * 设备相关api，包括：
 * 1、获取设备序列号
 * 2、系统安全区读写
 */

public class DeviceApi {

    /**
     * Computed per instance from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Set once by the constructor and possibly null; every method tests it before use instead of
     * failing, so a missing service yields an empty response object, null or false.
     */
    private IPosService posService;

    public DeviceApi(IPosService posService){
        this.posService = posService;
    }

    /**
     * 获取设备唯一标识
     * @return
     */
    public String getDeviceSN() {
        // Stays null unless the service is present, returns a DeviceInfo and no exception is
        // thrown, so callers must handle a null serial number.
        String sn = null;
        try {
            if (posService!=null) {
                DeviceInfo deviceInfo = posService.getDeviceSN();
                if(deviceInfo!=null){
                    sn = deviceInfo.getSn();
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return sn;
    }

    /**
     * 获取设备型号
     * @return
     */
    public CommandResponseData getDevicePN(){

        String cmd = "FE01010300";
        CommandResponseData responseData = handleCmd(cmd);

        // The payload is only read on success, because handleCmd leaves the data unset for any
        // other status.
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            // 前2个字先不要
            byte lenth = res[0];
            byte lenthFlag = res[1];
            //获取剩下的
            byte[] data = Arrays.copyOfRange(res, 2, res.length);
            responseData.setData(new String(data));
        }

        return responseData;
    }

    /**
     * 读取密钥KSN
     * @return
     */
    public CommandResponseData getDeviceKSN() {

        String cmd = "FE01010900";
        CommandResponseData responseData = handleCmd(cmd);
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            // 前2个字先不要
            byte lenth = res[0];
            byte lenthFlag = res[1];
            //获取剩下的
            byte[] data = Arrays.copyOfRange(res, 2, res.length);
            responseData.setData(new String(data));
        }

        return responseData;
    }

    /**
     * 获取商户号和终端号
     * @return
     */
    public CommandResponseData getMerchantAndTerminalNo(){
        String cmd = "F0B0010000";
        CommandResponseData responseData = handleCmd(cmd);
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            // Unlike the previous two readers, the whole payload is decoded as text with no bytes
            // skipped.
            responseData.setData(new String(res));
        }
        return responseData;
    }

    /**
     * 设置商户号和终端号
     * @param merchantNo
     * @param terminalNo
     * @return
     */
    public CommandResponseData updateMerchantAndTerminalNo(String merchantNo, String terminalNo){

        CommandResponseData responseData = new CommandResponseData();

        try{

            // The frame is assembled as hex text: the fixed header, one length field, then the hex
            // form of each present string, merchant number first.
            StringBuffer cmdBuf = new StringBuffer();
            cmdBuf.append("F0F80000");
            // Counts characters, not encoded bytes; e.g. a 15-character merchant number plus an
            // 8-character terminal number gives lc = 23, which is rendered by GPMethods.Int2HexStr
            // with width 2.
            int lc = 0;
            if(merchantNo!=null){
                lc+=(merchantNo.length());
            }
            if(terminalNo!=null){
                lc+=(terminalNo.length());
            }

            cmdBuf.append(GPMethods.Int2HexStr(lc, 2));
            if(merchantNo!=null){
                cmdBuf.append(GPMethods.str2HexStr(merchantNo));
            }
            if(terminalNo!=null){
                cmdBuf.append(GPMethods.str2HexStr(terminalNo));
            }

            String command=cmdBuf.toString();
            Log.d(TAG, "updateTerminNoAndMerchNo command: "+command);

            byte[] res = null;
            if (posService!=null) {
                // Calls transceive directly instead of handleCmd, so only a status code is
                // produced and no payload is ever stored in the result.
                res = posService.transceive(GPMethods.str2bytes(command));
            }

            if(res!=null && res.length>0){
                // The status word is the last two response bytes, combined into an int by
                // GPMethods.bytes2Int.
                int retCode = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length-2, res.length));
                responseData.setStatusCode(retCode);
            }
        }catch(Exception e){
            // Any exception, including ones from the GPMethods helpers, is swallowed; the caller
            // then gets a response whose status was never set.
            e.printStackTrace();
        }

        return responseData;
    }

    /**
     * 获取批次号和流水号
     * @return
     */
    public CommandResponseData getBatchAndFlowNo(){
        String cmd = "F0A400FF00";
        CommandResponseData responseData = handleCmd(cmd);
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            // The payload is returned as hex text rather than decoded characters, matching how
            // updateBatchAndFlowNo expects its inputs.
            responseData.setData(GPMethods.bytesToHexString(res));
        }
        return responseData;
    }

    /**
     * 更新批次号和流水号
     * @param batchNo
     * @param flowNo
     * @return
     */
    public CommandResponseData updateBatchAndFlowNo(String batchNo, String flowNo){

        CommandResponseData responseData = new CommandResponseData();

        try{

            StringBuffer cmdBuf = new StringBuffer();
            // Both inputs must already be hex strings, since they are appended to the frame
            // without conversion.
            cmdBuf.append("F0A401FF");
            int lc = 0;
            if(batchNo!=null){
                lc+=(batchNo.length());
            }
            if(flowNo!=null){
                lc+=(flowNo.length());
            }

            // Halving turns hex characters into bytes; e.g. "000001" and "000123" give lc = 12, so
            // the length field encodes 6.
            cmdBuf.append(GPMethods.Int2HexStr(lc/2, 2));
            if(batchNo!=null){
                cmdBuf.append(batchNo);
            }
            if(flowNo!=null){
                cmdBuf.append(flowNo);
            }

            String command=cmdBuf.toString();
            Log.d(TAG, "updateTerminNoAndMerchNo command: "+command);

            byte[] res = null;
            if (posService!=null) {
                res = posService.transceive(GPMethods.str2bytes(command));
            }

            if(res!=null && res.length>0){
                int retCode = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length-2, res.length));
                responseData.setStatusCode(retCode);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return responseData;
    }

    /**
     * 系统安全区write
     * @param tag
     * @param value
     * @return
     */
    public int saveSystemFile(String tag,String value){
        // Returns 0 on every path, including a null service and a RemoteException, so the result
        // says nothing about whether the write happened.
        try {
            if (posService!=null){
                posService.saveSystemFile(tag,value);
            }
           return 0;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 系统安全区读取
     * @param tag
     * @return
     */
    public String loadSystemFile(String tag){
        try {
            if (posService!=null){
                // Returns the service's value as is; null comes back when there is no service or
                // the remote call fails.
                return posService.loadSystemFile(tag);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读卡器打开扫卡通道，包括：
     * 1、磁条卡
     * 2、IC卡
     * 3、NFC
     */
    public boolean openReader(boolean msc,boolean cpp,boolean psc){

        try {
            //打开磁条卡通道
            CommandResponseData responseData=null;
            // Channels are opened in a fixed order: magnetic stripe, then IC, then NFC, each only
            // if its flag is set.
            if (msc) {
                if (posService!=null) {
                    responseData = posService.subCommonOpenMsc();
                    Log.d(TAG,"打开磁条卡通道:"+(responseData==null?"null":responseData.getStatusCode()));
                }
                // Only a non-null response with a status other than 0x9000 counts as failure here;
                // on failure every channel is closed, not just the ones this call opened.
                if (responseData!=null && responseData.getStatusCode() !=0x9000){
                    closeReader(true,true,true);//如果打开失败则自动关闭所有接口
                    return false;
                }
            }
            //打开IC卡通道
            if(cpp) {
                if (posService!=null) {
                    responseData = posService.subCommonOpenIC();
                    Log.d(TAG,"打开IC卡通道:"+(responseData==null?"null":responseData.getStatusCode()));
                }
                if (responseData!=null && responseData.getStatusCode() !=0x9000) {
                    closeReader(true,true,true);
                    return false;
                }
            }
            //打开NFC通道
            if(psc) {
                if (posService!=null) {
                    responseData = posService.subCommonOpenNFC();
                    Log.d(TAG,"打开NFC通道:"+((responseData==null)?"null":responseData.getStatusCode()));
                }
                if (responseData!=null && responseData.getStatusCode() !=0x9000) {
                    closeReader(true,true,true);
                    return false;
                }
            }

            // Reached only when every requested channel either answered 0x9000 or produced no
            // response.
            return true;

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Runs after a RemoteException so no channel is left open on the error path.
        closeReader(true,true,true);
        return false;
    }

    /**
     * 读卡器关闭扫卡通道，包括：
     * 1、磁条卡
     * 2、IC卡
     * 3、NFC
     */
    public boolean closeReader(boolean msc,boolean cpp,boolean psc){

        try {
            //关闭磁条卡通道
            CommandResponseData responseData=null;
            // Becomes true if any requested channel closes with 0x9000; e.g. stripe closes but IC
            // fails gives true. With all flags false it stays false.
            boolean result = false;
            if (msc) {
                if (posService!=null) {
                    responseData = posService.subCommonCloseMsc();
                    Log.d(TAG,"关闭磁条卡通道:"+(responseData==null?"null":responseData.getStatusCode()));
                }
                // Unlike openReader, a null response counts as failure here; failures are logged
                // but do not stop the remaining channels from being closed.
                if (responseData==null || responseData.getStatusCode() !=0x9000){
                    Log.e(TAG,"关闭磁条卡通道失败");
                }else{
                    result = true;
                }
            }
            //关闭IC卡通道
            if(cpp) {
                if (posService!=null) {
                    responseData = posService.subCommonCloseIC();
                    Log.d(TAG,"关闭IC卡通道:"+(responseData==null?"null":responseData.getStatusCode()));
                }
                if (responseData==null || responseData.getStatusCode() !=0x9000) {
                    Log.e(TAG,"关闭IC卡通道失败");
                }else{
                    result = true;
                }
            }
            //关闭NFC通道
            if(psc) {
                if (posService!=null) {
                    responseData = posService.subCommonCloseNFC();
                    Log.d(TAG,"关闭NFC通道:"+((responseData==null)?"null":responseData.getStatusCode()));
                }
                if (responseData==null || responseData.getStatusCode() !=0x9000) {
                    Log.e(TAG,"关闭非接卡通道失败");
                }else{
                    result = true;
                }
            }

            return result;

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 卡复位
     * @return
     */
    public CommandResponseData powerOn(){
        String cmd = "FB28000000";
        CommandResponseData responseData = handleCmd(cmd);
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            // The payload is returned as hex text of the raw bytes.
            responseData.setData(GPMethods.bytesToHexString(res));
        }
        return responseData;
    }

    /**
     * 卡下电
     * @return
     */
    public CommandResponseData powerOff(){

        // This method and halt, active and isCardExists build their result by hand from
        // transceive, so only the status code is filled in; a missing service or empty reply
        // leaves the status at the object's default.
        CommandResponseData responseData = new CommandResponseData();
        try{
            byte[] res = null;
            if (posService!=null) {
                res = posService.transceive(GPMethods.str2bytes("FB29000000"));
            }

            if(res!=null && res.length>0){
                Log.d(TAG, "powerOff res: "+ GPMethods.bytesToHexString(res));
                int statusCode = GPMethods.bytes2Int(Arrays.copyOfRange(res,res.length-2,res.length));
                responseData.setStatusCode(statusCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return responseData;
    }

    public CommandResponseData halt(){

        CommandResponseData responseData = new CommandResponseData();
        try{
            byte[] res = null;
            if (posService!=null) {
                res = posService.transceive(GPMethods.str2bytes("FB35000000"));
            }

            if(res!=null && res.length>0){
                Log.d(TAG, "halt res: "+ GPMethods.bytesToHexString(res));
                int statusCode = GPMethods.bytes2Int(Arrays.copyOfRange(res,res.length-2,res.length));
                responseData.setStatusCode(statusCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return responseData;
    }

    public CommandResponseData active(){

        CommandResponseData responseData = new CommandResponseData();
        try{
            byte[] res = null;
            if (posService!=null) {
                res = posService.transceive(GPMethods.str2bytes("FB36000000"));
            }

            if(res!=null && res.length>0){
                Log.d(TAG, "active res: "+ GPMethods.bytesToHexString(res));
                int statusCode = GPMethods.bytes2Int(Arrays.copyOfRange(res,res.length-2,res.length));
                responseData.setStatusCode(statusCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return responseData;
    }

    public CommandResponseData isCardExists(){

        CommandResponseData responseData = new CommandResponseData();
        try{
            byte[] res = null;
            if (posService!=null) {
                res = posService.transceive(GPMethods.str2bytes("FB22000000"));
            }

            if(res!=null && res.length>0){
                Log.d(TAG, "isCardExists res: "+ GPMethods.bytesToHexString(res));
                int statusCode = GPMethods.bytes2Int(Arrays.copyOfRange(res,res.length-2,res.length));
                responseData.setStatusCode(statusCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return responseData;
    }

    /**
     * IC卡通信
     * @param data
     * @return
     */
    public CommandResponseData transmit(byte[] data){
        // The bytes are hex-encoded only because handleCmd takes a string and converts it back;
        // unlike most wrappers, the data in the result stays a raw byte array.
        return  handleCmd(GPMethods.bytesToHexString(data));
    }

    /**
     * psam卡打开
     * 0x08:psam1
     * 0x10:psam2
     * 0x20:psam3
     * @return
     */
    public CommandResponseData openPSAMCard(int cardType){
        // Only card types 1, 2 and 3 select a command; each differs only in the byte at index 3,
        // taking the 0x08, 0x10 and 0x20 values listed above.
        String cmd = null;
        if(cardType == 3){
            cmd = "FB5D002000";
        }else if(cardType == 2){
            cmd = "FB5D001000";
        }else if(cardType == 1){
            cmd = "FB5D000800";
        }
        CommandResponseData responseData = handleCmd(cmd);
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            responseData.setData(GPMethods.bytesToHexString(res));
        }
        return responseData;
    }

    public CommandResponseData closePSAMCard(int cardType){

        CommandResponseData responseData = new CommandResponseData();
        try{
            // Starts from the type-1 frame and overwrites index 3, so any type other than 1, 2 or
            // 3 is sent with 0x08.
            byte[] cmd = GPMethods.str2bytes("FB5D010800");
            if(cardType == 1){
                cmd[3] = 0x08;
            }
            if(cardType == 2){
                cmd[3] = 0x10;
            }
            if(cardType == 3){
                cmd[3] = 0x20;
            }
            byte[] res = null;
            if (posService!=null) {
                res = posService.transceive(cmd);
            }

            if(res!=null && res.length>0){
                Log.d(TAG, "closePSAMCard res: "+ GPMethods.bytesToHexString(res));
                int statusCode = GPMethods.bytes2Int(Arrays.copyOfRange(res,res.length-2,res.length));
                responseData.setStatusCode(statusCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return responseData;
    }


    /**
     * M1卡验证KEY
     * @param sectionNo
     * @param key 6字节完整密钥
     * @param keyType 1.KEY_A/2.KEY_B
     * @return
     */
    public CommandResponseData verifyKey(int sectionNo,byte [] key,int keyType){
        // Five-byte header whose bytes 2, 3 and 4 are replaced by sector, key type and key length,
        // with the key appended after them.
        String cmd_head = "FBA0000000";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        // Casting to byte keeps only the low 8 bits, e.g. a sector of 300 is sent as 44.
        cmd[2]= (byte) sectionNo;
        cmd[3]= (byte) keyType;
        cmd[4]= (byte) key.length;
        // Arrays.copyOf widens the header with zero bytes, which arraycopy then fills from index
        // 5; e.g. a 6-byte key makes an 11-byte frame.
        byte[] data = Arrays.copyOf(cmd,cmd.length+key.length);
        System.arraycopy(key,0,data,5,key.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(data));
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            responseData.setData(GPMethods.bytesToHexString(res));
        }
        return responseData;
    }

    /**
     * M1卡写块
     * @param sectionNo 扇区号(16进制)
     * @param blockNo 块号(16进制)
     * @param data 16字节数据
     * @return
     */
    public CommandResponseData writeBlock(int sectionNo,int blockNo,byte[] data){
        // Same frame layout as verifyKey: sector at index 2, block at index 3, data length at
        // index 4, data from index 5.
        String cmd_head = "FBA2000000";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        cmd[2]=(byte)sectionNo;
        cmd[3]=(byte)blockNo;
        cmd[4]= (byte) data.length;
        byte[] cmd_data = Arrays.copyOf(cmd,cmd.length+data.length);
        System.arraycopy(data,0,cmd_data,5,data.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(cmd_data));
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            responseData.setData(GPMethods.bytesToHexString(res));
        }
        return responseData;
    }

    /**
     * 写值
     * @param sectionNo 扇区号(16进制)
     * @param blockNo 块号(16进制)
     * @param data
     * @return
     */
    public CommandResponseData writeValue(int sectionNo,int blockNo,byte[] data){
        String cmd_head = "FBA3000000";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        cmd[2]=(byte)sectionNo;
        cmd[3]=(byte)blockNo;
        // The length byte is taken from the array itself, so the caller decides the value block
        // format.
        cmd[4]= (byte) data.length;
        byte[] cmd_data = Arrays.copyOf(cmd,cmd.length+data.length);
        System.arraycopy(data,0,cmd_data,5,data.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(cmd_data));
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            responseData.setData(GPMethods.bytesToHexString(res));
        }
        return responseData;
    }

    /**
     * 增值
     * @param sectionNo 扇区号(16进制)
     * @param blockNo 块号(16进制)
     * @param value 增加数值
     * @return
     */
    public CommandResponseData increaseValue(int sectionNo, int blockNo, int value){

        // The amount is turned into hex with width 8 by GPMethods.Int2HexStr and back into bytes,
        // and the length byte takes whatever size that yields.
        byte[] data = GPMethods.str2bytes(GPMethods.Int2HexStr(value,8));

        String cmd_head = "FBA5000000";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        cmd[2]=(byte)sectionNo;
        cmd[3]=(byte)blockNo;
        cmd[4]= (byte) data.length;
        byte[] cmd_data = Arrays.copyOf(cmd,cmd.length+data.length);
        System.arraycopy(data,0,cmd_data,5,data.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(cmd_data));
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            responseData.setData(GPMethods.bytesToHexString(res));
        }
        return responseData;
    }

    /**
     * 减值
     * @param sectionNo 扇区号(16进制)
     * @param blockNo 块号(16进制)
     * @param value 减少数值
     * @return
     */
    public CommandResponseData decreaseValue(int sectionNo, int blockNo, int value){

        // Encoded exactly like increaseValue; only the header's instruction byte differs.
        byte[] data = GPMethods.str2bytes(GPMethods.Int2HexStr(value,8));

        String cmd_head = "FBA6000000";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        cmd[2]=(byte)sectionNo;
        cmd[3]=(byte)blockNo;
        cmd[4]= (byte) data.length;
        byte[] cmd_data = Arrays.copyOf(cmd,cmd.length+data.length);
        System.arraycopy(data,0,cmd_data,5,data.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(cmd_data));
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            responseData.setData(GPMethods.bytesToHexString(res));
        }
        return responseData;
    }

    /**
     * mifare ultralight 写卡
     * @param pageNo 页码(16进制)，第一页不允许写
     * @param data
     * @return
     */
    public CommandResponseData writeMifareUltralightCard(int pageNo,byte[] data){
        String cmd_head = "FBA8000000";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        // Index 2 is left at 0 and only the page number is written, into index 3.
        cmd[3]=(byte)pageNo;
        cmd[4]= (byte) data.length;
        byte[] cmd_data = Arrays.copyOf(cmd,cmd.length+data.length);
        System.arraycopy(data,0,cmd_data,5,data.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(cmd_data));
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            responseData.setData(GPMethods.bytesToHexString(res));
        }
        return responseData;
    }

    /**
     * 选择密钥组
     * @param keyGroupNo 0-255
     * @return
     */
    public CommandResponseData selectKeyGroup(int keyGroupNo){

        CommandResponseData responseData = new CommandResponseData();
        try{
            // Six-byte frame whose last byte is replaced by the group number; values above 255
            // keep only their low 8 bits.
            byte[] cmd =  GPMethods.str2bytes("f05800000100");
            cmd[5] = (byte) keyGroupNo;

            byte[] res = null;
            if (posService!=null) {
                res = posService.transceive(cmd);
            }

            if(res!=null && res.length>0){
                Log.d(TAG, "selectKeyGroup res: "+ GPMethods.bytesToHexString(res));
                int statusCode = GPMethods.bytes2Int(Arrays.copyOfRange(res,res.length-2,res.length));
                responseData.setStatusCode(statusCode);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return responseData;
    }

    /**
     * 更新主密钥
     * @param masterKey 主密钥
     * @param checkValue 校验值 可以为空
     * @return
     */
    public CommandResponseData updateMainKey(String masterKey,String checkValue){

        CommandResponseData responseData = null;
        //打包校验码
        String keyData;
        // Without a check value, the key data is the first GPMethods.desecb result followed by the
        // first 8 characters of the second; with one, the key and check value are simply
        // concatenated.
        if(checkValue==null){
            keyData = GPMethods.desecb("ffffffffffffffffffffffffffffffff",masterKey,0)+GPMethods.desecb(masterKey,"00000000000000000000000000000000",0).substring(0,8);
        }else{
            keyData =  masterKey+checkValue;
        }

        try {
            if (posService!=null) {
                // Result stays null if the service is missing or any exception is thrown, so
                // callers must null-check before reading the status.
                responseData = posService.subCommonUpdateMasterKey(keyData);
            }
            if (responseData!=null) {
                Log.e(TAG,"update main key response code:"+GPMethods.Int2HexStr(responseData.getStatusCode(),4));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return responseData;
    }


    /**
     * 更新工作密钥
     * @param type 0：MAC密钥
     *             1：磁道密钥
     *             2：Pin密钥
     *
     * @param workingKey 工作密钥
     * @param checkValue 校验值
     * @return
     */
    public CommandResponseData updateWorkKey(int type,String workingKey,String checkValue){

        CommandResponseData responseData = null;

        //打包校验码
        String keyData = workingKey+checkValue;

        try {
            if(posService==null){
                return responseData;
            }
            // Type picks one of three service calls (2, 0 or 1); any other type leaves the result
            // null.
            if (type==2) {
                responseData = posService.subCommonUpdatePIK(keyData);
            }
            if (type==0) {
                responseData =posService.subCommonUpdateMAK(keyData);
            }
            if (type==1) {
                responseData= posService.subCommonUpdateTDK(keyData);
            }
            if (responseData!=null) {
                Log.e(TAG,"update work key response code:"+GPMethods.Int2HexStr(responseData.getStatusCode(),4));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return responseData;
    }

    /**
     * 获取8字节随机数
     * @return
     */
    public CommandResponseData getRandom(){

        // The final header byte asks for 8 bytes, and the reply is returned as hex text.
        String cmd = "fe84000008";
        CommandResponseData responseData = handleCmd(cmd);
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            responseData.setData(GPMethods.bytesToHexString(res));
        }

        return responseData;
    }

    /**
     * 密钥加密数据
     * @param keyIndex 密钥索引
     * @param data 数据
     * @param type 0：ECB加密，16字节数据
     *             1：ECB解密，16字节数据
     *             2：CBC加密，数据长度不限
     *             3：CBC解密，数据长度不限
     *
     * @param iv 8字节 CBC加密时填入 （可选）
     * @return
     */
    public CommandResponseData encryptData(int keyIndex,byte[] data,int type,byte[]... iv){

        String cmd_head = "f0bb000000";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        // Key index goes into byte 2 and the operation type into byte 3; the index is cut to its
        // low 8 bits.
        cmd[2] = (byte)keyIndex;

        cmd[3] = (byte)type;

        // Only CBC types with at least one iv argument switch the instruction byte to 0xBC and
        // prepend the first iv to the data; other iv arguments are ignored.
        if((type==2||type==3) && iv!=null && iv.length>0){
            cmd[1]= (byte) 0xBC;
            byte[] bytes = iv[0];
            // Space is reserved for exactly 8 iv bytes; e.g. 16 data bytes plus an 8-byte iv give
            // a 24-byte body and a 29-byte frame.
            byte[] newData = new byte[data.length+8];
            System.arraycopy(bytes,0,newData,0,bytes.length);
            System.arraycopy(data,0,newData,bytes.length, data.length);
            data=newData;
        }

        // Set after the optional iv merge, so the length covers iv plus data.
        cmd[4] = (byte) data.length;

        byte[] cmd_data = Arrays.copyOf(cmd,cmd.length+data.length);
        System.arraycopy(data,0,cmd_data,5,data.length);

        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(cmd_data));
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            responseData.setData(GPMethods.bytesToHexString(res));
        }

        return responseData;
    }

    /**
     * 通迅密钥更新
     * @param trKey 加密后密钥密文
     * @return
     */
    public CommandResponseData updateTransKey(String trKey){
        String cmd_head = "f0b1000100";

        // Four steps run in order, each only if the previous one returned 0x9000; the returned
        // response belongs to whichever step ran last, so its status shows where the sequence
        // stopped.
        CommandResponseData responseData = handleCmd(cmd_head);

        if(responseData.getStatusCode()==0x9000){
            // 选择应用
            String cmd = "00A404000D51444F4E452D5041592D303031";
            responseData = handleCmd(cmd);
            if(responseData.getStatusCode()==0x9000){
                // 发送密钥
                byte[] headByte = GPMethods.str2bytes("80D40B0000");
                // The length byte counts bytes, so the hex-character count is halved; e.g. a
                // 32-character trKey gives 16.
                headByte[headByte.length-1] = (byte) (trKey.length()/2);
                cmd = GPMethods.bytesToHexString(headByte)+trKey;
                responseData = handleCmd(cmd);
                if(responseData.getStatusCode()==0x9000){
                    // The closing command is sent only after the key itself was accepted.
                    cmd_head = "f0b2000100";
                    responseData = handleCmd(cmd_head);
                }
            }
        }

        return responseData;
    }

    /**
     * dukpt更新ksn
     * @param type 0：递增
     *             1：传入
     * @param ksn 10字节KSN
     * @return
     */
    public CommandResponseData dukptUpdateKSN(int type,String... ksn){
        String cmd_head = "f05e000000";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        cmd[3] = (byte)type;
        // Types 1 and 3 append the bytes of ksn[0], so a KSN must be passed for them; e.g. 20 hex
        // characters give 10 bytes, a length byte of 10 and a 15-byte frame. Other types send the
        // bare header.
        if(type==1||type==3){
            byte[] dataByte = GPMethods.str2bytes(ksn[0]);
            cmd[4] = (byte) dataByte.length;
            cmd = Arrays.copyOf(cmd,cmd.length+dataByte.length);
            System.arraycopy(dataByte,0,cmd,5, dataByte.length);
        }
        return handleCmd(GPMethods.bytesToHexString(cmd));
    }

    /**
     * dukpt更新IPEK
     * @param data TR31格式，117字节
     * @return
     */
    public CommandResponseData dukptUpdateIPEK(String data){
        String cmd_head = "f05e010000";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        // The whole hex string is decoded and appended with its byte count in index 4; counts
        // above 255 keep only the low 8 bits.
        byte[] dataByte = GPMethods.str2bytes(data);
        cmd[4] = (byte) dataByte.length;
        cmd = Arrays.copyOf(cmd,cmd.length+dataByte.length);
        System.arraycopy(dataByte,0,cmd,5, dataByte.length);
        return handleCmd(GPMethods.bytesToHexString(cmd));
    }

    /**
     * 写自定义数据
     * @param type 0：连接POS显示的SN号 24字节
     *             1：连接PC显示的显示的序列号 16字节
     *             2：POS自定义显示名称，不允许手机和PC连接后打印的
     *             序列号内出现非法字符[0-9a-zA-Z| “-“|“_”]，
     *             10-11字节空间
     *             3：仅在PC端显示的自定义的序列号 ，10-11字节空间
     * @param data 写入数据
     * @return
     */
    public CommandResponseData writeCustomData(int type,String data){
        String cmd_head = "f0ec000100";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        // Type selects the field in byte 2; null or empty data sends just the header with its own
        // length byte.
        cmd[2] = (byte)type;
        if(data!=null && data.length()>0) {
            // Encoded with the platform default charset, so non-ASCII text can take more bytes
            // than it has characters.
            byte[] dataByte = data.getBytes();
            cmd[4] = (byte) dataByte.length;
            cmd = Arrays.copyOf(cmd, cmd.length + dataByte.length);
            System.arraycopy(dataByte, 0, cmd, 5, dataByte.length);
        }
        return handleCmd(GPMethods.bytesToHexString(cmd));
    }

    /**
     * 读取自定义数据
     * @param type 0：连接POS显示的SN号 24字节有效
     *             1：连接PC显示的显示的序列号 16字节有效
     *             2：POS自定义显示名称，不允许手机和PC连接后打印的
     *             序列号内出现非法字符[0-9a-zA-Z| “-“|“_”]，
     *             10-11字节有效
     *             3：仅在PC端显示的自定义的序列号 ，10-11字节有效
     * @return
     */
    public CommandResponseData readCustomData(int type){
        String cmd_head = "f0ec000000";
        byte[] cmd = GPMethods.str2bytes(cmd_head);
        cmd[2] = (byte)type;
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(cmd));
        if(responseData.getStatusCode() == 0x9000){
            byte[] res = (byte[]) responseData.getData();
            // Decoded with the platform default charset, matching how writeCustomData encodes.
            responseData.setData(new String(res));
        }
        return responseData;
    }

    /**
     * Central send path used by most public methods: hex command in, response object out, with
     * status always taken from the last two reply bytes.
     */
    private CommandResponseData handleCmd(String command){
        CommandResponseData responseData = new CommandResponseData();
        byte[] res = null;

        try{

            if(posService!=null){
                res = posService.transceive(GPMethods.str2bytes(command));
            }

            // An empty or absent reply leaves both status and data unset, which callers see as a
            // non-0x9000 status.
            if(res!=null && res.length>0){
                Log.d(TAG, "transceive res: "+ GPMethods.bytesToHexString(res));
                byte[] sw = Arrays.copyOfRange(res,res.length-2,res.length);
                int retCode = GPMethods.bytes2Int(sw);
                responseData.setStatusCode(retCode);
                // Data is stored only for status 0x90 0x00, stripped of those two bytes; e.g. a
                // 5-byte reply ending in 90 00 yields 3 data bytes.
                if ((byte) 0x90 == sw[0] && 0x00 == sw[1]) {
                    // 9000, return data.
                    responseData.setData(Arrays.copyOfRange(res, 0, res.length - 2));
                }
            }

        }catch (Exception e){
            // Catching every Exception also covers parse errors from GPMethods and out-of-range
            // copies, so failures surface only as an unset status.
            e.printStackTrace();
        }

        return responseData;
    }
}
