/*
 * Shared helpers that parse JSON into print and screen models with Gson, build currency
 * DecimalFormats and export the app database as Base64. The converters swallow parse errors and
 * return a default object, an empty list or null. getFormatCurrency first passes the pattern
 * through formatCurrencyUnitByLocale, which uses indexOfAnyStringContains and a string-array
 * resource to place a recognised currency symbol. getDbFile reads the file with java.nio on API 26
 * and later, and otherwise falls back to getBase64FromPath.
 */
package vn.valbetia.servicepos.data

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import vn.brivibex.spa.MyApplicationConstants
import vn.valbetia.servicepos.R

object CommonFunction {
    fun convertJsonToPrintNativePackage(jsonMessage: String?): PrintNativePackage {
        return try {
            val gson = Gson()
            gson.fromJson(jsonMessage, PrintNativePackage::class.java)
        } catch (e: Exception) {
            PrintNativePackage()
        }
    }

    fun convertJsonToPrintModelDb(jsonMessage: String?): PrintModelDb {
        return try {
            val gson = Gson()
            gson.fromJson(jsonMessage, PrintModelDb::class.java)
        } catch (e: Exception) {
            PrintModelDb()
        }
    }

    fun convertJsonToScreenDataPack(jsonMessage: String?): ScreenDataPack {
        return try {
            val gson = Gson()
            gson.fromJson(jsonMessage, ScreenDataPack::class.java)
        } catch (e: Exception) {
            ScreenDataPack()
        }
    }

    /**
     * Unlike the other converters, a parse failure here returns null rather than a default object,
     * so callers must handle null.
     */
    fun convertJsonToDataPrintModel(jsonMessage: String?): DataPrintModel? {
        return try {
            val gson = Gson()
            gson.fromJson(jsonMessage, DataPrintModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun convertJsonToListDataItem(jsonData: String?): List<DataItemModel> {
        return try {
            val gson = Gson()
            // The anonymous TypeToken keeps the List element type that erasure would drop, so Gson
            // builds DataItemModel objects instead of maps.
            val type = object : TypeToken<List<DataItemModel?>?>() {}.type
            gson.fromJson<List<DataItemModel>>(jsonData, type)
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun getFormatCurrency(format: String?): DecimalFormat {
        var format = format
        // format must be non-null: this !! runs outside the try, so a null throws instead of
        // falling back to "#,###".
        format = formatCurrencyUnitByLocale(format!!)
        return try {
            if (!TextUtils.isEmpty(format)) {
                DecimalFormat(format, setDecFormatSymbolIfCurrencyByVietNamLocale())
            } else {
                DecimalFormat("#,###", setDecFormatSymbolIfCurrencyByVietNamLocale())
            }
        } catch (e: Exception) {
            DecimalFormat("#,###", setDecFormatSymbolIfCurrencyByVietNamLocale())
        }
    }

    /**
     * Requires a non-null application context. A quoted segment is matched as the symbol;
     * otherwise the whole pattern must equal an array entry. On a match the entry and all quotes
     * are stripped and the symbol is re-added in quotes: after the number for indices 0 and 20,
     * before it for any other index. E.g. with "AB" at index 5, "#,###'AB'" becomes "'AB'#,###",
     * and at index 0 it stays "#,###'AB'". With no match the pattern comes back unchanged.
     */
    fun formatCurrencyUnitByLocale(format: String): String {
        val context = MyApplicationConstants.getApplicationContext()!!
        val currencyList = ArrayList(context.resources.getStringArray(R.array.currency_unit_symbol).toMutableList())
        var stringResultFormat = format
        var indexCurrentSymbol = -1
        val indexFirstSymbol = format.indexOf("'")
        val indexLastSymbol = format.lastIndexOf("'")
        if (indexFirstSymbol >= 0 && indexLastSymbol >= 1) {
            val tempCurrency = format.substring(indexFirstSymbol + 1, indexLastSymbol)
            indexCurrentSymbol = indexOfAnyStringContains(tempCurrency, currencyList)
        } else {
            indexCurrentSymbol = indexOfAnyStringContains(stringResultFormat, currencyList)
        }
        if (indexCurrentSymbol != -1) {
            val balanceFormat = stringResultFormat.replace(currencyList.get(indexCurrentSymbol), "")
            stringResultFormat = balanceFormat.replace("'".toRegex(), "")
            stringResultFormat = if (indexCurrentSymbol == 0 || indexCurrentSymbol == 20) {
                stringResultFormat + "'" + currencyList[indexCurrentSymbol] + "'"
            } else {
                "'" + currencyList[indexCurrentSymbol] + "'" + stringResultFormat
            }
        }
        return stringResultFormat
    }

    /**
     * Despite the name, this matches by whole-string case-insensitive equality, not by substring.
     * It returns the first matching index, or -1 for an empty str or no match.
     */
    fun indexOfAnyStringContains(str: String, any: List<String>): Int {
        if (TextUtils.isEmpty(str)) {
            return -1
        }
        for (b in any) {
            if (str.equals(b, ignoreCase = true)) {
                return any.indexOf(b)
            }
        }
        return -1
    }

    fun setDecFormatSymbolIfCurrencyByVietNamLocale(): DecimalFormatSymbols {
        // The decimal and grouping marks are fixed to '.' and ',', so they do not follow the
        // device locale.
        val symbol = DecimalFormatSymbols()
        symbol.decimalSeparator = '.'
        symbol.groupingSeparator = ','
        return symbol
    }

    fun getDbFile(mContext: Context): String {
        val packageName = mContext.packageName
        val path = "/data/data/$packageName/databases/app_database.db"
        Log.d("vip", path)
        var stringValue = ""
        // NO_WRAP keeps the Base64 on one line. On API 26 and later an IOException from
        // readAllBytes is not caught and reaches the caller, while the fallback returns an empty
        // string.
        stringValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageCode = Files.readAllBytes(Paths.get(path))
            Base64.encodeToString(storageCode, Base64.NO_WRAP)
        } else {
            getBase64FromPath(path)!!
        }
        return stringValue
    }

    fun getBase64FromPath(path: String?): String? {
        var result = ""
        try {
            val bitmap = File(path)
            // Only bytesRead bytes are encoded, so the unused tail of the larger buffer is left
            // out.
            val dbByteArray = ByteArray(bitmap.length().toInt() + 100)
            val fis = FileInputStream(bitmap)
            val bytesRead = fis.read(dbByteArray)
            result = Base64.encodeToString(dbByteArray, 0, bytesRead, Base64.NO_WRAP)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }
}
