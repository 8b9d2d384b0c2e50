/*
 * Static helpers that hex-encode byte arrays, encode strings as UTF-8, read a whole file into a
 * string while dropping a leading UTF-8 byte order mark, and format a network interface's hardware
 * address as colon-separated hex. The methods share no state and can be called in any order.
 */
package com.galvevik.sdk.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class IPUtils {

    public IPUtils(){}

    /**
     * Each byte becomes two uppercase hex digits with no separator. Masking with 0xff maps
     * negative bytes to 0..255, so (byte) -1 gives "FF". Values below 0x10 get a leading zero, so
     * 0x0A gives "0A". An empty array gives an empty string.
     */
    public static String bytesToHex(byte[] in) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < in.length; i++) {
            int b = in[i] & 0xff;
            if (b < 0x10) builder.append('0');
            builder.append(Integer.toHexString(b).toUpperCase());
        }
        return builder.toString();
    }

    public static String getIPAddress(boolean useIPv4) {
        return "";
    }

    /**
     * Null input makes getBytes throw, and the catch turns that into a null return.
     */
    public static byte[] getUTF8Bytes(String input) {
        try {
            return input.getBytes("UTF-8");
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Reads a file into a string; a leading UTF-8 BOM is stripped and the content decoded as UTF-8.
     * Returns an empty string if reading fails.
     */
    public static String loadFileAsString(String filePath) throws IOException {
        String result = "";
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        ByteArrayOutputStream byteBuffer = null;
        // Failures while opening or reading are swallowed by the empty catch and leave result
        // empty; only an IOException thrown by close in the finally block reaches the caller.
        try {
            fis = new FileInputStream(filePath);
            bis = new BufferedInputStream(fis, 1024);
            byteBuffer = new ByteArrayOutputStream(1024);

            byte[] buffer = new byte[1024];
            int numBytesRead;
            int totalBytesRead = 0;
            boolean isBomRemoved = false;
            while ((numBytesRead = bis.read(buffer)) != -1) {
                // The marker check runs only on the first chunk, while totalBytesRead is still 0,
                // so EF BB BF appearing later in the file is kept.
                if (totalBytesRead == 0 && buffer[0] == (byte) 0xEF && buffer[1] == (byte) 0xBB && buffer[2] == (byte) 0xBF) {
                    byteBuffer.write(buffer, 3, numBytesRead - 3);
                    isBomRemoved = true;
                } else {
                    byteBuffer.write(buffer, 0, numBytesRead);
                }
                totalBytesRead += numBytesRead;
            }
            // Only a file that had the marker is decoded explicitly as UTF-8; any other file is
            // decoded with the platform default charset.
            if (isBomRemoved) {
                result = new String(byteBuffer.toByteArray(), "UTF-8");
            } else {
                result = new String(byteBuffer.toByteArray());
            }
        } catch(Exception error) {
        } finally {
            if (byteBuffer != null) {
                byteBuffer.close();
            }
            if (bis != null) {
                bis.close();
            }
            if (fis != null) {
                fis.close();
            }
        }
        return result;
    }

    /**
     * Returns MAC address of the given interface name.
     *
     * @param interfaceName
     *            eth0, wlan0 or NULL=use first interface
     * @return mac address or empty string
     */
    public static String getMACAddress(String interfaceName) {
        try {
            // Interfaces are taken in the order the platform lists them: a null name picks the
            // first one, otherwise the first whose name matches ignoring case.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName))
                        continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // An interface with no hardware address ends the search with an empty string
                // instead of trying later interfaces.
                if (mac == null)
                    return "";
                StringBuilder buf = new StringBuilder();
                // Each byte is written as two uppercase hex digits plus a colon, and the trailing
                // colon is then deleted, giving for example 00:1A:2B:3C:4D:5E.
                for (int idx = 0; idx < mac.length; idx++)
                    buf.append(String.format("%02X:", mac[idx]));
                if (buf.length() > 0)
                    buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
        } // for now eat exceptions
        return "";
    }
}
