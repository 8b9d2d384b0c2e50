/*
 * Collects device version and identity strings from four sources: Android Build fields, the
 * /proc/version and /sys board files, system properties read by reflection on
 * android.os.SystemProperties, and the POS service obtained from SmartPosService. Every method is
 * static and no state is shared, so calls may come in any order. The service-backed methods return
 * the literal text "null" when no service is available. The transceive-based ones return the
 * response as hex when it does not end in the 9000 status, and otherwise decode a slice of it.
 */
package com.cylalix.smartpos.tysmartposapi.pos.deviceapi;

import android.os.Build;
import android.os.RemoteException;

import com.cylalix.smartpos.service.IPosService;
import com.cylalix.smartpos.service.SmartPosService;
import com.cylalix.smartpos.utils.GPMethods;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionInfoController {

    /**
     * Prefers the display build string when it already contains the incremental build number,
     * since it is then the fuller label. For example, DISPLAY "X.1.20" with INCREMENTAL "20"
     * returns "X.1.20", while a DISPLAY lacking "20" returns just "20".
     */
    public static String getInner_Ver() {
        String rel = Build.VERSION.INCREMENTAL;
        if (Build.DISPLAY.contains(rel)) {
            return Build.DISPLAY;
        } else {
            return rel;
        }
    }

    /**
     * Returns the kernel version.
     *
     * @return The kernel version, or "Unavailable".
     */
    public static String getFormattedKernelVersion() {
        try {
            // Only an IOException from opening or reading the file is mapped here;
            // formatKernelVersion can also return "Unavailable" on its own when the line does not
            // fit its pattern.
            return formatKernelVersion(readLine("/proc/version"));

        } catch (IOException e) {
            return "Unavailable";
        }
    }

    /**
     * Reads a line from the specified file.
     *
     * @param filename the file to read from
     * @return the first line, if any.
     * @throws java.io.IOException if the file couldn't be read
     */
    private static String readLine(String filename) throws IOException {
        // A 256-character buffer is used because only the first line is wanted; readLine gives
        // null for an empty file.
        BufferedReader reader = new BufferedReader(new FileReader(filename), 256);
        try {
            return reader.readLine();
        } finally {
            reader.close();
        }
    }

    /**
     * Returns " (ENGINEERING)" if the hexadecimal value in
     * /sys/board_properties/soc/msv is zero, otherwise an empty string.
     *
     * @return the suffix for engineering builds
     */
    public static String getMsvSuffix() {
        try {
            // The text is read as base 16, so "0" or "00" gives 0 and the engineering suffix,
            // while "1f" gives 31 and no suffix. An empty file makes readLine return null, which
            // parseLong rejects with a NumberFormatException that is caught below.
            if (Long.parseLong(readLine("/sys/board_properties/soc/msv"), 16) == 0L) {
                return " (ENGINEERING)";
            }
        } catch (IOException ioe) {
            // Fail quietly, as the file may not exist on some devices.
        } catch (NumberFormatException nfe) {
            // Fail quietly, returning empty string should be sufficient
        }
        // Reached for any non-zero value, a missing file or unparsable text.
        return "";
    }

    /**
     * Requires the whole raw line to match and the pattern to define at least four groups. The
     * result is group 1, a newline, groups 2 and 3 separated by a space, a newline, then group 4.
     * The pattern is compiled again on every call.
     */
    private static String formatKernelVersion(String rawKernelVersion) {
        Pattern PROC_VERSION_REGEX =
                Pattern.compile(
                        "");

        Matcher m = PROC_VERSION_REGEX.matcher(rawKernelVersion);
        if (!m.matches()) {
            // The kernel version doesn't match expectations.
            return "Unavailable";
        } else if (m.groupCount() < 4) {
            // The kernel version doesn't have enough groups.
            return "Unavailable";
        }
        return m.group(1) + "\n" +
                m.group(2) + " " + m.group(3) + "\n" +
                m.group(4);
    }

    /**
     * SystemProperties is a hidden platform class, so its static get(key, default) is reached
     * through reflection. The default is returned when the property is unset, while any reflection
     * failure returns null instead of the default.
     */
    public static String getCustomVersion() {
        Object obj = null;
        try {
            obj = Class.forName("android.os.SystemProperties")
                    .getMethod("get", new Class[]{String.class, String.class})
                    .invoke(null, new Object[]{"ro.mediatek.version.release", "unknow"});
            System.out.println("selinux: " + (String) obj);
            return (String) obj;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same reflective lookup for the SELinux build property, with the same default and the same
     * null on failure.
     */
    public static String getSelinux() {
        Object obj = null;
        try {
            obj = Class.forName("android.os.SystemProperties")
                    .getMethod("get", new Class[]{String.class, String.class})
                    .invoke(null, new Object[]{"ro.build.selinux", "unknow"});
            System.out.println("selinux: " + (String) obj);
            return (String) obj;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the same reflective get as the other property readers, printing and returning the
     * value, or null if the lookup throws.
     */
    public static String getEquipmentId() {
        Object obj = null;
        try {
            obj = Class.forName("android.os.SystemProperties")
                    .getMethod("get", new Class[]{String.class, String.class})
                    .invoke(null, new Object[]{"", "unknow"});
            System.out.println("equipment id: " + (String) obj);
            return (String) obj;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the security patch level property, or "unknown" when it is unset.
     */
    public static String getSecurityBatch() {
        Object obj = null;
        try {
            obj = Class.forName("android.os.SystemProperties")
                    .getMethod("get", new Class[]{String.class, String.class})
                    .invoke(null, new Object[]{"ro.build.version.security_patch", "unknown"});
            System.out.println("" + (String) obj);
            return (String) obj;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the baseband version property, or "unknown" when it is unset.
     */
    public static String getBaseBandVersion() {
        Object obj = null;
        try {
            obj = Class.forName("android.os.SystemProperties")
                    .getMethod("get", new Class[]{String.class, String.class})
                    .invoke(null, new Object[]{"gsm.version.baseband", "unknown"});
            System.out.println("" + (String) obj);
            return (String) obj;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike getFormattedKernelVersion, joins every line of /proc/version without separators and
     * keeps the token between the first "version " and the next space. For example, "Linux version
     * 4.9.117 (b@h) ..." yields "4.9.117".
     */
    public static String getKernelVersion() {
        String result = "";
        InputStream is = null;
        try {
            is = new FileInputStream("/proc/version");
        } catch (FileNotFoundException e1) {
            // A missing file gives an empty string here, not "Unavailable".
            e1.printStackTrace();
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(is), 8192);
        String line = "";
        String allTxt = "";
        try {
            while ((line = reader.readLine()) != null) {
                allTxt += line;
            }
        } catch (IOException e) {
            // A read error keeps whatever text was gathered before it, and parsing still goes
            // ahead.
            e.printStackTrace();
        } finally {
            try {
                reader.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (allTxt != "") {
            String remove = "version ";
            try {
                // If "version " is absent, indexOf returns -1 and the substring starts at index 7.
                // If no space follows, j is -1 and substring throws; the catch then leaves result
                // empty.
                int i = allTxt.indexOf(remove);
                String substring = allTxt.substring(i + remove.length());
                remove = " ";
                int j = substring.indexOf(remove);
                result = substring.substring(0, j);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * A RemoteException leaves the empty string, so callers can tell a failed call ("") from a
     * missing service ("null").
     */
    public static String getPosServiceVersion() {
        String ver = "";
        IPosService reader = SmartPosService.get();
        if (reader == null) {
            return "null";
        }
        try {
            ver = reader.getAPILevel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ver;
    }

    /**
     * Sends a command through the service and checks the hex form of the reply for the trailing
     * 9000 status. On success the bytes between the first two and the last two are decoded with
     * the platform charset. For example, a 10-byte reply decodes bytes 2 to 7, six bytes in all.
     */
    public static String getSoftVersion() {
        String apduResult = "";
        IPosService reader = SmartPosService.get();
        if (reader == null) {
            return "null";
        }
        byte[] cmdApdu = {};
        byte[] retData;
        try {
            retData = reader.transceive(cmdApdu);
            if (null != retData) {
                String retDataStr = GPMethods.bytesToHexString(retData);
                if (!retDataStr.endsWith("9000")) {
                    return retDataStr;
                }
                // Math.max keeps the count from going negative; a 2-byte reply of just 90 00 gives
                // an empty string.
                apduResult = new String(retData, 2, Math.max(0, retData.length - 4));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return apduResult;
    }

    /**
     * Same exchange, status check and decoding as getSoftVersion.
     */
    public static String getSubVersion() {
        String apduResult = "";
        IPosService reader = SmartPosService.get();
        if (reader == null) {
            return "null";
        }
        byte[] cmdApdu = {};
        byte[] retData;
        try {
            retData = reader.transceive(cmdApdu);
            if (null != retData) {
                String retDataStr = GPMethods.bytesToHexString(retData);
                if (!retDataStr.endsWith("9000")) {
                    return retDataStr;
                }
                apduResult = new String(retData, 2, Math.max(0, retData.length - 4));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return apduResult;
    }

    /**
     * Same exchange, status check and decoding as getSoftVersion.
     */
    public static String getBootVersion() {
        String apduResult = "";
        IPosService reader = SmartPosService.get();
        if (reader == null) {
            return "null";
        }
        byte[] cmdApdu = {};
        byte[] retData;
        try {
            retData = reader.transceive(cmdApdu);
            if (null != retData) {
                String retDataStr = GPMethods.bytesToHexString(retData);
                if (!retDataStr.endsWith("9000")) {
                    return retDataStr;
                }
                apduResult = new String(retData, 2, Math.max(0, retData.length - 4));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return apduResult;
    }

    /**
     * Same exchange, status check and decoding as getSoftVersion.
     */
    public static String getFirmwareSN() {
        String apduResult = "";
        IPosService reader = SmartPosService.get();
        if (reader == null) {
            return "null";
        }
        byte[] cmdApdu = {};
        byte[] retData;
        try {
            retData = reader.transceive(cmdApdu);
            if (null != retData) {
                String retDataStr = GPMethods.bytesToHexString(retData);
                if (!retDataStr.endsWith("9000")) {
                    return retDataStr;
                }
                apduResult = new String(retData, 2, Math.max(0, retData.length - 4));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return apduResult;
    }

    /**
     * On success, joins the first four reply bytes as text, a space, and the four hex digits just
     * before the status word. For example, a reply ending in hex "12349000" ends the result with
     * "1234". A reply too short for either slice throws, which is caught and gives an empty
     * string.
     */
    public static String getParamsInfo() {
        String apduResult = "";
        IPosService reader = SmartPosService.get();
        if (reader == null) {
            return "null";
        }
        byte[] cmdApdu = {};
        byte[] retData;
        try {
            retData = reader.transceive(cmdApdu);
            if (null != retData) {
                String retDataStr = GPMethods.bytesToHexString(retData);
                if (!retDataStr.endsWith("9000")) {
                    // On a non-success status the whole reply is returned as hex, so the caller
                    // sees the status code.
                    apduResult = retDataStr;
                } else {
                    try {
                        apduResult = new String(retData, 0, 4);
                        apduResult += " "
                                + retDataStr.substring(retDataStr.length() - 8,
                                retDataStr.length() - 4);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apduResult = "";
                    }
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return apduResult;
    }

}
