/*
 * Classifies payment cards by scheme name and by BIN, and masks card numbers for display. A scheme
 * name maps to its index in cardType, and that index is checked against DOMESTIC_CARD; BIN checks
 * use a numeric range list, a prefix list or a Gson-parsed local BIN list.
 */
package com.galvevik.sdk.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvevik.sdk.core.model.ListBinLocal;

import java.util.Arrays;
import java.util.List;

public class CardUtils {

    /**
     * Indices into cardType that count as domestic, e.g. 9 is VIETINBANK and 19 is BANKNET.
     */
    final int[] DOMESTIC_CARD ={ 9, 10, 11, 12, 13, 19, 20, 21, 22, 23 };

    final String[] cardType = new String[]{
            "VISA",
            "MASTERCARD",
            "AMERICAN EXPRESS",
            "JCB",
            "DCI",
            "DCI",
            "DCI",
            "DISCOVER",
            "DISCOVER",
            "VIETINBANK",
            "VIETINBANK",
            "GIFTCARD",
            "VIETINBANK",
            "VINASUN",
            "UNION PAY",
            "UNION PAY",
            "UNION PAY",
            "UNION PAY",
            "UNION PAY",
            "BANKNET",
            "BANKNET",
            "VCB",
            "VIB",
            "VNPT"
    };

    /**
     * Returns the first index whose name equals the upper-cased input, so a repeated name such as
     * DCI always gives 4; "visa" gives 0, and an empty or unknown name gives -1.
     */
    public int getValueOfCard(String cardName){
        if(!TextUtils.isEmpty(cardName)){
            cardName= cardName.toUpperCase();
            for(int i = 0; i < cardType.length; i++){
                if(cardName.equals(cardType[i])) return i;
            }
        }
        return  -1;
    }

    public boolean isDomesticCard(int cardType) {
        for(int i = 0; i < DOMESTIC_CARD.length; i++){
            if(cardType==DOMESTIC_CARD[i]) return true;
        }
        return false;
    }

    /**
     * Unknown names give -1, which is not listed, so they count as not domestic.
     */
    public boolean checkCardIsDomesticCard(String cardName) {
        int type = getValueOfCard(cardName);
        return isDomesticCard(type);
    }

    public boolean checkBinInRange(String bin, String rangeString) {
        return checkBinInRange(bin,rangeString,"\\|");
    }

    public boolean checkBinInRange(String bin, String rangeString, String rangeSplitter) {
        if(!TextUtils.isEmpty(bin) && !TextUtils.isEmpty(rangeString)){
            String[] arrRange = rangeString.split(rangeSplitter);
            if(arrRange.length>0){
                List<String> ranges = Arrays.asList(arrRange);
                return checkBinInRange(bin, ranges, "-");
            }
        }
        return false;
    }

    public boolean checkBinInRange(String bin, List<String> ranges) {
        return checkBinInRange(bin, ranges,"\\|");
    }

    public boolean checkBinInRange(String bin, List<String> ranges, String rangeSplitter) {
        if(!TextUtils.isEmpty(bin) && ranges!=null && ranges.size()>0){
            int numberBin = 0;
            try {
                // Only the first six characters are compared as a number; a BIN shorter than six
                // or non-numeric throws here and gives false.
                numberBin = Integer.parseInt(bin.substring(0,6));
            } catch (Exception e){
                e.printStackTrace();
                return false;
            }
            for(String singleRange : ranges){
                // A malformed entry is skipped rather than failing the whole check; bounds are
                // inclusive, so 970436 lies in 970400-970499.
                try{
                    String[] arrRange = singleRange.split(rangeSplitter);
                    int min = Integer.parseInt(arrRange[0]);
                    int max = Integer.parseInt(arrRange[1]);
                    if (numberBin >= min && numberBin <= max) {
                        return true;
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public boolean checkBinExitInList(String bin, String rangeString) {
        return checkBinExitInList(bin,rangeString,",");
    }

    public boolean checkBinExitInList(String bin, String rangeString, String splitter) {
        if(!TextUtils.isEmpty(bin) && !TextUtils.isEmpty(rangeString)){
            String[] arrBin = rangeString.split(TextUtils.isEmpty(splitter)?",":splitter);
            // Compares a prefix of at most four BIN characters, and an entry matches when it
            // starts with that prefix, so bin "970436" matches entry "9704" and also "970499".
            String strBiN = bin.length()>4?bin.substring(0,4):bin;
            if(arrBin.length>0){
                for(String strBin: arrBin){
                    if(strBin.startsWith(strBiN)) return true;
                }
            }
        }
        return false;
    }

    // Returns true when the bin is empty or no local bin list is available
    public boolean checkBinIsBinLocal(String bin, String bin_local_json){
        // Parsing comes before the empty-BIN check, so malformed JSON throws even for an empty
        // bin, while a null JSON string parses to null.
        Gson gson = new GsonBuilder().create();
        ListBinLocal binLocal = gson.fromJson(bin_local_json, ListBinLocal.class);
        boolean result = true;
        if(TextUtils.isEmpty(bin)) return true;
        if(binLocal!=null &&
                binLocal.getListBinLocal()!=null &&
                binLocal.getListBinLocal().size()>0){
            for(String binlocal : binLocal.getListBinLocal()) {
                // Here the BIN must start with a local entry, the reverse of checkBinExitInList;
                // no match returns false.
                if (bin.startsWith(binlocal)) return true;
            }
            return false;
        }
        return result;
    }

    public static String getMaskedPan(String rawCardNumber) {
        return getMaskedString(rawCardNumber, 6, 4);
    }



    public static String getMaskedString(String value, int numOfCharsOnLeftToNotMask, int numOfCharsOnRightToNotMask) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        char[] cardArr = value.toCharArray();
        // Masks indices from the left count up to length minus the right count, so
        // "1234567890123456" becomes "123456******3456"; a value no longer than both counts
        // together comes back unchanged.
        for (int i = numOfCharsOnLeftToNotMask; i < cardArr.length - numOfCharsOnRightToNotMask; i++) {
            cardArr[i] = '*';
        }
        return new String(cardArr);
    }

}
