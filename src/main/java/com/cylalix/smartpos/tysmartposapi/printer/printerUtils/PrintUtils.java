/*
 * Converts a newline-separated printer script into an XML print template. Lines starting with "!"
 * become setting commands and lines starting with "*" become output commands, each held in a
 * PrintCmd. buildPrintLine then splits the command list into groups, each made of leading settings
 * followed by outputs, and turns every output into a PrintLine styled by its group's settings.
 * XmlUtil.createXML serializes those lines. Some settings act on TYSmartPosApi.printService at
 * once instead of going into the XML, and QR code and image data are placed in
 * TYSmartPosApi.printerMap under names that the PrintLine refers to.
 */
package com.cylalix.smartpos.tysmartposapi.printer.printerUtils;

import com.cylalix.smartpos.tysmartposapi.impl.TYSmartPosApi;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and hold no state of their own, but buildPrintLine writes to
 * TYSmartPosApi.printerMap and calls TYSmartPosApi.printService while it converts.
 */
public class PrintUtils
{

	// hz
	public static final int SONGTI = 0;
	public static final int FANGSONG = 1;
	public static final int KAITI = 2;
	public static final int YAHEI = 3;
	public static final int SONGTI_BOLD = 4;
	public static final int FANGSONG_BOLD = 5;
	public static final int KAITI_BOLD = 6;
	public static final int YAHEI_BOLD = 7;
	public static final int IMPACT = 8;
	public static final int AVENAIR = 9;

	/**
	 * Type tags stored on each PrintCmd: parseSetCmd always stamps CMD_SET and parseOutCmd always
	 * stamps CMD_OUT, and buildPrintLine groups and dispatches on them.
	 */
	public static final int CMD_SET = 1;  //设置命令
	public static final int CMD_OUT = 2;  //输出命令

	/**
	 * An empty script, or a null one caught in parsePrinterStr, gives an empty command list, so
	 * buildTemplate returns an empty string.
	 */
	public static String convertCmdToTemplateFormat(String orgcommand)
	{
		return buildTemplate(parsePrinterStr(orgcommand));
	}

	/**
	 * 解析打印数据
	 */
	private static List<PrintCmd> parsePrinterStr(String command)
	{
		List<PrintCmd> cmds = new ArrayList<PrintCmd>();

		try
		{
			// Each line holds one command, and lines with any other first character are dropped.
			// Empty lines are skipped.
			String[] lines = command.split("\n");

			for(String line : lines)
			{
				if (line.length() == 0)
				{
					continue;
				}

				// 去掉首字符（命令前缀）
				String content = line.substring(1);

				if (line.startsWith("!"))
				{
					// Both prefix checks run, but a line can start with only one of the two
					// characters, so each line adds at most one command.
					cmds.add(parseSetCmd(content));
				}

				if (line.startsWith("*"))
				{
					cmds.add(parseOutCmd(content));
				}
			}
		}
		catch (Exception e)
		{
			// A null script fails at split and ends up here, giving an empty list.
			e.printStackTrace();
		}

		return cmds;

	}

