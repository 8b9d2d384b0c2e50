/*
 * Pulls three groups of certificates (app store, app and trans) from the device over
 * DeviceApi.transceive and stores each certificate as a .der file under /data/system/. loadCert
 * runs the three loaders in that order. Each loader sends a first command, parses a header with
 * the total length and the first certificate's length, fetches follow-up packets, joins the
 * payload hex, splits it into one to three certificates by tag and length, and writes the files.
 * Responses are hex strings, two characters per byte, so byte lengths double as string indices.
 * Each loader catches its own exceptions, so one failing group does not stop the next.
 */
package com.cylalix.smartpos.utils;

import android.content.Context;
import android.util.Log;

import com.cylalix.smartpos.posservice.DeviceApi;

import java.io.File;
import java.io.FileOutputStream;

public class CertLoadUtils {


    /**
     * Directory the .der files are written to and deleted from; file paths are built by plain
     * concatenation, so this value must keep its trailing slash.
     */
    private static final String CERT_DIR = "/data/system/";

    private DeviceApi deviceApi;
    private Context context;
    private String TAG = CertLoadUtils.class.getSimpleName();
    /**
     * Keeps the DeviceApi used for every transceive call; nothing is sent to the device until one
     * of the load methods runs.
     */
    public CertLoadUtils(Context context, DeviceApi deviceApi) {
        Log.e(TAG, "----CertLoadUtils init-----");
        this.deviceApi = deviceApi;
        this.context = context;
    }


    /**
     * 加载所有证书
     */
    public void loadCert() {
        // Runs the app store, app and trans loaders in turn; since each one catches its own
        // exceptions, a failure in one group never prevents the later groups from being tried.
        Log.e(TAG, "----loadCert execute-----");
        if (deviceApi == null) {
            Log.e(TAG, "loadAppStoreCert deviceApi is null!");
        }

        // 先加载应用商店证书
        loadAppStoreCert();

        // 再加载应用证书
        loadAppCert();

        // 最后加载trans证书
        loadTransCert();
    }

