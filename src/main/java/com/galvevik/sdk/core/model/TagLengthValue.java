/*
 * Builds one tag-length-value string by joining the tag, the length in hex and the value.
 */
package com.galvevik.sdk.core.model;

public class TagLengthValue {

    String tag;
    int length;
    String value;

    public TagLengthValue(String tag, int length, String value) {
        this.tag = tag;
        this.length = length;
        this.value = value;
    }

    public String getValue(){
        System.out.println("length:"+length);
        // The length becomes uppercase hex padded to an even number of digits: 5 gives 05, and 300
        // gives 12C, then 012C.
        String lengthHex = Integer.toHexString(length).toUpperCase();
        System.out.println("hex="+lengthHex);
        if(lengthHex.length() % 2 != 0)
        {
            lengthHex = "0" + lengthHex;
        }
        String tmp = tag;
        tmp +=lengthHex;
        tmp +=value;
        return tmp;
    }


}
