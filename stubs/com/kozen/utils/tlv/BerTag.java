// Stand-in for the Kozen SDK's TLV utils (com.kozen.utils.tlv): a tag of the served ber-tlv, also made from hex.
package com.kozen.utils.tlv;

public class BerTag extends com.payneteasy.tlv.BerTag {

    public BerTag(byte[] bytes) {
        super(bytes);
    }

    public BerTag(String hex) {
        super(HexUtil.parseHex(hex));
    }

    public String getBerTagHex() {
        return HexUtil.toHexString(bytes);
    }
}
