package com.printer.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.printer.sdk.PrinterInstance;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PrintUtils {
	/**
	 * 最大纸宽
	 */
	public static final int MAX_WIDTH = 48;
	/**
	 * 查询剩余内存字节的指令
	 */
	public static final byte[] ORDER_QUERY_LEN = { 0x1D, 0x28, 0x48, 0x02, 0x00, 0x31, 0x30 };
	/**
	 * 查询电池剩余电量字节的指令
	 */
	public static final byte[] ORDER_QUERY_BATTERY = { 0x1D, 0x28, 0x48, 0x02, 0x00, 0x32, 0x30 };
	/**
	 * 查询当前连接方式(蓝牙或Usb)字节的指令
	 */
	public static final byte[] ORDER_QUERY_CONNECT_TYPE = { 0x1D, 0x28, 0x48, 0x02, 0x00, 0x33, 0x30 };
	/**
	 * 一行点阵基础字节
	 */
	public static final byte[] ORDER_ONE_LINE = { 0x15, 0x01 };

	/**
	 * 中止打印(进行下一步打印动作)的指令字节
	 */
	public final static byte[] ORDER_END_CMD = { 0x0C };

	/**
	 * 设置打印机的打印浓度
	 * @param value
	 *            数值,值越大,打印越黑,值越小,打印越淡
	 */
	public static void setPrintDesity(int value) {

		PrinterInstance.mPrinter.sendBytesData(new byte[] { 0x1D, 0x28, 0x4B, 0x03, 0x00, 0x30, 0x30, (byte) value });
	}

	/**
	 * 设置打印机的打印速度
	 * @param v
	 *            数值,值越大,打印越快,值越小,打印越慢
	 */
	public static void setPrintSpeed(int v) {

		PrinterInstance.mPrinter.sendBytesData(new byte[] { 0x1D, 0x28, 0x4B, 0x03, 0x00, 0x31, 0x30, (byte) v });
	}

	/**
	 * 设置打印机的打印质量
	 * @param v
	 *            1-draftmode 2-normalmode
	 */
	public static void setPrintQulity(int v) {

		PrinterInstance.mPrinter.sendBytesData(new byte[] { 0x1D, 0x28, 0x4B, 0x03, 0x00, 0x32, 0x30, (byte) v });
	}

	/**
	 * 设置打印类型
	 * @param v
	 *            1-标签模式 2-黑标模式 3-透明缝隙模式
	 */
	public static void setPageType(int v) {

		PrinterInstance.mPrinter.sendBytesData(new byte[] { 0x1D, 0x28, 0x4B, 0x03, 0x00, 0x33, 0x30, (byte) v });

	}

	/*
	 * order 0x04 状态请求 用来传送实时状态的 当 n=1 传送打印机状态  bit0 固定0  bit1 固定0 bit2 禁止打印时处于1 bit3 固定0
	 *    n=2 传送脱机状态 bit0 固定0 bit1 固定0 bit2 传送脱机状态1 bit3 固定1   0-脱机打印机 1-联机打印机 bit4 传送脱机状态1 0-打印机上盖关闭 1-打印机上盖打开
	 *                       bit5 传送脱机状态1 0-非送纸状态 1-送纸状态    bit6 固定0
	 *    n=3 传送错误状态 bit0 固定0 bit1 固定0 bit2 传送脱机状态1 bit3 固定0
	 *                       bit4 传送错误状态 0-无不可清除的错误 1-有不可清除的错误 bit5  传送错误状态 0-自动切刀无错误  1-自动切刀无法恢复错误
	 *                       bit6 固定0
	 *    n=4 传送传送卷纸传感器状态 传送传送卷纸传感器状态  Bit0,1 卷纸将用尽  00-传感器关闭  01-卷纸充足  11-卷纸不足  10-卷纸用尽
	 *    n=6 传送打印的进度
	 */
	public static int getPrinterStatus(int n) {
		int status = -1;

		PrinterInstance.mPrinter.sendBytesData(new byte[] { 0x10, 0x04, (byte) n });
		byte[] data2 = new byte[10];
		try {
			// Polls up to 15 times at 200 ms, about 3 seconds in all, and returns -1 if no single
			// non-zero, non-0xFF byte arrives.
			int count = 15;
			PrinterInstance.times2 = 0;
			while (count-- > 0) {
				Thread.sleep(200);
				int len2 = PrinterInstance.mPrinter.read(data2);
				PrinterInstance.times2++;
				// The last raw reply and its length are copied into PrinterInstance fields on
				// every poll, whether or not it is accepted.
				System.arraycopy(data2, 0, PrinterInstance.data2, 0, 10);
				PrinterInstance.len2 = len2;
				// A reply of exactly one byte is required; 0 and -1 (0xFF) are treated as no
				// answer.
				if (len2 == 1 && (data2[0] != -1 && data2[0] != 0)) {
					status = data2[0];
					break;
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return status;
	}

	/*
	 * 查询当前打印状态
	 * 0x06 n=1 传送打印机状态 传送实时打印机状态  Bit0 到Bit2 固定为0 Bit3 传送实时打印机状态 0-正常 1-发生错误或在进行自测 Bit4 固定为0 Bit5 传送实时打印机状态  0-卷纸未用完 1-卷纸已经用尽 Bit6 固定为0
	     n=2 传送脱机状态 传送脱机状态 Bit0 到Bit4 固定为0 Bit5 固定为1 Bit6 固定为0
	     n=3 传送错误状态 传送错误状态 Bit0 到Bit2 固定为0 Bit3 传送错误状态 0-未发生打印头过热错误 1-发生打印头过热错误 Bit4 到Bit6 固定为0
	     n=4 传送卷纸传感器状态 传送卷纸传感器状态 Bit0,Bit1  卷纸将用尽 00-传感器关闭 01-卷纸充足 11-卷纸不足  10-卷纸用尽
	  */
	public static int queryPrintingStatus(int n) {
		int status = -1;

		// Same polling rule as getPrinterStatus, with the 0x06 query in place of 0x04.
		PrinterInstance.mPrinter.sendBytesData(new byte[] { 0x10, 0x06, (byte) n });
		byte[] data2 = new byte[10];
		try {
			int count = 15;
			PrinterInstance.times2 = 0;
			while (count-- > 0) {
				Thread.sleep(200);
				int len2 = PrinterInstance.mPrinter.read(data2);
				PrinterInstance.times2++;
				System.arraycopy(data2, 0, PrinterInstance.data2, 0, 10);
				PrinterInstance.len2 = len2;
				if (len2 == 1 && (data2[0] != -1 && data2[0] != 0)) {
					status = data2[0];
					break;
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return status;
	}

	/**
	 * 将byte[]转换为16进制的字符串
	 * @param src
	 * @return
	 */
	public static String bytesToHexString(byte[] src) {
		//创建StringBuilder类实例并将它赋值给stringBuilder变量
		StringBuilder stringBuilder = new StringBuilder("");
		//如果src为null或为空就返回null
		if (src == null || src.length <= 0) {
			return null;
		}
		//将src中的每个元素转为16进制以小写形式表示,并放入StringBuilder中
		for (int i = 0; i < src.length; i++) {
			int v = src[i] & 0xFF;		//只保留低8位
			String hv = Integer.toHexString(v);		//将v转换成16进制的字符串(最多表示两位)
			//如果该字符串长度小于2,就在前面添补0
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}

	//查询标签定位标志 
	public static String sendFindPrint(int n) {
		PrinterInstance.mPrinter.sendBytesData(new byte[] { 0x1D, 0x49, (byte) n });
		byte[] bt = new byte[100];
		int count = PrinterInstance.mPrinter.read(bt);
		// Reads once with no wait; the returned count is used directly as the string length.
		return new String(bt, 0, count);
	}

	/**
	 * 查询可用缓冲区容量
	 * @return
	 */
	public static int[] queryLen() {
		PrinterInstance.mPrinter.sendBytesData(ORDER_QUERY_LEN);
		byte[] lenBuffer = new byte[10];

		int count = PrinterInstance.mPrinter.read(lenBuffer); // 必须同步查询，要记得添加线程

		// Any reply that is not exactly 4 bytes is reported as {-1, -1}.
		if (count != 4) // 返回4个字节
			return new int[]{-1, -1};

		// Each byte is read unsigned; e.g. bytes 0x10,0x01 give 16 + 1*256 = 272, and
		// 0x90,0x01 gives 144 + 256 = 400.
		int queryLen = (lenBuffer[0] & 0xFF) + (lenBuffer[1] & 0xFF) * 256;
		int queryLen2 = (lenBuffer[2] & 0xFF) + (lenBuffer[3] & 0xFF) * 256;
		return new int[]{queryLen, queryLen2};

	}

	/**
	 * 电池剩余电量
	 * @return 两个字节的电量数据，查询失败时返回null
	 */
	public static byte[] queryBattery() {
		PrinterInstance.mPrinter.sendBytesData(ORDER_QUERY_BATTERY);
		byte[] batteryBuffer = new byte[10];
		int count = PrinterInstance.mPrinter.read(batteryBuffer);

		if (count != 2) // 返回2个字节
			return null;

		byte[] battery = new byte[2];

		battery[0] = batteryBuffer[0];
		battery[1] = batteryBuffer[1];

		return battery;
	}

	/**
	 * 返回此时的连接方式: 第一个字节为1时置0x01, 第二个字节为1时置0x02
	 */
	public static int queryConnectStatus() {
		PrinterInstance.mPrinter.sendBytesData(ORDER_QUERY_CONNECT_TYPE);
		byte[] connectStatusBuffer = new byte[10];
		int count = PrinterInstance.mPrinter.read(connectStatusBuffer);

		if (count != 2) // 返回2个字节
			return 0;

		int connectStatus = 0;
		int type = connectStatusBuffer[0];
		int status = connectStatusBuffer[1];

		// Bit 0 reflects the first reply byte and bit 1 the second; a short or long reply returns
		// 0.
		if (type == 0x01)
			connectStatus = connectStatus | 0x01;
		if (status == 0x01) {
			connectStatus = connectStatus | 0x02;
		}

		return connectStatus;
	}

	// ************************************** 标签纸打印 ************************************* //

	/**
	 * 标签纸的点阵信息
	 * @param bitmap 需要打印的图像
	 * @param bitmapWidth 需要压缩到的宽度（字节数，每字节8点）
	 * @param bitmapHeight 需要压缩到的高度（以8点为单位）
	 * @param heightLineDistance 需要添加的行间距
	 * @param rightDistance 写入打印指令的第二个参数
	 */
	public static void printLabel(Bitmap bitmap, int bitmapWidth, int bitmapHeight, int heightLineDistance, int rightDistance) {
		// 缩放后的图像
		Bitmap compressBitmap = compressBitmap(bitmap, bitmapWidth, bitmapHeight);
		ByteArrayOutputStream byteArray = new ByteArrayOutputStream();

		boolean sign = true; // 标记是否仍处于最前面的空行中
		int count = 0; // 尚未写入的中间空行数

		//数据源字节宽度
		int w = compressBitmap.getWidth() / 8;
		//一张图片多少行
		int h = compressBitmap.getHeight();

		boolean isEmptyLine; // 是否是空行

		int blankNum = 0; // 最前面的空行数
		int blankEndLine = 0; // 最前面空行中的最后一行
		try {
			for (int y = 0; y < h; y++) {
				byte[] bitmapRow = bitmapRowToBytesArrayNoPressed(compressBitmap, y);
				// An all-white row comes back as ORDER_ONE_LINE, which is the only two-byte result
				// starting with 0x15; data rows start with 0x16.
				isEmptyLine = bitmapRow.length == 2 && bitmapRow[0] == (byte) 0x15;

				if (!isEmptyLine) {
					// Blank rows between printed rows are deferred and only written once a later
					// data row appears, so trailing blank rows are never written into the body.
					while (count > 0) {
						byteArray.write(ORDER_ONE_LINE);
						count--;
					}

					byteArray.write(bitmapRow);
					sign = false;
				} else if (sign) { // 过滤最前面的空行
					blankNum++;
					blankEndLine = y;
				} else {
					count++;
				}

			}

			//进行过滤尾部的空行
			int noBlankTailNum = 0;
			// Scanning stops above blankEndLine so leading and trailing blank rows are not counted
			// twice; when the image is entirely blank, blankEndLine is h - 1 and nothing is
			// counted here.
			for (int i = h - 1; i > blankEndLine; i--) {
				byte[] bitmapRow = bitmapRowToBytesArrayNoPressed(compressBitmap, i);
				if (bitmapRow.length == 2 && bitmapRow[0] == (byte) 0x15) {
					noBlankTailNum++;
				} else {
					break;
				}

			}

			// Height excludes leading and trailing blank rows; e.g. h = 300, 10 leading and 20
			// trailing gives 270, sent as 14 low and 1 high.
			int totleHeight = h - blankNum - noBlankTailNum;
			int adjustHeight = totleHeight % 256;
			int adjustAmountHeight = totleHeight / 256;
			int adjustWidth = blankNum % 256;
			int adjustAmountWidth = blankNum / 256;

			byte[] v0 = byteArray.toByteArray();
			int labelLen = v0.length;
			// The body length is split little-endian into four bytes; e.g. 70000 bytes gives 0x70,
			// 0x11, 0x01, 0x00.
			byte[] PrintOrder = initPrintOrder(adjustHeight, adjustAmountHeight, adjustWidth, adjustAmountWidth, w, 0, heightLineDistance, rightDistance, labelLen & 0xFF, (
					labelLen >> 8) & 0xFF, (labelLen >> 16) & 0xFF, (labelLen >> 24) & 0xFF);
			// The header must precede the row data, and the end command must follow it, so these
			// three sends keep their order.
			PrinterInstance.mPrinter.sendBytesData(PrintOrder);
			PrinterInstance.mPrinter.sendBytesData(v0);

			PrinterInstance.mPrinter.sendBytesData(ORDER_END_CMD);

		} catch (IOException e) {
		} finally {
			// The scaled bitmap is always a new copy made in compressBitmap, so recycling it
			// leaves the caller's bitmap untouched.
			if ((compressBitmap != null) && (!compressBitmap.isRecycled())) {
				compressBitmap.recycle();
			}
			try {
				byteArray.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 将bitmap缩放到指定尺寸
	 * @param bitmap 要压缩的bitmap
	 * @return 压缩后的bitmap
	 */
	private static Bitmap compressBitmap(Bitmap bitmap, int bitmapWidth, int bitmapHeight) {
		int bitWidth = bitmapWidth * 8;
		int bitHeight = bitmapHeight * 8;
		// Both dimensions are multiplied by 8, so a width of 48 bytes gives 384 dots; the whole
		// source is stretched to this size without keeping its aspect ratio.
		Bitmap bm = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.RGB_565);
		Canvas mCanvas = new Canvas(bm);
		Rect mSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());// 原图尺寸
		Rect mDst = new Rect(0, 0, bitWidth, bitHeight);// 画布上的尺寸
		Paint mPaint = new Paint();
		mCanvas.drawBitmap(bitmap, mSrc, mDst, mPaint);// 画到画布上
		return bm;
	}

	// ********************************* 公用代码 ******************************** //

	/**
	 * 打印一行竖线<br>
	 * of 开始打印前面竖线的位置<br>
	 * to 开始打印后面竖线的位置<br>
	 */
	public static void drawVerticalLine(int of, int to, int lineAmount) {
		// Nothing is sent when the two positions are equal or no lines are asked for.
		if (of == to || lineAmount == 0)
			return;

		int temp = of;

		// Positions are swapped so the command always carries the smaller position first.
		if (of > to) {
			of = to;
			to = temp;
		}

		ByteArrayOutputStream byteArray = new ByteArrayOutputStream();

		byteArray.write(0x1B);
		byteArray.write(0x27);
		byteArray.write(0x01);
		byteArray.write(0x00);
		// Positions are written low byte then high byte; e.g. 300 becomes 44, 1.
		byteArray.write(of % 256); // 低字节
		byteArray.write(of / 256); // 高字节
		byteArray.write(to % 256);
		byteArray.write(to / 256);
		byteArray.write(0x0D);

		for (int i = 0; i < lineAmount; i++) {
			// The same command bytes are sent once per requested line.
			PrinterInstance.mPrinter.sendBytesData(byteArray.toByteArray());
		}

		try {
			byteArray.flush();
			byteArray.close();
		} catch (IOException e) {

		}

	}

	/**
	 * POWER OFF！！！ [0x1B, 0xFF, 0x30, 0x00]
	 */
	public static void powerOff() {
		PrinterInstance.mPrinter.sendBytesData(new byte[] { 0x1B, (byte) 0xFF, (byte) 0x30, 0x00 });

		byte[] errorCodeBuffer = new byte[10];

		PrinterInstance.mPrinter.read(errorCodeBuffer);

	}

	/**
	 * 打印已下载到打印机内部的位图
	 * @param slot
	 */
	public static void onPrintDownPrinter(int slot) {
		byte[] data = { 0x1C, 0x50, (byte) slot };
		PrinterInstance.mPrinter.sendBytesData(data);
	}

	/**
	 * 下载图像到打印机
	 * @param bit
	 * @param slot
	 */
	public static void onDownImgIntoPrinter(Bitmap bit, int slot) {
		int w = bit.getWidth();
		int h = bit.getHeight();
		int p = w / 8;
		// Seven header bytes followed by one byte per 8 dots of each row; e.g. 384x100 gives 7 +
		// 48*100 = 4807.
		int size = 7 + (p * h);
		byte[] data = new byte[size];
		data[0] = 0x1B;
		data[1] = (byte) 0xFE;
		//下载的位图号
		data[2] = (byte) slot;
		//每行的字节数
		data[3] = (byte) (p % 256);
		data[4] = (byte) (p / 256);

		data[5] = (byte) (h % 256);
		data[6] = (byte) (h / 256);

		int offset = 7;
		int b = 0x00;
		for (int i = 0; i < h; i++) {
			b = 0x00;
			for (int j = 0; j < w; j++) {
				int pixel = bit.getPixel(j, i);
				int gray = toGray(Color.red(pixel), Color.green(pixel), Color.blue(pixel));
				//灰度值不大于192设置成黑色，否则为白色
				if (gray <= 192) {
					// The leftmost pixel of each group of 8 goes into the most significant bit.
					b |= 0x01 << (7 - j % 8);		//0x01左移7-j%8位
				}
				// Pixels beyond the last full group of 8 in a row are dropped, matching p = w / 8.
				if ((j + 1) % 8 == 0) {
					data[offset++] = (byte) b;
					b = 0x00;	//换成下一个字节
				}
			}
		}
		PrinterInstance.mPrinter.sendBytesData(data);
	}

	/**
	 * 将bitmap按行转换成字节数组
	 * @param bit
	 * @param line
	 * @return
	 */
	public static byte[] bitmapRowToBytesArrayNoPressed(Bitmap bit, int line) {
		// 宽度最多取384点
		int w = bit.getWidth() >= 384 ? 384 : bit.getWidth();
		// Width is capped at 384 dots, so a row never exceeds 48 data bytes; trailing dots past a
		// multiple of 8 are ignored.
		int p = w / 8;
		byte[] data = new byte[p];

		pixelToByteArray(w, bit, line, data);

		int lastValue = p - 1; // 最后一个非0的值
		// Trailing zero bytes are trimmed so only the used width is sent.
		while (lastValue >= 0 && data[lastValue] == 0) {
			lastValue--;
		}
		if (lastValue < 0) {
			return ORDER_ONE_LINE;
		}
		int firstValue = 0; // 第一个值到了数组头部

		int dataNum = lastValue + 1 - firstValue;

		byte[] byteHJ = new byte[2 + dataNum];
		byteHJ[0] = 0x16; // 标志
		// Since firstValue is 0, this is the byte count up to and including the last non-zero
		// byte.
		byteHJ[1] = (byte) (firstValue + dataNum); // 实际宽度

		int arrayIndex = 2;
		for (int i = firstValue; i <= lastValue; i++) {
			byteHJ[arrayIndex] = data[i];
			arrayIndex++;
		}
		return byteHJ;
	}

	/**
	 * 从位图的指定行，把它的值填入字节数组中
	 * @param w
	 * @param bit
	 * @param line
	 * @param data
	 */
	private static void pixelToByteArray(int w, Bitmap bit, int line, byte[] data) {
		// 灰度值
		int gray;
		int offset = 0;
		int b = 0x00;
		for (int i = 0; i < w; i++) {
			int pixel = bit.getPixel(i, line);
			// 彩色转灰色
			gray = PrintUtils.toGray(Color.red(pixel), Color.green(pixel), Color.blue(pixel));
			//灰度值不大于192设置成黑色，否则为白色
			if (gray <= 192) {
				b |= 0x01 << (7 - i % 8);
			}
			if ((i + 1) % 8 == 0) {
				// Only full groups of 8 pixels are stored, so data needs exactly w / 8 bytes.
				data[offset++] = (byte) b;
				b = 0x00;
			}
		}
	}

	/**
	 * 初始化标签打印指令(0x17)以及其各参数
	 * @param adjustHeight
	 * @param adjustAmountHeight
	 * @param adjustWidth
	 * @param adjustAmountWidth
	 * @param w
	 * @param reserved
	 * @param heightLineDistance
	 * @param rightDistance
	 * @param labelLen2
	 * @param labelLen3
	 * @param labelLen4
	 * @param labelLen5
	 * @return
	 */
	public static byte[] initPrintOrder(int adjustHeight, int adjustAmountHeight, int adjustWidth, int adjustAmountWidth, int w, int reserved, int heightLineDistance, int rightDistance, int labelLen2, int labelLen3,
			int labelLen4, int labelLen5) {
		byte[] data = new byte[13];
		data[0] = 0x17; // 标志
		data[1] = (byte) adjustHeight; // 高度低位
		data[2] = (byte) adjustAmountHeight; // 高度高位
		data[3] = (byte) adjustWidth; // 前置空行数低位
		data[4] = (byte) adjustAmountWidth; // 前置空行数高位
		data[5] = (byte) w; // 图像数据宽度
		data[6] = (byte) reserved;
		data[7] = (byte) heightLineDistance;
		data[8] = (byte) rightDistance;
		data[9] = (byte) labelLen2; // 图像数据长度
		data[10] = (byte) labelLen3;
		data[11] = (byte) labelLen4;
		data[12] = (byte) labelLen5;

		return data;
	}

	public static int toGray(int r, int g, int b) {
		// Weights sum to 65536 (19661 + 38666 + 7209), so the shift by 16 is a weighted average in
		// 0..255; pure white (255,255,255) gives 255, pure black gives 0.
		return (int) (((r * 19661) + (g * 38666) + (b * 7209)) >> 16) & 0xFF;
	}
}
