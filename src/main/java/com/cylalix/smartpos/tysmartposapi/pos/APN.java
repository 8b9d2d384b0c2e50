/*
 * Adds an APN entry to the telephony carriers provider and makes an entry the preferred one. The
 * two steps are meant to be used in order: addAPN returns the new row id, and setAPN takes that
 * id. addAPN builds the row from the caller's name, APN, user and password, takes the carrier
 * numbers from the inserted SIM, and leaves proxy, port, MMS and server fields empty. The Context
 * passed to the constructor supplies both the ContentResolver and the TelephonyManager.
 */
package com.cylalix.smartpos.tysmartposapi.pos;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;

public class APN {

    public static final Uri APN_URI = Uri.parse("content://telephony/carriers");
    public static final Uri CURRENT_APN_URI = Uri.parse("content://telephony/carriers/preferapn");
    private Context mContext;

    public APN(Context context){
        this.mContext = context;
    }
    /**
     * 新增APN
     *
     * @param apnName
     * @param apn
     * @param userName
     * @param password
     * @return 新增APN的id，失败返回-1
     */
    public int addAPN(String apnName, String apn, String userName, String password) {
        // Stays -1 unless the insert returns a row URI.
        int id = -1;

        // The operator string is MCC then MNC, so "46001" gives mcc "460" and mnc "01"; with no
        // SIM it is empty and the method returns -1 before touching the provider.
        String NUMERIC = getSIMInfo();
        // 运营商编号由MCC(3位)和MNC组成，无SIM卡时为空
        if (NUMERIC == null || NUMERIC.length() < 3) {
            return -1;
        }
        ContentResolver resolver = mContext.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("name", apnName);
        values.put("apn", apn);
        values.put("type", "default");
        values.put("numeric", NUMERIC);
        values.put("mcc", NUMERIC.substring(0, 3));
        values.put("mnc", NUMERIC.substring(3, NUMERIC.length()));
        values.put("proxy", "");
        values.put("port", "");
        values.put("mmsproxy", "");
        values.put("mmsport", "");
        values.put("user", userName);
        values.put("server", "");
        values.put("password", password);
        values.put("mmsc", "");
        Cursor c = null;
        // A null URI means the row was not inserted; the method then skips the query and returns
        // -1.
        Uri newRow = resolver.insert(APN_URI, values);
        if (newRow != null) {
            // Queries the new row's own URI to read back the _id the provider assigned, which is
            // read as a short.
            c = resolver.query(newRow, null, null, null, null);
            int idIndex = c.getColumnIndex("_id");
            c.moveToFirst();
            id = c.getShort(idIndex);
        }
        if (c != null)
            c.close();

        return id;

    }

    /**
     * 获取SIM信息==卡运营商信息
     *
     * @return
     */
    private String getSIMInfo() {
        TelephonyManager iPhoneManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return iPhoneManager.getSimOperator();
    }

    /**
     * 设置APN
     *
     * @param id
     */
    public void setAPN(int id) {
        ContentResolver resolver = mContext.getContentResolver();
        ContentValues values = new ContentValues();
        // Writing apn_id to the preferapn URI selects the row with that id as the current APN.
        values.put("apn_id", id);
        resolver.update(CURRENT_APN_URI, values, null, null);
    }

}
