/*
 * Turns the SDK's numeric error codes into localized message text, and tells which codes mean a
 * session has expired. getErrorMsg maps each listed code to a string resource through a flat
 * switch. A few codes reuse another code's text, and every unlisted code falls back to the
 * ERROR_10001 text. isSessionExpired is a separate check over three codes with no shared table, so
 * adding a code to one method does not change the other. Both methods are static and keep no
 * state.
 */
package com.galvevik.sdk.core.model;

import android.content.Context;

import com.galvevik.sdk.R;

/**
 * Has no instance state, and every member is static, so callers use it without creating an
 * instance.
 */
public class LibError {
	/**
	 * Named constant for code 2012, so callers can compare against it; getErrorMsg maps this value
	 * to ERROR_2012 like any other listed code.
	 */
	public static final int ERROR_2012 = 2012;

	/**
	 * Resolves the text through ctx.getString, so the message follows the Context's current locale
	 * and configuration. ctx must not be null, or the matching case throws NullPointerException.
	 * Some cases appear out of numeric order (2004 before 2002, 5020 before 5010), which has no
	 * effect because a switch matches by value, not by position. Codes with no case reach the
	 * default branch, for example 77, 79 to 88, 98, 0 and negative values.
	 */
	public static String getErrorMsg(final int code, final Context ctx) {
		switch (code) {
		// Codes 1 through 76 map one to one onto ERROR_01 to ERROR_76; the two-digit zero padding
		// exists only in the resource names.
		case 1:
			return ctx.getString(R.string.ERROR_01);
		case 2:
			return ctx.getString(R.string.ERROR_02);
		case 3:
			return ctx.getString(R.string.ERROR_03);
		case 4:
			return ctx.getString(R.string.ERROR_04);
		case 5:
			return ctx.getString(R.string.ERROR_05);
		case 6:
			return ctx.getString(R.string.ERROR_06);
		case 7:
			return ctx.getString(R.string.ERROR_07);
		case 8:
			return ctx.getString(R.string.ERROR_08);
		case 9:
			return ctx.getString(R.string.ERROR_09);
		case 10:
			return ctx.getString(R.string.ERROR_10);
		case 11:
			return ctx.getString(R.string.ERROR_11);
		case 12:
			return ctx.getString(R.string.ERROR_12);
		case 13:
			return ctx.getString(R.string.ERROR_13);
		case 14:
			return ctx.getString(R.string.ERROR_14);
		case 15:
			return ctx.getString(R.string.ERROR_15);
		case 16:
			return ctx.getString(R.string.ERROR_16);
		case 17:
			return ctx.getString(R.string.ERROR_17);
		case 18:
			return ctx.getString(R.string.ERROR_18);
		case 19:
			return ctx.getString(R.string.ERROR_19);
		case 20:
			return ctx.getString(R.string.ERROR_20);
		case 21:
			return ctx.getString(R.string.ERROR_21);
		case 22:
			return ctx.getString(R.string.ERROR_22);
		case 23:
			return ctx.getString(R.string.ERROR_23);
		case 24:
			return ctx.getString(R.string.ERROR_24);
		case 25:
			return ctx.getString(R.string.ERROR_25);
		case 26:
			return ctx.getString(R.string.ERROR_26);
		case 27:
			return ctx.getString(R.string.ERROR_27);
		case 28:
			return ctx.getString(R.string.ERROR_28);
		case 29:
			return ctx.getString(R.string.ERROR_29);
		case 30:
			return ctx.getString(R.string.ERROR_30);
		case 31:
			return ctx.getString(R.string.ERROR_31);
		case 32:
			return ctx.getString(R.string.ERROR_32);
		case 33:
			return ctx.getString(R.string.ERROR_33);
		case 34:
			return ctx.getString(R.string.ERROR_34);
		case 35:
			return ctx.getString(R.string.ERROR_35);
		case 36:
			return ctx.getString(R.string.ERROR_36);
		case 37:
			return ctx.getString(R.string.ERROR_37);
		case 38:
			return ctx.getString(R.string.ERROR_38);
		case 39:
			return ctx.getString(R.string.ERROR_39);
		case 40:
			return ctx.getString(R.string.ERROR_40);
		case 41:
			return ctx.getString(R.string.ERROR_41);
		case 42:
			return ctx.getString(R.string.ERROR_42);
		case 43:
			return ctx.getString(R.string.ERROR_43);
		case 44:
			return ctx.getString(R.string.ERROR_44);
		case 45:
			return ctx.getString(R.string.ERROR_45);
		case 46:
			return ctx.getString(R.string.ERROR_46);
		case 47:
			return ctx.getString(R.string.ERROR_47);
		case 48:
			return ctx.getString(R.string.ERROR_48);
		case 49:
			return ctx.getString(R.string.ERROR_49);
		case 50:
			return ctx.getString(R.string.ERROR_50);
		case 51:
			return ctx.getString(R.string.ERROR_51);
		case 52:
			return ctx.getString(R.string.ERROR_52);
		case 53:
			return ctx.getString(R.string.ERROR_53);
		case 54:
			return ctx.getString(R.string.ERROR_54);
		case 55:
			return ctx.getString(R.string.ERROR_55);
		case 56:
			return ctx.getString(R.string.ERROR_56);
		case 57:
			return ctx.getString(R.string.ERROR_57);
		case 58:
			return ctx.getString(R.string.ERROR_58);
		case 59:
			return ctx.getString(R.string.ERROR_59);
		case 60:
			return ctx.getString(R.string.ERROR_60);
		case 61:
			return ctx.getString(R.string.ERROR_61);
		case 62:
			return ctx.getString(R.string.ERROR_62);
		case 63:
			return ctx.getString(R.string.ERROR_63);
		case 64:
			return ctx.getString(R.string.ERROR_64);
		case 65:
			return ctx.getString(R.string.ERROR_65);
		case 66:
			return ctx.getString(R.string.ERROR_66);
		case 67:
			return ctx.getString(R.string.ERROR_67);
		case 68:
			return ctx.getString(R.string.ERROR_68);
		case 69:
			return ctx.getString(R.string.ERROR_69);
		case 70:
			return ctx.getString(R.string.ERROR_70);
		case 71:
			return ctx.getString(R.string.ERROR_71);
		case 72:
			return ctx.getString(R.string.ERROR_72);
		case 73:
			return ctx.getString(R.string.ERROR_73);
		case 74:
			return ctx.getString(R.string.ERROR_74);
		case 75:
			return ctx.getString(R.string.ERROR_75);
		case 76:
			return ctx.getString(R.string.ERROR_76);
		// After 76 the list has gaps: 77 and 79 to 88 have no case, so code 80, for example,
		// returns the ERROR_10001 text through default.
		case 78:
			return ctx.getString(R.string.ERROR_78);
		case 89:
			return ctx.getString(R.string.ERROR_89);
		case 90:
			return ctx.getString(R.string.ERROR_90);
		case 91:
			return ctx.getString(R.string.ERROR_91);
		case 92:
			return ctx.getString(R.string.ERROR_92);
		case 93:
			return ctx.getString(R.string.ERROR_93);
		case 94:
			return ctx.getString(R.string.ERROR_94);
		case 95:
			return ctx.getString(R.string.ERROR_95);
		case 96:
			return ctx.getString(R.string.ERROR_96);
		case 97:
			return ctx.getString(R.string.ERROR_97);
		case 99:
			return ctx.getString(R.string.ERROR_99);
		case 2001:
			return ctx.getString(R.string.ERROR_2001);
		case 2004:
			return ctx.getString(R.string.ERROR_2004);
		case 2002:
			return ctx.getString(R.string.ERROR_2002);
		case 2012:
			return ctx.getString(R.string.ERROR_2012);
		case 3011:
			return ctx.getString(R.string.ERROR_3011);
		case 3012:
			return ctx.getString(R.string.ERROR_3012);
		case 3020:
			return ctx.getString(R.string.ERROR_3020);
		case 3021:
			return ctx.getString(R.string.ERROR_3021);
		case 3030:
			return ctx.getString(R.string.ERROR_3030);
		case 3031:
			return ctx.getString(R.string.ERROR_3031);
		case 3032:
			return ctx.getString(R.string.ERROR_3032);
		case 3033:
			return ctx.getString(R.string.ERROR_3033);
		case 3040:
			return ctx.getString(R.string.ERROR_3040);
		case 3041:
			return ctx.getString(R.string.ERROR_3041);
		case 3042:
			return ctx.getString(R.string.ERROR_3042);
		case 3043:
			return ctx.getString(R.string.ERROR_3043);
		case 3044:
			return ctx.getString(R.string.ERROR_3044);
		case 3045:
			return ctx.getString(R.string.ERROR_3045);
		case 5020:
			return ctx.getString(R.string.ERROR_5020);
		case 5010:
			return ctx.getString(R.string.ERROR_5010);
		case 5011:
			return ctx.getString(R.string.ERROR_5011);
		case 5012:
			return ctx.getString(R.string.ERROR_5012);
		case 5013:
			return ctx.getString(R.string.ERROR_5013);
		case 5014:
			return ctx.getString(R.string.ERROR_5014);
		case 5110:
			return ctx.getString(R.string.ERROR_5110);
		case 5111:
			return ctx.getString(R.string.ERROR_5111);
		case 5112:
			return ctx.getString(R.string.ERROR_5112);
		case 5114:
			return ctx.getString(R.string.ERROR_5114);
		case 5115:
			return ctx.getString(R.string.ERROR_5115);
		case 5116:
			return ctx.getString(R.string.ERROR_5116);
		case 5120:
			return ctx.getString(R.string.ERROR_5120);
		case 5131:
			return ctx.getString(R.string.ERROR_5131);
		case 5132:
			return ctx.getString(R.string.ERROR_5132);
		case 5555:
			return ctx.getString(R.string.ERROR_5555);
		case 8090:
			return ctx.getString(R.string.ERROR_8090);
		case 8091:
			return ctx.getString(R.string.ERROR_8091);
		case 8092:
			return ctx.getString(R.string.ERROR_8092);
		case 8093:
			return ctx.getString(R.string.ERROR_8093);
		case 8101:
			return ctx.getString(R.string.ERROR_8101);
		case 8102:
			return ctx.getString(R.string.ERROR_8102);
		case 8103:
			return ctx.getString(R.string.ERROR_8103);
		case 8104:
			return ctx.getString(R.string.ERROR_8104);
		case 9001:
			return ctx.getString(R.string.ERROR_9001);
		case 9002:
			return ctx.getString(R.string.ERROR_9002);
		case 9010:
			return ctx.getString(R.string.ERROR_9010);
		case 9011:
			return ctx.getString(R.string.ERROR_9011);
		case 9012:
			return ctx.getString(R.string.ERROR_9012);
		case 9013:
			return ctx.getString(R.string.ERROR_9013);
		case 10001:
			return ctx.getString(R.string.ERROR_10001);
		case 10002:
			return ctx.getString(R.string.ERROR_10002);
		case 10004:
			return ctx.getString(R.string.ERROR_10004);
		case 10006:
			return ctx.getString(R.string.ERROR_10006);
		case 10007:
			return ctx.getString(R.string.ERROR_10007);
		case 10008:
			return ctx.getString(R.string.ERROR_10008);
		case 10009:
			return ctx.getString(R.string.ERROR_10009);
		case 10010:
			return ctx.getString(R.string.ERROR_10010);
		case 10011:
			return ctx.getString(R.string.ERROR_10011);
		case 14001:
			return ctx.getString(R.string.ERROR_14001);
		// 14002, 14003 and 14004 share the ERROR_2002 text rather than having their own resources;
		// 14003 and 14004 are also the two codes besides 2002 that isSessionExpired treats as an
		// expired session.
		case 14002:
			return ctx.getString(R.string.ERROR_2002);
		case 14003:
			return ctx.getString(R.string.ERROR_2002);
		case 14004:
			return ctx.getString(R.string.ERROR_2002);
		// 16002 has no resource of its own and shows the same text as 14001.
		case 16002:
			return ctx.getString(R.string.ERROR_14001);
		case 17000:
			return ctx.getString(R.string.ERROR_17000);
		case 19000:
			return ctx.getString(R.string.ERROR_19000);
		case 20000:
			return ctx.getString(R.string.ERROR_20000);
		case 20001:
			return ctx.getString(R.string.ERROR_20001);
		case 30001:
			return ctx.getString(R.string.ERROR_30001);
		case 30002:
			return ctx.getString(R.string.ERROR_30002);
		case 60000:
			return ctx.getString(R.string.ERROR_60000);
		// Any code without a case gets the same text as 10001, so the message alone does not show
		// whether the code was listed or unknown.
		default:
			return ctx.getString(R.string.ERROR_10001);
		}
	}

	/**
	 * Returns true only for 2002, 14003 and 14004. 14002 shows the same message as these in
	 * getErrorMsg but returns false here. A new expiry code has to be added both to this check and
	 * to the switch above.
	 */
	public static boolean isSessionExpired(final int code) {
		return code == 2002 || code == 14003 || code == 14004;
	}
}
