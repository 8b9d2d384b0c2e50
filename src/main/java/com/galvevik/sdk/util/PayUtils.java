/*
 * Supports payment processing. It decides whether a signature can be skipped for an amount,
 * BER-encodes TLV lengths, and reads tag values out of hex-encoded BER-TLV data with the
 * payneteasy parser. The length helpers chain as calculatorLength to lengthEncoding to
 * toByteArray. The two tag readers work alone and differ in what they return when a tag is absent.
 */
package com.galvevik.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.galvevik.sdk.core.model.PrefLibTV;
import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlv;
import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.BerTlvs;
import com.payneteasy.tlv.HexUtil;

import java.math.BigInteger;
import java.util.BitSet;

public class PayUtils {
	
	/**
	 * Returns true only when the stored limit and the amount both parse as int, the limit is
	 * positive and the amount does not exceed it. For example, a limit of "500000" with an amount
	 * of "300000" gives true, and "600000" gives false. An empty limit, "-1", or any unparseable
	 * value such as "1,000" gives false.
	 */
	public boolean checkSkipSignature(Context context,String amount) {
		boolean result = false;
		String amountSkipSignature = PrefLibTV.getMaxAmountSignature(context);
		if (TextUtils.isEmpty(amountSkipSignature)) {
			return result;
		}
		if (amountSkipSignature.equals("-1")) {
			return result;
		}

		try {
			int max = Integer.parseInt(amountSkipSignature);
			int payment = Integer.parseInt(amount);
			if (max > 0) {
				if (payment <= max) {
					result = true;
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}


		return result;
	}
	/**
	 * size counts hex characters and is halved to a byte count before encoding, with odd sizes
	 * rounded down. For example, 10 gives "05", and 400 gives 200 bytes encoded in long form as
	 * 0x81 0xC8.
	 */
	public static String calculatorLength(int size){
		String result = "";
		int numb = size / 2;
		String strLen = HexUtil.toHexString(lengthEncoding(numb));
		strLen = strLen.replace(" ","");
		result = strLen;
		return result;
	}
	/**
	 * Lengths up to 127 use the one-byte short form. Longer ones use a first byte with the high
	 * bit set plus the count of length bytes, followed by the big-endian length, e.g. 1000 is
	 * 0x03E8, so the result is 0x82 0x03 0xE8.
	 */
	public static byte[] lengthEncoding(int length) {
		if (length <= 127) {
			return new byte[]{(byte) length};
		}
		byte[] buffer = BigInteger.valueOf(length).toByteArray();

		// strip sign byte
		if (buffer[0] == 0) {
			// BigInteger adds a leading zero when the top bit is set, e.g. 200 becomes 0x00 0xC8,
			// and that zero must not count as a length byte.
			byte[] tmp = new byte[buffer.length - 1];
			System.arraycopy(buffer, 1, tmp, 0, tmp.length);
			buffer = tmp;
		}

		// length bits + number of bytes
		BitSet bitSet = BitSet.valueOf(new long[]{buffer.length});
		// set high bit
		bitSet.set((bitSet.length() / 8 + 1) * 8 - 1);

		byte[] lenBuffer = toByteArray(bitSet);
		byte[] result = new byte[lenBuffer.length + buffer.length];

		System.arraycopy(lenBuffer, 0, result, 0, lenBuffer.length);
		System.arraycopy(buffer, 0, result, lenBuffer.length, buffer.length);
		return result;
	}

	private static byte[] toByteArray(BitSet bits) {
		// Bit i goes into the byte counted from the end, so bit 0 lands in the lowest bit of the
		// last byte and the array is big-endian; bits {0, 7} give the single byte 0x81.
		byte[] bytes = new byte[(bits.length() + 7) / 8];
		for (int i = 0; i < bits.length(); i++) {
			if (bits.get(i)) {
				bytes[bytes.length - i / 8 - 1] |= 1 << (i % 8);
			}
		}
		return bytes;
	}
	/**
	 * Returns null when tag C4 is absent, whereas getValueFromTag returns an empty string for an
	 * absent tag, a null tag or empty input.
	 */
	public String getTagC4(String mresultIsoData){
		byte[] data = HexUtil.parseHex(mresultIsoData);
		BerTlvParser parser = new BerTlvParser();
		BerTlvs tlvs = parser.parse(data, 0, data.length);
		BerTag tag = new BerTag(0xC4);
		BerTlv tagC4 = tlvs.find(tag);
		if (tagC4 == null) {
			return null;
		}
		else
		{
			return tagC4.getHexValue();
		}

	}

	public static String getValueFromTag(BerTag tagInput,String mresultIsoData){
		String value = "";
		if (tagInput == null){
			return value;
		}
		if(mresultIsoData == null || mresultIsoData.equals("")){
			return value;
		}

		byte[] data = HexUtil.parseHex(mresultIsoData);
		BerTlvParser parser = new BerTlvParser();
		BerTlvs tlvs = parser.parse(data, 0, data.length);
		BerTlv berTlvResul = tlvs.find(tagInput);
		if (berTlvResul != null) {
			value = berTlvResul.getHexValue();
		}
		return value;
	}
	}