	/**
	 * 解析SET打印命令
	 */
	private static PrintCmd parseSetCmd(String setCmd)
	{
		PrintCmd cmd = new PrintCmd();
		try
		{
			// The body is split on single spaces: word 0 is the command name, then one or two
			// parameters follow. For example, "NLFONT hz 1" gives cmd NLFONT, param1 hz and param2
			// 1, and param3 is set only when a fourth word exists.
			if(setCmd.startsWith("hz"))
			{
				String[] parms = setCmd.split(" ");
				cmd.setCmd(parms[0]);
				cmd.setParam1(parms[1]);
			}
			else if(setCmd.startsWith("asc"))
			{
				String[] parms = setCmd.split(" ");
				cmd.setCmd(parms[0]);
				cmd.setParam1(parms[1]);
			}
			else if(setCmd.startsWith("gray"))
			{
				String[] parms = setCmd.split(" ");
				cmd.setCmd(parms[0]);
				cmd.setParam1(parms[1]);
			}
			else if(setCmd.startsWith("yspace"))
			{
				String[] parms = setCmd.split(" ");
				cmd.setCmd(parms[0]);
				cmd.setParam1(parms[1]);
			}
			else if(setCmd.startsWith("barcode"))
			{
				String[] parms = setCmd.split(" ");
				cmd.setCmd(parms[0]);
				cmd.setParam1(parms[1]);
				cmd.setParam2(parms[2]);
			}
			else if(setCmd.startsWith("qrcode"))
			{
				String[] parms = setCmd.split(" ");
				cmd.setCmd(parms[0]);
				cmd.setParam1(parms[1]);
				cmd.setParam2(parms[2]);

			}
			else if(setCmd.startsWith("NLFONT"))
			{
				String[] parms = setCmd.split(" ");

				cmd.setCmd(parms[0]);
				cmd.setParam1(parms[1]);
				cmd.setParam2(parms[2]);

				if(parms.length >= 4)
				{
					cmd.setParam3(parms[3]);
				}
			}
			else if(setCmd.startsWith("NLPRNOVER"))
			{

			}
		}
		catch (Exception e)
		{
			// Too few words throws ArrayIndexOutOfBoundsException here, and the command keeps
			// whatever fields were set before that. An unrecognized name leaves cmd unset.
			e.printStackTrace();
		}

		// The type is stamped even after a failure, so every "!" line still gives a CMD_SET entry.
		cmd.setType(CMD_SET);

		return cmd;
	}

	/**
	 * 解析out打印命令
	 */
	private static PrintCmd parseOutCmd(String outCmd)
	{
		PrintCmd cmd = new PrintCmd();

		try
		{
			// text, barcode and qrcode are cut at fixed offsets instead of being split. The body
			// must therefore be the name, one space, a one-character alignment, one space, then
			// the payload, which may itself contain spaces. For example, "text c Total: 5.00"
			// gives param1 c and param2 "Total: 5.00".
			if (outCmd.startsWith("text"))
			{
				cmd.setCmd(outCmd.substring(0, 4));
				cmd.setParam1(outCmd.substring(5, 6));
				cmd.setParam2(outCmd.substring(7));


			}
			else if (outCmd.startsWith("feedline"))
			{
				String[] parms = outCmd.split(" ");

				cmd.setCmd(parms[0]);
				cmd.setParam1(parms[1]);
			}
			else if (outCmd.startsWith("line"))
			{
				String[] parms = outCmd.split(" ");
				cmd.setCmd(parms[0]);
			}
			else if (outCmd.startsWith("barcode"))
			{
				// For "barcode l 123456", offsets 0 to 7 give "barcode", 8 to 9 give "l", and the
				// payload starts at 10.
				cmd.setCmd(outCmd.substring(0, 7));
				cmd.setParam1(outCmd.substring(8, 9));
				cmd.setParam2(outCmd.substring(10));
			}
			else if (outCmd.startsWith("qrcode"))
			{
				// For "qrcode c DATA", offsets 0 to 6 give "qrcode", 7 to 8 give "c", and the
				// payload starts at 9.
				cmd.setCmd(outCmd.substring(0, 6));
				cmd.setParam1(outCmd.substring(7, 8));
				cmd.setParam2(outCmd.substring(9));
			}
			else if (outCmd.startsWith("image"))
			{
				// image needs four words: an alignment, a size written as width*height, and a data
				// word whose second ";"-separated piece is later taken as the base64 payload.
				String[] parms = outCmd.split(" ");
				cmd.setCmd(parms[0]);
				cmd.setParam1(parms[1]);
				cmd.setParam2(parms[2]);
				cmd.setParam3(parms[3]);
			}
			else if (outCmd.startsWith("pause"))
			{
				String[] parms = outCmd.split(" ");

				cmd.setCmd(parms[0]);

				cmd.setParam1(parms[1]);

			}
			else if (outCmd.startsWith("underline"))
			{
				String[] parms = outCmd.split(" ");
				cmd.setCmd(parms[0]);
				cmd.setParam1(parms[1]);
			}
		}
		catch (Exception e)
		{
			// A body shorter than its fixed offsets, or with missing words, throws before this
			// point. The partly filled command is still returned as CMD_OUT.
			e.printStackTrace();
		}

		cmd.setType(CMD_OUT);

		return cmd;
	}

