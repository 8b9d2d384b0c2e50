// Stand-in for the Kozen SDK's TLV utils (com.kozen.utils.tlv): a TLV of the served ber-tlv with a Kozen tag.
package com.kozen.utils.tlv;

import java.util.List;

public class BerTlv extends com.payneteasy.tlv.BerTlv {

    public BerTlv(com.payneteasy.tlv.BerTag tag, byte[] value) {
        super(tag, value);
    }

    public BerTlv(com.payneteasy.tlv.BerTag tag, List<com.payneteasy.tlv.BerTlv> values) {
        super(tag, values);
    }

    static BerTlv of(com.payneteasy.tlv.BerTlv tlv) {
        return tlv.isConstructed() ? new BerTlv(tlv.getTag(), tlv.getValues()) : new BerTlv(tlv.getTag(), tlv.getBytesValue());
    }

    @Override
    public BerTag getTag() {
        return new BerTag(super.getTag().bytes);
    }
}
