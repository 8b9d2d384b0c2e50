// Stand-in for the S85 Bluetooth printer SDK's constants: the alignments and printer types the code names.
package com.printer.sdk;

public class PrinterConstants {
    public enum PAlign {
        NONE
    }

    /** Printer models with their paper width in dots. */
    public enum PrinterType {
        TIII(384);

        public final int widthDots;

        PrinterType(int widthDots) {
            this.widthDots = widthDots;
        }
    }
}
