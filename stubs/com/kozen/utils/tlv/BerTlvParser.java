// Stand-in for the Kozen SDK's TLV utils (com.kozen.utils.tlv): parses with the served ber-tlv.
package com.kozen.utils.tlv;

public class BerTlvParser {

    public BerTlvs parse(byte[] data) {
        return new BerTlvs(new com.payneteasy.tlv.BerTlvParser().parse(data));
    }
}
