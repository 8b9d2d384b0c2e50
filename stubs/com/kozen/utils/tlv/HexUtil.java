// Stand-in for the Kozen SDK's TLV utils (com.kozen.utils.tlv): hex helpers of the served ber-tlv.
package com.kozen.utils.tlv;

public class HexUtil extends com.payneteasy.tlv.HexUtil {
}
