// Stand-in for the Kozen SDK's TLV utils (com.kozen.utils.tlv): the parsed TLVs, searched by the served ber-tlv.
package com.kozen.utils.tlv;

import java.util.ArrayList;
import java.util.List;

public class BerTlvs {
    private final com.payneteasy.tlv.BerTlvs tlvs;

    BerTlvs(com.payneteasy.tlv.BerTlvs tlvs) {
        this.tlvs = tlvs;
    }

    public BerTlv find(BerTag tag) {
        com.payneteasy.tlv.BerTlv tlv = tlvs.find(new com.payneteasy.tlv.BerTag(tag.bytes));
        return tlv == null ? null : BerTlv.of(tlv);
    }

    public List<BerTlv> getList() {
        List<BerTlv> list = new ArrayList<>();
        for (com.payneteasy.tlv.BerTlv tlv : tlvs.getList()) list.add(BerTlv.of(tlv));
        return list;
    }
}