    /**
     * 加载应用商店证书
     */
    public void loadAppStoreCert() {
        Log.e(TAG, "----loadAppStoreCert execute-----");
        try {
            String singleCmd;
            String result;
            String tag;
            String certTag;
            String certNumStr;
            String allLenStr;
            int allLen;
            String firstCertTag;
            String firstCertLenStr;
            int firstCertLen;
            int packageNum;
            String firstCert;

            String[] certs = null;
            // Command bytes F0 68 00 00 00 in class, instruction, P1, P2, Le order: P1 is 00 here,
            // 01 in loadAppCert and 02 in loadTransCert, and P2 is the packet index, 00 for the
            // first packet.
            singleCmd = "F068000000";
            // The reply is handled as a hex string; only a trailing 9000 status word leads to
            // parsing, otherwise certs stays null and the index-0 file is removed further down.
            result = GPMethods.bytesToHexString(deviceApi.transceive(GPMethods.str2bytes(singleCmd)));
            if (result.endsWith("9000")) {
                // Header layout in hex characters: 0-4 a two-byte tag, 4-6 a one-byte tag, 6-8 the
                // byte held in certNumStr, 8-12 the two-byte total length, 12-14 the first
                // certificate's tag and 14-18 its two-byte length; a reply shorter than that
                // throws and is caught below.
                tag = result.substring(0, 4);
                Log.e(TAG, "loadAppStoreCert tag: " + tag);

                certTag = result.substring(4, 6);
                Log.e(TAG, "loadAppStoreCert certTag: " + certTag);

                certNumStr = result.substring(6, 8);
                Log.e(TAG, "loadAppStoreCert certNumStr: " + certNumStr);
                Integer.parseInt(certNumStr);

                allLenStr = result.substring(8, 12);
                // The total length is read as a 16-bit hex number, e.g. 0258 gives 600.
                allLen = Integer.parseInt(allLenStr, 16);
                Log.e(TAG, "loadAppStoreCert allLenStr: " + allLenStr + ", allLen: " + allLen);

                firstCertTag = result.substring(12, 14);
                Log.e(TAG, "loadAppStoreCert firstCertTag: " + firstCertTag);

                firstCertLenStr = result.substring(14, 18);
                // This is the byte count of the first certificate body alone; it is doubled below
                // to get its length in hex characters.
                firstCertLen = Integer.parseInt(firstCertLenStr, 16);
                Log.e(TAG, "loadAppStoreCert firstCertLenStr: " + firstCertLenStr + ", firstCertLen: " + firstCertLen);

                //allLen加长度tag与len 4人长度 256包长度

                if ((allLen + 4 - 256) % 256 == 0) {
                    packageNum = (allLen + 4 - 256) / 256;
                } else {
                    packageNum = (allLen + 4 - 256) / 256 + 1;
                }
                Log.e(TAG, "loadAppStoreCert packageNum: " + packageNum);

                StringBuilder strBuilder = new StringBuilder();

                // Skips the 18 hex characters of header and drops the trailing 9000, leaving only
                // the start of the first certificate's body.
                String firstCertPart = result.substring(18);
                firstCertPart = firstCertPart.substring(0, firstCertPart.length() - 4);
                strBuilder.append(firstCertPart);
                // Fetches packets 1 to packageNum in order with P2 set to the index, appending
                // each payload so certAllStr holds all certificates back to back.
                for (int i = 1; i <= packageNum; i++) {
                    String sendCmd ="F068000" + i + "00";
                    String recvMsg = GPMethods.bytesToHexString(deviceApi.transceive(GPMethods.str2bytes(sendCmd)));
                    // Cuts the last four hex characters, the two-byte status word, from each
                    // follow-up reply before appending it.
                    recvMsg = recvMsg.substring(0, recvMsg.length() - 4);
                    strBuilder.append(recvMsg);
                }

                //strBuilder就是所有证书
                String certAllStr = strBuilder.toString();
                Log.e(TAG, "loadAppStoreCert firstCerEndIndex: " + (firstCertLen * 2));
                Log.e(TAG, "loadAppStoreCert data len: " + certAllStr.length());
                // The joined string must hold at least the whole first certificate; otherwise the
                // exception skips the file step entirely, so existing appstore files stay as they
                // were.
                if ((firstCertLen * 2) > certAllStr.length()) {
                    Log.e(TAG, "loadAppStoreCert first cert len error!");
                    throw new RuntimeException("loadAppStoreCert first Cert Len error!");
                }

                // An exact fit means a single certificate; any surplus is read as a further
                // certificate with its own one-byte tag and two-byte length prefix.
                if (certAllStr.length() == (firstCertLen * 2)) {
                    Log.e(TAG, "loadAppStoreCert firstCert: " + certAllStr);
                    certs = new String[]{certAllStr};
                } else {
                    //解决两张证书的问题
                    firstCert = certAllStr.substring(0, (firstCertLen * 2));
                    Log.e(TAG, "loadAppStoreCert firstCert: " + firstCert);

                    // The second certificate's header starts right after the first body: 2 hex
                    // characters of tag, then 4 of length; secondCert briefly holds just the tag.
                    int startIndex = (firstCertLen * 2) + 0;
                    int endIndex = startIndex + 2;
                    String secondCert = certAllStr.substring(startIndex, endIndex);
                    Log.e(TAG, "loadAppStoreCert secondCerTag: " + secondCert);

                    startIndex = endIndex;
                    endIndex = startIndex + 4;
                    String secondCertLen = certAllStr.substring(startIndex, endIndex);
                    Log.e(TAG, "loadAppStoreCert secondCerLenStr: " + secondCertLen);

                    int SC_LEN = Integer.parseInt(secondCertLen, 16);
                    Log.e(TAG, "loadAppStoreCert secondCerLen: " + SC_LEN);

                    // Expected end of the second certificate in hex characters: the first body, 6
                    // for its tag and length, then its own body. For example, firstCertLen 768 and
                    // SC_LEN 512 give 1536 + 6 + 1024 = 2566.
                    int secondCerEdIndex = 0 + ((firstCertLen * 2) + 6) + (SC_LEN * 2);
                    Log.e(TAG, "loadAppStoreCert secondCerEndIndex: " + secondCerEdIndex);
                    Log.e(TAG, "loadAppStoreCert data len: " + certAllStr.length());
                    // A string shorter than that end throws; an exact match yields two
                    // certificates; anything longer must carry a third certificate.
                    if (certAllStr.length() < secondCerEdIndex) {
                        Log.e(TAG, "loadAppStoreCert second cert len error!");
                        throw new RuntimeException("loadAppStoreCert second Cert Len error!");
                    } else if (certAllStr.length() == secondCerEdIndex) {
                        secondCert = certAllStr.substring(endIndex);
                        Log.e(TAG, "loadAppStoreCert secondCert: " + secondCert);
                        certs = new String[]{firstCert, secondCert};
                    } else if (certAllStr.length() > secondCerEdIndex) {
                        // The second body is cut to its declared length here because a third
                        // certificate follows it.
                        secondCert = certAllStr.substring(endIndex, endIndex + SC_LEN * 2);

                        int startInd = endIndex + SC_LEN * 2;
                        int endInd = startInd + 2;
                        String thirdCertTag = certAllStr.substring(startInd, endInd);
                        Log.e(TAG, "loadAppStoreCert thirdCerTag: " + thirdCertTag);

                        startInd = endInd;
                        endInd = startInd + 4;
                        String tempThirdCertLen = certAllStr.substring(startInd, endInd);
                        Log.e(TAG, "loadAppStoreCert thirdCerLenStr: " + tempThirdCertLen);
                        int TC_LEN = Integer.parseInt(tempThirdCertLen, 16);
                        Log.e(TAG, "loadAppStoreCert thirdCerLen: " + TC_LEN);
                        // The third end adds another 6 header characters plus its body: with 2566
                        // above and TC_LEN 256, 2566 + 6 + 512 = 3084. The string must end exactly
                        // there, so a fourth certificate or extra trailing bytes throw.
                        int thirdCerEdIndex = secondCerEdIndex + 6 + TC_LEN * 2;
                        Log.e(TAG, "loadAppStoreCert thirdCerEndIndex: " + thirdCerEdIndex);
                        Log.e(TAG, "loadAppStoreCert data len: " + certAllStr.length());
                        if (certAllStr.length() != thirdCerEdIndex) {
                            Log.e(TAG, "loadAppStoreCert third cert len error!");
                            throw new RuntimeException("loadAppStoreCert third Cert Len error!");
                        }

                        // The rest of the string is the third body; its length was already
                        // confirmed by the check above.
                        String thirdCert = certAllStr.substring(endInd);
                        Log.e(TAG, "loadAppStoreCert thirdCert: " + thirdCert);
                        certs = new String[]{firstCert, secondCert, thirdCert};
                    }
                }
            }
            Log.e(TAG, "----loadAppStoreCert cers: " + certs);
            // Without parsed certificates, appstore_0.der is deleted if it exists.
            if (certs == null) {
                File derFile = new File(CERT_DIR + "appstore_0" + ".der");
                if (derFile.exists()) {
                    derFile.delete();
                    Log.e(TAG, "----loadAppStoreCert device has no cert, der file exist and delete---");
                }
            } else {
                // Writes certificate i to appstore_i.der, e.g. appstore_0.der through
                // appstore_2.der for three certificates, replacing any earlier file of that name.
                for (int i = 0; i < certs.length; i++) {
                    String certName = "appstore_" + i + ".der";
                    String certValue = certs[i];

                    File file = new File(CERT_DIR + certName);
                    if (file.exists()) {
                        file.delete();
                        file.createNewFile();
                    } else {
                        file.createNewFile();
                    }
                    // setReadable(true, false) lets every user read the file, not only its owner.
                    file.setReadable(true, false);

                    FileOutputStream fileOS = new FileOutputStream(file);
                    // The hex text is turned back into raw bytes before writing, so each file
                    // holds binary certificate data rather than hex.
                    fileOS.write(GPMethods.str2bytes(certValue));
                    fileOS.flush();
                    fileOS.close();
                }
            }
        } catch (Exception e) {
            // Catches any failure above, whether a short reply, bad hex, a length check or file
            // I/O, and only logs it, so loadCert moves on to the next group.
            e.printStackTrace();
            Log.e(TAG, "----loadAppStoreCert Exception: " + e.getMessage());
        }
        Log.e(TAG, "----loadAppStoreCert execute end---");
    }


