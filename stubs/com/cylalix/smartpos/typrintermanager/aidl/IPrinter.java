// Stand-in for the smart-POS device service: the printer service's interface, bound by package com.cylalix.smartpos.typrintermanager.
package com.cylalix.smartpos.typrintermanager.aidl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface IPrinter extends IInterface {
    void startPrint() throws RemoteException;

    void stopPrint() throws RemoteException;

    /** 0 ready, 1 out of paper, negative a power fault. */
    int getPrinterDeviceStatus() throws RemoteException;

    void setParameters(Bundle config) throws RemoteException;

    void tphOverrideFont(int font, int charset) throws RemoteException;

    int tphSetYSpace(int space) throws RemoteException;

    void printText(String text) throws RemoteException;

    void printBitmap(Bitmap bitmap) throws RemoteException;

    void printBarcode(int type, String content) throws RemoteException;

    boolean printBarcodeSync(int type, String content) throws RemoteException;

    void feedPaper(int length) throws RemoteException;

    void setPrinterListener(PrinterListener listener) throws RemoteException;

    void printTemplate(Map map, String name, int align, int format, int font) throws RemoteException;

    void printCustomTemplate(Map map, String name, String template, int printId) throws RemoteException;

    /** The service side: a local binder whose interface is itself. */
    abstract class Stub extends android.os.Binder implements IPrinter {
        /**
         * No onTransact is overridden, so unlike an AIDL-generated Stub, this one doesn't
         * unmarshal calls from other processes.
         */
        private static final String DESCRIPTOR = "com.cylalix.smartpos.typrintermanager.aidl.IPrinter";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrinter asInterface(IBinder obj) {
            // A binder from another process gives null here, where a generated Stub would wrap it
            // in a proxy.
            return obj == null ? null : (IPrinter) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
