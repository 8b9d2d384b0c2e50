/*
 * Serializes the PrintLine list into an XML string with a single PrintTemplate root, named GT, and
 * one PrintLine element per line, in list order. Each element carries name, title, textsize,
 * align, feedpaper and gray as attributes.
 */
package com.cylalix.smartpos.tysmartposapi.printer.printerUtils;

import android.util.Log;
import android.util.Xml;

import java.io.StringWriter;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

public class XmlUtil
{
	private static final String TAG = "XmlUtil";
	public static String createXML(List<PrintLine> lines)
	{
		String strPrintLines = "";
		//1、创建序列化器
		XmlSerializer serializer = Xml.newSerializer();
		//定义输出字符串的流
		StringWriter writer = new StringWriter();
		try
		{
			// 2、开始文档
			serializer.setOutput(writer);
			// Writes a UTF-8 declaration with standalone set to true.
			serializer.startDocument("UTF-8", true);

			// 3、开始标签 Template
			serializer.startTag("", "PrintTemplate");
			// 添加属性
			serializer.attribute("","name","GT");
			serializer.attribute("","version","");

			for(int i=0;i<lines.size();i++)
			{
				PrintLine line = lines.get(i);
				// 4、开始标签 PrintLine
				serializer.startTag("","PrintLine");

				String name;
				String title;
				String align;
				String textSize;
				String feedPaper;
				String gray;

				name = line.getName();
				title = line.getTitle();
				align = line.getAlign();
				textSize = line.getTextSize();
				feedPaper = line.getFeedPaper();
				// gray is converted with String.valueOf, so it is written as text.
				gray = String.valueOf(line.getGray());

				// 5、设置PrintLine属性 name
				if (name != null)
				{
					// name is written only when set. PrintUtils sets it for QR code lines and for
					// the first five images of a group.
					serializer.attribute("", "name", name);
				}

				// 6、设置其余属性
				serializer.attribute("","title",title);
				serializer.attribute("","textsize",textSize);
				serializer.attribute("","align",align);
				serializer.attribute("","feedpaper",feedPaper);
				serializer.attribute("","gray",gray);

				// 7、结束PrintLine标签
				serializer.endTag("","PrintLine");
			}

			// 8、结束Template标签
			serializer.endTag("","PrintTemplate");

			// 9、结束文档
			serializer.endDocument();

			// The writer is read only after endDocument, so a failure at any step leaves the
			// result as an empty string and never returns a partial document.
			strPrintLines = writer.toString();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Log.e(TAG, "---createXML exception---");
		}

		return strPrintLines;
	}

}
