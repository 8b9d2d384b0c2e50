/*
 * Defines a Binder callback contract through which a print job reports start, end, error and
 * out-of-paper events across processes. A receiving process subclasses Stub and implements the
 * four methods, and Stub.onTransact unpacks each incoming transaction by its code and calls the
 * matching method. A sending process wraps the remote IBinder with Stub.asInterface. That returns
 * the local object when it lives in the same process, and a Proxy otherwise. Each Proxy method
 * writes the interface token and any message string, makes a blocking transact call and rethrows
 * any exception the receiver reported in the reply. Both sides must agree on DESCRIPTOR and on the
 * transaction codes, or calls are rejected or fall through to the default handler.
 */
package com.cylalix.smartpos.typrintermanager.aidl;

import android.os.RemoteException;

public interface PrinterListener extends android.os.IInterface {
    void onPrinterEnd(String message) throws RemoteException;

    void onPrinterError(String message) throws RemoteException;

    void onPrinterOutOfPaper() throws RemoteException;

    void onPrinterStart(String message) throws RemoteException;

    public static abstract class Stub extends android.os.Binder implements com.cylalix.smartpos.typrintermanager.aidl.PrinterListener {
        private static final java.lang.String DESCRIPTOR = "com.cylalix.smartpos.typrintermanager.aidl.PrinterListener";
        /**
         * The codes are fixed numbers shared by Proxy and onTransact, so renumbering one side
         * breaks the other. The numbering does not follow declaration order: out-of-paper is the
         * lowest at 1001, and error is the highest at 1004.
         */
        static final int TRANSACTION_onPrinterEnd = 1003;
        static final int TRANSACTION_onPrinterError = 1004;
        static final int TRANSACTION_onPrinterOutOfPaper = 1001;
        static final int TRANSACTION_onPrinterStart = 1002;

        /**
         * Attaching this object under DESCRIPTOR lets queryLocalInterface in asInterface find it
         * in the same process, so local callers skip Parcel marshalling entirely.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        private static class Proxy implements com.cylalix.smartpos.typrintermanager.aidl.PrinterListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub.DESCRIPTOR;
            }

            /**
             * Flags 0 makes the call wait until the receiver's onTransact has returned.
             * readException rethrows an exception the other side wrote into the reply. Both
             * Parcels go back to the pool in finally, even when transact throws.
             */
            public void onPrinterOutOfPaper() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub.DESCRIPTOR);
                    this.mRemote.transact(com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub.TRANSACTION_onPrinterOutOfPaper, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The string is written after the token, in the same order onTransact reads them:
             * token first, then string. A null message travels as a null string.
             */
            public void onPrinterStart(java.lang.String msg) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub.DESCRIPTOR);
                    _data.writeString(msg);
                    this.mRemote.transact(com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub.TRANSACTION_onPrinterStart, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onPrinterEnd(java.lang.String msg) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub.DESCRIPTOR);
                    _data.writeString(msg);
                    this.mRemote.transact(com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub.TRANSACTION_onPrinterEnd, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onPrinterError(java.lang.String msg) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub.DESCRIPTOR);
                    _data.writeString(msg);
                    this.mRemote.transact(com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub.TRANSACTION_onPrinterError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * A null binder yields null. If the binder is in this process and was attached with
         * DESCRIPTOR, that object is returned as is, so calls become direct Java calls; any other
         * binder is wrapped in a new Proxy.
         */
        public static com.cylalix.smartpos.typrintermanager.aidl.PrinterListener asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof com.cylalix.smartpos.typrintermanager.aidl.PrinterListener)) {
                return new com.cylalix.smartpos.typrintermanager.aidl.PrinterListener.Stub.Proxy(obj);
            }
            return (com.cylalix.smartpos.typrintermanager.aidl.PrinterListener) iin;
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Each listener case first checks the token with enforceInterface, which throws when the
         * token does not match. It then calls the implementation and writes a no-exception header
         * so that the Proxy's readException returns normally. Codes not handled here go to
         * Binder.onTransact.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // This case answers with the descriptor string alone: there is no token check and
                // no exception header before it.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onPrinterOutOfPaper /*1001*/:
                    data.enforceInterface(DESCRIPTOR);
                    onPrinterOutOfPaper();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPrinterStart /*1002*/:
                    data.enforceInterface(DESCRIPTOR);
                    onPrinterStart(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPrinterEnd /*1003*/:
                    data.enforceInterface(DESCRIPTOR);
                    onPrinterEnd(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPrinterError /*1004*/:
                    data.enforceInterface(DESCRIPTOR);
                    onPrinterError(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