	/**
	 * 组装打印模板
	 */
	private static String buildTemplate(List<PrintCmd> cmds)
	{
		String template = "";

		// A null or empty list skips XML creation, and the empty string is returned.
		if(cmds!=null && cmds.size()>0)
		{
			// 打印数据
			List<PrintLine> lines = buildPrintLine(cmds);

			template = XmlUtil.createXML(lines);
		}

		return template;
	}

	/**
	 * Walks the commands group by group and returns one PrintLine for each printable output. hz
	 * and gray settings style only the text lines of their own group, because printTitle is
	 * created anew for each group.
	 */
	private static List<PrintLine> buildPrintLine(final List<PrintCmd> cmds)
	{
		List<PrintCmd> subCmds = cmds;

		List<PrintLine> lines = new ArrayList<PrintLine>();

		try
		{
			// 打印标题格式
			PrintLine printTitle = null;

			int size = cmds.size();
			int from = 0;
			int tmp = 0;
			// to starts equal to from and is not reset per pass. After a pass that finds no
			// boundary it still equals from, and the to == from test below relies on that.
			int to = 0;

			// The loop ends when from reaches size.
			while (true)
			{
				if (from >= size)
				{
					break;
				}

				tmp = from;
				// Example with types S,S,O,O,S,O at indexes 0 to 5. The first pass moves tmp to 2
				// and then 3 and stops at index 4, giving the group 0 to 3. The second pass finds
				// no later set command, so the group is 4 to 5.
				for (int i=from;i<size;i++)
				{
					int type = cmds.get(i).getType();
					// tmp tracks the latest output command after from. The group ends at the first
					// set command that follows an output command.
					if(type == CMD_OUT && i!= from)
					{
						tmp = i;
					}

					// A set command closes the group only when an output has been seen in it,
					// either because tmp has moved past from or because the group opens with an
					// output. Leading set commands therefore stay inside the group.
					if (type == CMD_SET && i>tmp && (tmp>from || cmds.get(from).getType() == CMD_OUT))
					{
						to = i;
						break;
					}
				}

				// When no new boundary is found, this last pass takes the rest of the list from
				// from, and from is moved to the end.
				if (to == from)
				{
					subCmds = cmds.subList(from, size);
					from = size;
				}
				else
				{
					subCmds = cmds.subList(from, to);
					from = to;
				}

				// Fresh holder for this group's size and gray. Nothing carries over from the
				// previous group.
				printTitle = new PrintLine();

				// Counts images within the current group only, and chooses the printerMap name for
				// each one.
				int imgIndex=0;//图片顺序
				for (int i = 0; i < subCmds.size(); i++)
				{
					PrintCmd cmd = subCmds.get(i);
					String command = cmd.getCmd();
					int type = cmd.getType();

					if (type == CMD_SET)
					{
						if (command.equalsIgnoreCase("hz"))
						{
							String head = cmd.getParam1();

							// Size codes map to textsize strings: s to 1, n to 3, l to 5, h to 6,
							// sn to 11, sl to 12, nl to 13 and hl to 14. Any other code leaves the
							// size as it was.
							if("s".equalsIgnoreCase(head))
							{
								printTitle.setTextSize("1");
							}
							else if("n".equalsIgnoreCase(head))
							{
								printTitle.setTextSize("3");
							}
							else if("l".equalsIgnoreCase(head))
							{
								printTitle.setTextSize("5");
							}
							else if("h".equalsIgnoreCase(head))
							{
								printTitle.setTextSize("6");
							}
							else if("sn".equalsIgnoreCase(head))
							{
								printTitle.setTextSize("11");
							}
							else if("sl".equalsIgnoreCase(head))
							{
								printTitle.setTextSize("12");
							}
							else if("nl".equalsIgnoreCase(head))
							{
								printTitle.setTextSize("13");
							}
							else if("hl".equalsIgnoreCase(head))
							{
								printTitle.setTextSize("14");
							}

						}
						else if(command.equalsIgnoreCase("asc"))
						{
							// ASCII 字号设置不生效
						}
						else if(command.equalsIgnoreCase("gray"))
						{
							// gray must be a decimal integer. A parse failure ends the whole build
							// through the outer catch.
							int garay = Integer.parseInt(cmd.getParam1());
							printTitle.setGray(garay);
						}
						else if(command.equalsIgnoreCase("yspace"))
						{
							// yspace is sent to the printer service at once, during conversion,
							// and is not written into the template.
							int yspace = Integer.parseInt(cmd.getParam1());
							TYSmartPosApi.printService.tphSetYSpace(yspace);
						}
						else if(command.equalsIgnoreCase("barcode"))
						{

						}
						else if(command.equalsIgnoreCase("qrcode"))
						{

						}
						else if(command.startsWith("NLFONT"))
						{
							// SONGTI = 0; FANGSONG = 1; KAITI = 2;
							// YAHEI = 3;SONGTI_BOLD = 4;
							// FANGSONG_BOLD = 5; KAITI_BOLD = 6;
							// YAHEI_BOLD = 7; IMPACT = 8; AVENAIR = 9;

							String param1 = cmd.getParam1();
							String param2 = cmd.getParam2();
							if("hz".equals(param1))
							{
								// hz font codes map 0 to YAHEI, 1 to KAITI, 2 to SONGTI, 3 to
								// IMPACT and 4 to AVENAIR. Anything else keeps 1, the FANGSONG
								// value. The override takes effect on the service at once.
								int fontType = 1;
								if("0".equals(param2))
								{
									fontType = YAHEI;
								}
								if("1".equals(param2))
								{
									fontType = KAITI;
								}
								if("2".equals(param2))
								{
									fontType = SONGTI;
								}
								if("3".equals(param2))
								{
									fontType = IMPACT;
								}
								if("4".equals(param2))
								{
									fontType = AVENAIR;
								}
								TYSmartPosApi.printService.tphOverrideFont(fontType, 1); // 设置汉字字体
							}

							if("asc".equals(param1))
							{
								// ASCII font codes accept only 0, 1 and 2, with the same mapping
								// and fallback. The second tphOverrideFont argument is 2 here,
								// against 1 for hz.
								int ascFont = 1;
								if("0".equals(param2))
								{
									ascFont = YAHEI;
								}
								if("1".equals(param2))
								{
									ascFont = KAITI;
								}
								if("2".equals(param2))
								{
									ascFont = SONGTI;
								}
								TYSmartPosApi.printService.tphOverrideFont(ascFont, 2); // 设置 ASCII 字体
							}
						}
						else if(command.startsWith("NLPRNOVER"))
						{

						}
					}
					else if (type == CMD_OUT)
					{
						if (command.equalsIgnoreCase("text"))
						{
							PrintLine printData = new PrintLine();

							String head = cmd.getParam1();
							// Alignment codes l, c and r become 1, 2 and 3. The barcode and qrcode
							// branches use the same mapping.
							if ("l".equalsIgnoreCase(head))
							{
								printData.setAlign("1");
							}
							else if ("c".equalsIgnoreCase(head))
							{
								printData.setAlign("2");
							}
							else if ("r".equalsIgnoreCase(head))
							{
								printData.setAlign("3");
							}

							// The text line takes its size and gray from the group's settings and
							// uses a feedpaper of 0.
							printData.setTitle(cmd.getParam2());
							printData.setTextSize(printTitle.getTextSize());
							printData.setGray(printTitle.getGray());
							printData.setFeedPaper("0");

							lines.add(printData);
						}
						else if (command.equalsIgnoreCase("feedline"))
						{
							PrintLine printData = new PrintLine();
							// A blank line of 32 spaces whose feedpaper is the digit times 1000,
							// so "*feedline 3" gives 3000. Any value other than 1 to 9 gives
							// 10000.
							printData.setTitle("                                ");
							printData.setAlign("1");
							printData.setTextSize("3");
							String tmpA = cmd.getParam1();
							if(tmpA.equals("1")){
								printData.setFeedPaper("1000");
							}else if(tmpA.equals("2")){
								printData.setFeedPaper("2000");
							}else if(tmpA.equals("3")){
								printData.setFeedPaper("3000");
							}else if(tmpA.equals("4")){
								printData.setFeedPaper("4000");
							}else if(tmpA.equals("5")){
								printData.setFeedPaper("5000");
							}else if(tmpA.equals("6")){
								printData.setFeedPaper("6000");
							}else if(tmpA.equals("7")){
								printData.setFeedPaper("7000");
							}else if(tmpA.equals("8")){
								printData.setFeedPaper("8000");
							}else if(tmpA.equals("9")){
								printData.setFeedPaper("9000");
							}else{
								printData.setFeedPaper("10000");
							}
							lines.add(printData);
						}
						else if (command.equalsIgnoreCase("line"))
						{
							PrintLine printData = new PrintLine();

							printData.setTextSize("5");
							printData.setFeedPaper("1000");
							printData.setAlign("1");

							printData.setTitle("------------------------");

							lines.add(printData);
						}
						else if (command.equalsIgnoreCase("barcode"))
						{
							// The barcode payload travels as the line title, at size 3 with a
							// feedpaper of 6000.
							PrintLine printData = new PrintLine();
							printData.setTextSize("3");
							printData.setFeedPaper("6000");

							String head = cmd.getParam1();
							String title = cmd.getParam2();

							if (head.equalsIgnoreCase("l"))
							{
								printData.setAlign("1");
							}
							else if (head.equalsIgnoreCase("c"))
							{
								printData.setAlign("2");
							}
							else if (head.equalsIgnoreCase("r"))
							{
								printData.setAlign("3");
							}

							printData.setTitle(title);

							lines.add(printData);
						}
						else if (command.equalsIgnoreCase("qrcode"))
						{
							PrintLine printData = new PrintLine();
							// QR data is not put in the title. Instead the line is named Barcode
							// and the payload is stored in printerMap under that same key.
							printData.setTitle("");
							printData.setTextSize("3");
							printData.setFeedPaper("6000");
							String head = cmd.getParam1();
							String title = cmd.getParam2();

							if (head.equalsIgnoreCase("l"))
							{
								printData.setAlign("1");
							}
							else if (head.equalsIgnoreCase("c"))
							{
								printData.setAlign("2");
							}
							else if (head.equalsIgnoreCase("r"))
							{
								printData.setAlign("3");
							}

							printData.setName("Barcode");
							TYSmartPosApi.printerMap.put("Barcode", title);

							lines.add(printData);
						}
						else if (command.equalsIgnoreCase("image"))
						{
							PrintLine image = new PrintLine();
							image.setTitle("");
							image.setAlign("2");
							image.setTextSize("3");
							image.setFeedPaper("10000");

							String head = cmd.getParam1();
							String imgSize = cmd.getParam2();
							// Example: param2 "384*120" gives width 384 and high 120. The payload
							// and the alignment are passed to BitmapUtils.zoomBase64, and its
							// result is what gets stored.
							String base64 = cmd.getParam3().split(";")[1];
							int width = Integer.parseInt(imgSize.split("\\*")[0]);
							int high = Integer.parseInt(imgSize.split("\\*")[1]);
							base64 = BitmapUtils.zoomBase64(base64, width, high, head);

							// The first five images of a group are named Image1, Image2, Image3,
							// Logo and CardHolderSignature. A sixth image onward is still added as
							// a line, but gets no name and no stored data.
							if(imgIndex==0){
								image.setName("Image1");
								TYSmartPosApi.printerMap.put("Image1", base64);
							}else if(imgIndex==1){
								image.setName("Image2");
								TYSmartPosApi.printerMap.put("Image2", base64);
							}else if(imgIndex==2){
								image.setName("Image3");
								TYSmartPosApi.printerMap.put("Image3", base64);
							}else if(imgIndex==3){
								image.setName("Logo");
								TYSmartPosApi.printerMap.put("Logo", base64);
							}else if(imgIndex==4){
								image.setName("CardHolderSignature");
								TYSmartPosApi.printerMap.put("CardHolderSignature", base64);
							}
							lines.add(image);
							imgIndex++;
						}
						else if (command.equalsIgnoreCase("pause"))
						{

						}
						else if (command.equalsIgnoreCase("underline"))
						{

						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any failure in grouping or building stops the whole build, and the lines built so
			// far are returned.
			e.printStackTrace();
		}

		return lines;
	}

}
