package com.galvevik.sdk.core.control;

import com.galvevik.sdk.util.HexUtil;
import net.iharder.Base64;

import java.math.BigInteger;

/**
 * Builds a key block from a header, a wrapping key and key data, all as hex strings, and prints
 * each step.
 */
public class Tr31Utils {

	/**
	 * 128-bit zero block used as the input when deriving subkeys.
	 */
	String data = "00000000000000000000000000000000";
	/**
	 * Constant XORed into a shifted subkey when the bit shifted out was 1.
	 */
	String r128 = "00000000000000000000000000000087";

	String header = "D0172B1AX00E0100KS1C00604B120F92928000000000";
	String kbpk = "5555555555555555555555555555555555555555555555555555555555555555";
	String keyInjected =	"010056565656565656565656565656565656565656565656565656565656565656560000000000000000000000000000";

	public void generateKey() {
		/**
		 * Subkey Derivation Process
		 */
		System.out.println("--headerHex: " + HexUtil.asciiToHex(header));
		String headerHex = HexUtil.asciiToHex(header);
		System.out.println("headerHex: " + headerHex);

		// 1. Generate s=EncKBPK(data)
		String s = encryptAesEcb256(data, kbpk);

		// 2. Shift s left 1 bit to create k1
		// 3. If the leftmost bit of s was 1 then XOR k1 with r128
		String k1;
		k1 = shiftBit(s);
		if(checkLeftMostBitIs1(s)){
			System.out.println("s: " + s + " ->need xor");
			k1 = xorByte(k1, r128);
		}else {
			System.out.println("s: " + s + " -> NOT need xor");
		}
		System.out.println("k1: " + k1);

		// 4. Shift k1 left 1 bit to create k2
		// 5. If the leftmost bit of k1 was 1 then XOR k2 with r128
		String k2 = shiftBit(k1);
		if(checkLeftMostBitIs1(k1)){
			System.out.println("k1: " + k1 + " ->need xor");
			k2 = xorByte(k2, r128);
		}else {
			System.out.println("k1: " + k1 + " -> NOT need xor");
		}
		System.out.println("k2: " + k2);


		/**
		 * Key Block Encryption Key (KBEK) Derivation
		 */
		System.out.println("--KBEK--");
		// 6. Calculate EncKBPK(01000000000401008000000000000000 ⊕ k2) || EncKBPK(02000000000401008000000000000000 ⊕ k2)
		String kbek = generateKBEK(kbpk, k2);
		System.out.println("kbek: " + kbek);

		/**
		 * Key Block MAC Key (KBAK) Derivation
		 */
		System.out.println("--KBAK--");
		// 7. Calculate EncKBPK(01000100000401008000000000000000 ⊕ k2) || EncKBPK(02000100000401008000000000000000 ⊕ k2)
		String kbak = generateKBAK(kbpk, k2);
		System.out.println("kbak: " + kbak);

		/**
		 * Generate an interim Key called KM1 (Key Block MAC Generation)
		 */
		System.out.println("--KM1--");
		// 8. Derive KM1 from EncKBAK(data)
		String km1 = generateKm1(data, kbak);
		System.out.println("km1: " + km1);


		/**
		 * Key Block MAC Generation
		 * Header --> ASCII (in Hex)
		 * Binary Key Data (ki) --> Hex
		 */
		System.out.println("\n--KeyBlockMac--");
		String keyBlockMac;
		String hexHeaderAndData = headerHex + keyInjected;
		// Length in bytes of header plus key data, modulo the 16-byte block size.
		int remainder = (hexHeaderAndData.length()  / 2) % 16;
		if(remainder == 0){
			// Header and Binary Key Length % 16 = 0: use km1
			System.out.println("MAC Generation CASE A");
			keyBlockMac = calculatorMacHeaderAndBinaryKeyData(kbak, km1, hexHeaderAndData);
			System.out.println("keyBlockMAC: me-" + keyBlockMac);

		}else{
			// Header and Binary Key Length % 16 != 0: pad and use km2
			String km2 = generateKm2(km1);
			System.out.println("MAC Generation CASE B");

			// All padding data shall be 0x00 except the first byte which shall be 0x80.
			int surplus = 16 - remainder;  // remaining bytes
			int surplusHex = surplus * 2;
			// Left-justifies "8" and fills with zeros, so the padding starts 0x80 and the rest is
			// 0x00.
			String padding = String.format("%1$-" + surplusHex + "s", "8").replace(" ", "0");
			System.out.println("surplus: " + surplusHex + " padding: " + padding);
			hexHeaderAndData = hexHeaderAndData + padding;
			keyBlockMac = calculatorMacHeaderAndBinaryKeyData(kbak, km2, hexHeaderAndData);
			System.out.println("keyBlockMAC: me-" + keyBlockMac);
		}

		/**
		 * KeyData
		 * Encrypt Key Data
		 */
		System.out.println("\n--encrypting data--");

		String encryptedKeyBlock = "";
		try {
			// The MAC is used as the IV for chained encryption of the key data.
			encryptedKeyBlock = encryptData(kbek, keyBlockMac, keyInjected);
			System.out.println("encryptedKeyBlock: " + encryptedKeyBlock);

			// check with aes/cbc
			String test = EncodeDecode.encryptAesCbc(kbek, keyBlockMac, keyInjected);
			test = convertBase64ToHex(test);
			test = test.replace(" ", "");
			System.out.println("test: " + test);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/**
		 * Output:
		 * Header || encryptedKeyBlock || keyBlockMac
		 */
		System.out.println("\noutput: "
				+ " \nheader: " + header
				+ " \nencryptedKeyBlock: " + encryptedKeyBlock
				+ " \nkeyBlockMAC: " + keyBlockMac
				+ " \n" + header + encryptedKeyBlock + keyBlockMac);

		System.out.println("output: " + (header + encryptedKeyBlock + keyBlockMac) );
	}

	/**
	 * Pads the header to a multiple of 16 characters with a PB block.
	 */
	public String validateHeader(String header) {
		if (header != null) {
			// Works in characters, not bytes. Example: length 20 gives surplus 12, adds "PB0C",
			// then 8 zeros.
			int h = header.length() % 16;
			System.out.println(h);
			if (h > 0) {
				String appendHex = "";
				int surplus = 16 - h;
				String surplusHex = Integer.toHexString(surplus);
				if(surplusHex.length() % 2 != 0){
					surplusHex = "0" + surplusHex;
				}
				appendHex = "PB" + surplusHex;
				header += appendHex;
				// The "PB" plus two-digit length already takes 4 characters; only the rest of the
				// surplus is filled with zeros.
				if(surplus > 4){
					// add padding for surplus greater than 4
					String padding = String.format("%1$" + (surplus - 4) + "s", 0).replace(" ", "0");
					header += padding;
				}
			}
		}
		return header;
	}

	/**
	 * 1. Generate s=EncKBPK(data)
	 */
	public String encryptAesEcb256(String data, String kbpk) {
		String aeS = "";
		try {
			aeS = EncodeDecode.encryptAesEcb(kbpk, data);
			aeS = convertBase64ToHex(aeS);
			aeS = aeS.replace(" ", "");
			System.out.println("Aes->" + aeS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return aeS;
	}

	public String decryptAesEcb256(String data, String kbpk) {
		String aeS = "";
		try {
			aeS = EncodeDecode.decryptAesEcb(kbpk, data);
			aeS = convertBase64ToHex(aeS);
			aeS = aeS.replace(" ", "");
			System.out.println("decrypt: " + aeS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return aeS;
	}


	/**
	 * Shift a hex value left by 1 bit, kept at 32 hex characters
	 */
	public String shiftBit(String data) {
		BigInteger spec = new BigInteger(data, 16);
		BigInteger shifted = spec.shiftLeft(1);
		String SL = shifted.toString(16).toUpperCase();
		if (SL.length() > 32) {
			SL = SL.substring(1);
		} else if (SL.length() < 32) {
			SL = String.format("%1$32s", SL).replace(" ", "0");
		}
		System.out.println("SL: " + SL);
		return SL;
	}

	/**
	 * BigInteger drops leading zeros, so the result is zero-filled back to the length of the
	 * longer input; an odd length still gets one "0" back.
	 */
	public String xorByte(String a, String b) {
		BigInteger ai = new BigInteger(a, 16);
		BigInteger ri = new BigInteger(b, 16);
		BigInteger xoredi = ai.xor(ri);

		String xoredHex = convertBI2Hex(xoredi);
		int width = Math.max(a.length(), b.length());
		if (xoredHex.length() < width) {
			xoredHex = String.format("%1$" + width + "s", xoredHex).replace(" ", "0");
		}
		if ((xoredHex.length() % 2) == 0) {
			return xoredHex;
		} else {
			return "0" + xoredHex;
		}
	}

	/**
	 * check bit left-most, if 1 return true else false
	 */
	public boolean checkLeftMostBitIs1(String data) {
		if (data.length() > 0) {
			String left = data.substring(0, 1);  // get leftmost hex digit
			int i = Integer.parseInt(left, 16); // convert hex to integer
			// Tests the top bit of the first hex digit, which is the leftmost bit of the value.
			int and = i & 0x8; // check bit by rule: and to 1000B(0x8)
			return and == 8;
		} else {
			return false;
		}
	}

	/**
	 * Uppercase hex with no leading zeros.
	 */
	public String convertBI2Hex(BigInteger bigInteger) {
		return bigInteger.toString(16).toUpperCase();
	}

	/**
	 * Convert Cipher base64 -> hex util
	 */
	public String convertBase64ToHex(String data) {
		String hex = "";
		try {
			hex = HexUtil.byteArrayToHexString(Base64.decode(data));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hex;
	}

	/**
	 * generate kbek key
	 */
	public String generateKBEK(String kbpk, String k2) {
		String a = calculatorHalfKey(kbpk, k2, "01000000000401008000000000000000");
		String b = calculatorHalfKey(kbpk, k2, "02000000000401008000000000000000");
		return a + b;
	}

	/**
	 * generate kbak key
	 */
	public String generateKBAK(String kbpk, String k2) {
		String a = calculatorHalfKey(kbpk, k2, "01000100000401008000000000000000");
		String b = calculatorHalfKey(kbpk, k2, "02000100000401008000000000000000");

		return a + b;
	}

	/**
	 * half of KBAK or KBEK: EncKBPK(k2 ⊕ fixedData)
	 */
	public String calculatorHalfKey(String kbpk, String k2, String fixedData) {
		String a;

		// Calculate
		a = xorByte(k2, fixedData);

		try {
			System.out.println("result Xor: " + a);
			a = EncodeDecode.encryptAesEcb(kbpk, a);
			a = convertBase64ToHex(a);
			a = a.replace(" ", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return a;
	}

	/**
	 * generate key km1 from EncKBAK(data)
	 */
	public String generateKm1(String data, String kbak) {
		// The leftmost bit is read before the shift, because the shift loses it.
		String s = encryptAesEcb256(data, kbak);

		boolean isNeedXORR = false;
		if (checkLeftMostBitIs1(s)) {
			isNeedXORR = true;
			System.out.println("s: " + s + " --> need xor");
		} else {
			System.out.println("s: " + s + " --> NOT need xor");
		}
		String km1 = shiftBit(s);
		if (isNeedXORR) {
			km1 = xorByte(km1, r128);
		}
		return km1;
	}

	/**
	 * Generate km2
	 */
	public String generateKm2(String km1) {
		String km2;
		km2 = shiftBit(km1);
		if(checkLeftMostBitIs1(km1)){
			System.out.println("km1: " + km1 + " --> need xor");
			km2 = xorByte(km2, r128);
		}else {
			System.out.println("km1: " + km1 + " --> NOT need xor");
		}
		return km2;
	}

	/**
	 * Create Key block MAC
	 */
	public String calculatorMacHeaderAndBinaryKeyData(String kbak, String km1, String hexHeaderAndData) {
		System.out.println("** calculatorMacHeaderAndBinaryKeyData() called with: "
				+ "\nkbak = [" + kbak + "], \nkm1 = [" + km1 + "], \ndata = [" + hexHeaderAndData + "],\n");

		String step12 = "";
		// Takes whole 32-hex-digit blocks; any partial tail is ignored, so callers pad first. With
		// one block only the first branch runs and km1 is never used.
		int lengthCount = hexHeaderAndData.length() /32;
		for (int i = 0; i < lengthCount; i++){

			// get data from header (in hex) and key
			String headerHex = hexHeaderAndData.substring( i * 32, (i + 1) * 32);

			// This is chained CBC-MAC: each block is XORed with the previous cipher output, and
			// the last block is also XORed with the subkey.
			if( i == 0){
				// step 1: Enc(xor(data 1, zeros))
				headerHex = xorByte(headerHex, "00000000000000000000000000000000");
				step12 = encryptAesEcb256(headerHex, kbak);
			}else {
				if(i < lengthCount - 1){
					// step 2: Enc(xor(data i, previous block))
					headerHex = xorByte(headerHex, step12);
					step12 = encryptAesEcb256( headerHex, kbak);
				}else{
					// step 3: Enc(xor(km1, xor(last data, previous block)))
					headerHex = xorByte(headerHex, km1);
					headerHex = xorByte(headerHex, step12);
					step12 = encryptAesEcb256(headerHex, kbak);
				}
			}
		}
		return step12;
	}

	public String calculatorMacHeaderAndBinaryKeyData(
			String kbak,
			String km1,
			String header,
			String binaryKeyDataFirst,
			String binaryKeyDataSecond) {

		System.out.println("** calculatorMacHeaderAndBinaryKeyData() called with: "
				+ "\nkbak = [" + kbak + "], "
				+ "\nkm1 = [" + km1 + "], "
				+ "\nheader = [" + header + "], "
				+ "\nfirstBinaryKeyData = [" + binaryKeyDataFirst + "], "
				+ "\nsecondBinaryKeyData = [" + binaryKeyDataSecond + "]\n");

		// step 1: Enc(kbak, xor(zeros, header))
		String tmp = "00000000000000000000000000000000";
		String step1 = xorByte(header, tmp);
		step1 = encryptAesEcb256(step1, kbak);
		System.out.println("1->" + step1);

		// step 2: xor(step 1, first data)
		String step2 = xorByte(step1, binaryKeyDataFirst);
		System.out.println("2->" + step2);
		// step 3: Enc(kbak, step 2)
		String step3 = encryptAesEcb256(step2, kbak);
		System.out.println("3->" + step3);

		// step 4: xor(km1, step 3)
		String step4 = xorByte(km1, step3);
		// step 5: Enc(kbak, xor(second data, step 4))
		step4 = xorByte(binaryKeyDataSecond, step4);
		System.out.println("4->" + step4);
		String mac = encryptAesEcb256(step4, kbak);

		return mac;
	}

	public String encryptData(String kbek, String keyBlockMac, String firstBlock, String secondBlock) {
		String ki1 = xorByte(keyBlockMac, firstBlock);
		ki1 = encryptAesEcb256(ki1, kbek);

		String ki2 = xorByte(secondBlock, ki1);
		ki2 = encryptAesEcb256(ki2, kbek);

		return ( ki1 + ki2 );
	}

	public String encryptData(String kbek, String keyBlockMac, String binaryKeyData) {
		System.out.println("encryptData() called with: "
				+ "\nkbek = [" + kbek + "], "
				+ "\niv = [" + keyBlockMac + "], "
				+ "\ndata = [" + binaryKeyData + "]");
		StringBuilder output = new StringBuilder();
		String iv = keyBlockMac;
		// The data length must be a whole number of 32-hex-digit blocks; a partial tail is
		// dropped.
		int lengthCount = binaryKeyData.length() / 32;
		for (int i = 0; i < lengthCount; i++) {
			// first: get data from binary key data string
			String block = binaryKeyData.substring(i * 32, (i + 1) * 32);
			// second: xor data to iv
			block = xorByte(block, iv);
			// third: Enc(data,kbek)
			String ki = encryptAesEcb256(block, kbek);
			output.append(ki);
			// fourth: chain the encrypted block as next iv
			iv = ki;
		}
		return output.toString();
	}
}
