package com.cylalix.smartpos.tysmartposapi.printer.printerUtils;

/**
 * One PrintLine of a PrintTemplate: its attributes as XmlUtil writes them.
 */
public class PrintLine {

    private String name;

    private String title;

    private String align;

    private String textSize;

    private String feedPaper;

    private int gray;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public String getTextSize() {
        return textSize;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public String getFeedPaper() {
        return feedPaper;
    }

    public void setFeedPaper(String feedPaper) {
        this.feedPaper = feedPaper;
    }

    public int getGray() {
        return gray;
    }

    public void setGray(int gray) {
        this.gray = gray;
    }

}
