/*
 * Holds a printer's name and address as two public, mutable fields.
 */
package com.galvevik.sdk.core.model;

public class PrinterObj {
    public String name;
    public String addr;

    public PrinterObj(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }
}
