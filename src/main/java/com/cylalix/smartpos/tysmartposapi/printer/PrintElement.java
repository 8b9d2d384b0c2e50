package com.cylalix.smartpos.tysmartposapi.printer;

import android.graphics.Bitmap;

/**
 * One element of a receipt built by appendPrintElement: a text (with its size code, align
 * 1 left / 2 centre / 3 right and style) or, when the text is null, a bitmap.
 */
public class PrintElement {

    private String text;

    private Bitmap bitmap;

    private int textSize;

    private int align;

    private boolean bold;

    private boolean italic;

    private boolean underline;

    private boolean strikeout;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isStrikeout() {
        return strikeout;
    }

    public void setStrikeout(boolean strikeout) {
        this.strikeout = strikeout;
    }

}