    /**
     * 加载应用证书
     */
    public void loadAppCert() {

        Log.e(TAG, "----loadAppCert execute-----");
        try {
            String singleCmd;
            String result;

            String tag;
            String certTag;
            String certNumStr;
            String allLenStr;
            int allLen;
            String firstCertTag;
            String firstCertLenStr;
            int firstCertLen;
            int packageNum;
            String firstCert;

            String[] certs = null;
            // Same exchange as loadAppStoreCert with P1 set to 01; the follow-up packets use F0 68
            // 01 0i 00.
            singleCmd = "F068010000";
            result = GPMethods.bytesToHexString(deviceApi.transceive(GPMethods.str2bytes(singleCmd)));
            // The parsing below matches loadAppStoreCert step for step: the same header offsets,
            // packet count and tag-length splitting.
            if (result.endsWith("9000")) {
                tag = result.substring(0, 4);
                Log.e(TAG, "loadAppCert tag: " + tag);

                certTag = result.substring(4, 6);
                Log.e(TAG, "loadAppCert certTag: " + certTag);

                certNumStr = result.substring(6, 8);
                Log.e(TAG, "loadAppCert certNumStr: " + certNumStr);
                Integer.parseInt(certNumStr);

                allLenStr = result.substring(8, 12);
                allLen = Integer.parseInt(allLenStr, 16);
                Log.e(TAG, "loadAppCert allLenStr: " + allLenStr + ", allLen: " + allLen);

                firstCertTag = result.substring(12, 14);
                Log.e(TAG, "loadAppCert firstCertTag: " + firstCertTag);

                firstCertLenStr = result.substring(14, 18);
                firstCertLen = Integer.parseInt(firstCertLenStr, 16);
                Log.e(TAG, "loadAppCert firstCertLenStr: " + firstCertLenStr + ", firstCertLen: " + firstCertLen);

                //allLen加长度tag与len 4人长度 256包长度

                if ((allLen + 4 - 256) % 256 == 0) {
                    packageNum = (allLen + 4 - 256) / 256;
                } else {
                    packageNum = (allLen + 4 - 256) / 256 + 1;
                }
                Log.e(TAG, "loadAppCert packageNum: " + packageNum);

                StringBuilder strBuilder = new StringBuilder();

                String firstCertPart = result.substring(18);
                firstCertPart = firstCertPart.substring(0, firstCertPart.length() - 4);
                strBuilder.append(firstCertPart);
                for (int i = 1; i <= packageNum; i++) {
                    String sendCmd ="F068010" + i + "00";
                    String recvMsg = GPMethods.bytesToHexString(deviceApi.transceive(GPMethods.str2bytes(sendCmd)));
                    recvMsg = recvMsg.substring(0, recvMsg.length() - 4);
                    strBuilder.append(recvMsg);
                }

                //strBuilder就是所有证书
                String certAllStr = strBuilder.toString();
                Log.e(TAG, "loadAppCert firstCerEndIndex: " + (firstCertLen * 2));
                Log.e(TAG, "loadAppCert data len: " + certAllStr.length());
                // A length error throws before any app_ file is touched, leaving the existing
                // app_*.der files unchanged.
                if ((firstCertLen * 2) > certAllStr.length()) {
                    Log.e(TAG, "loadAppCert first cert len error!");
                    throw new RuntimeException("loadAppCert first Cert Len error!");
                }

                if (certAllStr.length() == (firstCertLen * 2)) {
                    Log.e(TAG, "loadAppCert firstCert: " + certAllStr);
                    certs = new String[]{certAllStr};
                } else {
                    //解决两张证书的问题
                    firstCert = certAllStr.substring(0, (firstCertLen * 2));
                    Log.e(TAG, "loadAppCert firstCert: " + firstCert);

                    int startIndex = (firstCertLen * 2) + 0;
                    int endIndex = startIndex + 2;
                    String secondCert = certAllStr.substring(startIndex, endIndex);
                    Log.e(TAG, "loadAppCert secondCerTag: " + secondCert);

                    startIndex = endIndex;
                    endIndex = startIndex + 4;
                    String secondCertLen = certAllStr.substring(startIndex, endIndex);
                    Log.e(TAG, "loadAppCert secondCerLenStr: " + secondCertLen);

                    int SC_LEN = Integer.parseInt(secondCertLen, 16);
                    Log.e(TAG, "loadAppCert secondCerLen: " + SC_LEN);

                    // For example, firstCertLen 256 and SC_LEN 300 put the second certificate's
                    // end at 512 + 6 + 600 = 1118 hex characters.
                    int secondCerEdIndex = 0 + ((firstCertLen * 2) + 6) + (SC_LEN * 2);
                    Log.e(TAG, "loadAppCert secondCerEndIndex: " + secondCerEdIndex);
                    Log.e(TAG, "loadAppCert data len: " + certAllStr.length());
                    if (certAllStr.length() < secondCerEdIndex) {
                        Log.e(TAG, "loadAppCert second cert len error!");
                        throw new RuntimeException("loadAppCert second Cert Len error!");
                    } else if (certAllStr.length() == secondCerEdIndex) {
                        secondCert = certAllStr.substring(endIndex);
                        Log.e(TAG, "loadAppCert secondCert: " + secondCert);
                        certs = new String[]{firstCert, secondCert};
                    } else if (certAllStr.length() > secondCerEdIndex) {
                        secondCert = certAllStr.substring(endIndex, endIndex + SC_LEN * 2);

                        int startInd = endIndex + SC_LEN * 2;
                        int endInd = startInd + 2;
                        String thirdCertTag = certAllStr.substring(startInd, endInd);
                        Log.e(TAG, "loadAppCert thirdCerTag: " + thirdCertTag);

                        startInd = endInd;
                        endInd = startInd + 4;
                        String tempThirdCertLen = certAllStr.substring(startInd, endInd);
                        Log.e(TAG, "loadAppCert thirdCerLenStr: " + tempThirdCertLen);
                        int TC_LEN = Integer.parseInt(tempThirdCertLen, 16);
                        Log.e(TAG, "loadAppCert thirdCerLen: " + TC_LEN);
                        // The third certificate must end exactly at the end of the joined string,
                        // otherwise the whole group throws.
                        int thirdCerEdIndex = secondCerEdIndex + 6 + TC_LEN * 2;
                        Log.e(TAG, "loadAppCert thirdCerEndIndex: " + thirdCerEdIndex);
                        Log.e(TAG, "loadAppCert data len: " + certAllStr.length());
                        if (certAllStr.length() != thirdCerEdIndex) {
                            Log.e(TAG, "loadAppCert third cert len error!");
                            throw new RuntimeException("loadAppCert third Cert Len error!");
                        }

                        String thirdCert = certAllStr.substring(endInd);
                        Log.e(TAG, "loadAppCert thirdCert: " + thirdCert);
                        certs = new String[]{firstCert, secondCert, thirdCert};
                    }
                }
            }

            // A reply without 9000 leaves certs null and removes app_0.der if it is present.
            if (certs == null) {
                File derFile = new File(CERT_DIR + "app_0" + ".der");
                if (derFile.exists()) {
                    derFile.delete();
                    Log.e(TAG, "----loadAppCert device has no cert, der file exist and delete---");
                }
            } else {
                for (int i = 0; i < certs.length; i++) {
                    // Files are named app_0.der upward, in the order the certificates appear in
                    // the data.
                    String certName = "app_" + i + ".der";
                    String certValue = certs[i];

                    File file = new File(CERT_DIR + certName);
                    if (file.exists()) {
                        file.delete();
                        file.createNewFile();
                    } else {
                        file.createNewFile();
                    }
                    file.setReadable(true, false);

                    FileOutputStream fileOS = new FileOutputStream(file);
                    fileOS.write(GPMethods.str2bytes(certValue));
                    fileOS.flush();
                    fileOS.close();
                }
            }
        } catch (Exception e) {
            // Logged only; loadCert goes on to loadTransCert afterwards.
            e.printStackTrace();
            Log.e(TAG, "----loadAppCert Exception: " + e.getMessage());
        }
        Log.e(TAG, "----loadAppCert execute end---");
    }

