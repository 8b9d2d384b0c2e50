// Stand-in for the Kozen SDK's TLV utils (com.kozen.utils.tlv): the served ber-tlv builder.
package com.kozen.utils.tlv;

public class BerTlvBuilder extends com.payneteasy.tlv.BerTlvBuilder {
}