    /**
     * 加载trans证书
     */
    public void loadTransCert() {
        Log.e(TAG, "----loadTransCert execute-----");

        try {
            String singleCmd;
            String result;

            String tag;
            String certTag;
            String certNumStr;
            String allLenStr;
            int allLen;
            String firstCertTag;
            String firstCertLenStr;
            int firstCertLen;
            int packageNum;
            String firstCert;

            String[] certs = null;
            // P1 02 selects this group; the loop below sends F0 68 02 0i 00 for each follow-up
            // packet.
            singleCmd = "F068020000";
            result = GPMethods.bytesToHexString(deviceApi.transceive(GPMethods.str2bytes(singleCmd)));
            if (result.endsWith("9000")) {
                tag = result.substring(0, 4);
                Log.e(TAG, "loadTransCert tag: " + tag);

                certTag = result.substring(4, 6);
                Log.e(TAG, "loadTransCert certTag: " + certTag);

                certNumStr = result.substring(6, 8);
                Log.e(TAG, "loadTransCert certNumStr: " + certNumStr);
                Integer.parseInt(certNumStr);

                allLenStr = result.substring(8, 12);
                allLen = Integer.parseInt(allLenStr, 16);
                Log.e(TAG, "loadTransCert allLenStr: " + allLenStr + ", allLen: " + allLen);

                firstCertTag = result.substring(12, 14);
                Log.e(TAG, "loadTransCert firstCertTag: " + firstCertTag);

                firstCertLenStr = result.substring(14, 18);
                firstCertLen = Integer.parseInt(firstCertLenStr, 16);
                Log.e(TAG, "loadTransCert firstCertLenStr: " + firstCertLenStr + ", firstCertLen: " + firstCertLen);

                //allLen加长度tag与len 4人长度 256包长度

                if ((allLen + 4 - 256) % 256 == 0) {
                    packageNum = (allLen + 4 - 256) / 256;
                } else {
                    packageNum = (allLen + 4 - 256) / 256 + 1;
                }
                Log.e(TAG, "loadTransCert packageNum: " + packageNum);

                StringBuilder strBuilder = new StringBuilder();

                String firstCertPart = result.substring(18);
                firstCertPart = firstCertPart.substring(0, firstCertPart.length() - 4);
                strBuilder.append(firstCertPart);
                // Appends each follow-up payload after stripping its status word; when packageNum
                // is 0 the first reply alone holds all the data.
                for (int i = 1; i <= packageNum; i++) {
                    String sendCmd = "F068020" + i + "00";
                    String recvMsg = GPMethods.bytesToHexString(deviceApi.transceive( GPMethods.str2bytes(sendCmd)));
                    recvMsg = recvMsg.substring(0, recvMsg.length() - 4);
                    strBuilder.append(recvMsg);
                }

                //strBuilder就是所有证书
                String certAllStr = strBuilder.toString();
                Log.e(TAG, "loadTransCert firstCerEndIndex: " + (firstCertLen * 2));
                Log.e(TAG, "loadTransCert data len: " + certAllStr.length());
                // If the first certificate is longer than all the fetched data, the group throws
                // before any trans_ file is written.
                if ((firstCertLen * 2) > certAllStr.length()) {
                    Log.e(TAG, "loadTransCert first cert len error!");
                    throw new RuntimeException("loadTransCert first Cert Len error!");
                }

                if (certAllStr.length() == (firstCertLen * 2)) {
                    Log.e(TAG, "loadTransCert firstCert: " + certAllStr);
                    certs = new String[]{certAllStr};
                } else {
                    //解决两张证书的问题
                    firstCert = certAllStr.substring(0, (firstCertLen * 2));
                    Log.e(TAG, "loadTransCert firstCert: " + firstCert);

                    int startIndex = (firstCertLen * 2) + 0;
                    int endIndex = startIndex + 2;
                    String secondCert = certAllStr.substring(startIndex, endIndex);
                    Log.e(TAG, "loadTransCert secondCerTag: " + secondCert);

                    startIndex = endIndex;
                    endIndex = startIndex + 4;
                    String secondCertLen = certAllStr.substring(startIndex, endIndex);
                    Log.e(TAG, "loadTransCert secondCerLenStr: " + secondCertLen);

                    int SC_LEN = Integer.parseInt(secondCertLen, 16);
                    Log.e(TAG, "loadTransCert secondCerLen: " + SC_LEN);

                    // The second certificate's end offset is the first body, 6 header characters
                    // and the second body, all counted in hex characters.
                    int secondCerEdIndex = 0 + ((firstCertLen * 2) + 6) + (SC_LEN * 2);
                    Log.e(TAG, "loadTransCert secondCerEndIndex: " + secondCerEdIndex);
                    Log.e(TAG, "loadTransCert data len: " + certAllStr.length());
                    if (certAllStr.length() < secondCerEdIndex) {
                        Log.e(TAG, "loadTransCert second cert len error!");
                        throw new RuntimeException("loadTransCert second Cert Len error!");
                    } else if (certAllStr.length() == secondCerEdIndex) {
                        secondCert = certAllStr.substring(endIndex);
                        Log.e(TAG, "loadTransCert secondCert: " + secondCert);
                        certs = new String[]{firstCert, secondCert};
                    } else if (certAllStr.length() > secondCerEdIndex) {
                        secondCert = certAllStr.substring(endIndex, endIndex + SC_LEN * 2);

                        int startInd = endIndex + SC_LEN * 2;
                        int endInd = startInd + 2;
                        String thirdCertTag = certAllStr.substring(startInd, endInd);
                        Log.e(TAG, "loadTransCert thirdCerTag: " + thirdCertTag);

                        startInd = endInd;
                        endInd = startInd + 4;
                        String tempThirdCertLen = certAllStr.substring(startInd, endInd);
                        Log.e(TAG, "loadTransCert thirdCerLenStr: " + tempThirdCertLen);
                        int TC_LEN = Integer.parseInt(tempThirdCertLen, 16);
                        Log.e(TAG, "loadTransCert thirdCerLen: " + TC_LEN);
                        int thirdCerEdIndex = secondCerEdIndex + 6 + TC_LEN * 2;
                        Log.e(TAG, "loadTransCert thirdCerEndIndex: " + thirdCerEdIndex);
                        Log.e(TAG, "loadTransCert data len: " + certAllStr.length());
                        if (certAllStr.length() != thirdCerEdIndex) {
                            Log.e(TAG, "loadTransCert third cert len error!");
                            throw new RuntimeException("loadTransCert third Cert Len error!");
                        }

                        String thirdCert = certAllStr.substring(endInd);
                        Log.e(TAG, "loadTransCert thirdCert: " + thirdCert);
                        certs = new String[]{firstCert, secondCert, thirdCert};
                    }
                }
            }

            // If the reply lacks 9000, certs stays null and trans_0.der is removed if present.
            if (certs == null) {
                File derFile = new File(CERT_DIR + "trans_0" + ".der");
                if (derFile.exists()) {
                    derFile.delete();
                    Log.e(TAG, "----loadTransCert device has no cert, der file exist and delete---");
                }
            } else {
                for (int i = 0; i < certs.length; i++) {
                    // Certificates are written to trans_0.der, trans_1.der and trans_2.der, as
                    // many as were parsed.
                    String certName = "trans_" + i + ".der";
                    String certValue = certs[i];

                    File file = new File(CERT_DIR + certName);
                    if (file.exists()) {
                        file.delete();
                        file.createNewFile();
                    } else {
                        file.createNewFile();
                    }
                    file.setReadable(true, false);

                    FileOutputStream fileOS = new FileOutputStream(file);
                    fileOS.write(GPMethods.str2bytes(certValue));
                    fileOS.flush();
                    fileOS.close();
                }
            }
        } catch (Exception e) {
            // Failures are logged and swallowed; the method returns normally to loadCert, which
            // ends after this group.
            e.printStackTrace();
            Log.e(TAG, "----loadTransCert Exception: " + e.getMessage());
        }
        Log.e(TAG, "----loadTransCert execute end---");
    }


}
