package vn.valbetia.servicepos.task.print;

import android.content.Context;
import android.graphics.Bitmap;

import vn.valbetia.servicepos.app_interface.KotlinOnPrintListener;
import vn.valbetia.servicepos.app_interface.OnPrintListener;
import vn.valbetia.servicepos.data.OpenCashPackage;
import vn.valbetia.servicepos.data.PrintNativePackage;
import vn.valbetia.servicepos.task.open_cash.OpenCashManager;

///Lớp này sử dụng để phối hợp các task trong thư mục cùng tên lại với nhau

public class AppPrintManager {
    ///hàm dùng để in một bitmap sang máy  đang kết nối
    public static void startPrint(Bitmap bitmap, PrintNativePackage package_, Context context, KotlinOnPrintListener ktListener) {
        // The constructor starts printing itself, so creating the task is the whole call;
        // callbacks go straight to ktListener, which must be non-null.
        new PrintBitmapTask(bitmap, package_, context, new OnPrintListener() {
            @Override
            public void onPrintSuccess() {
                ktListener.onPrintSuccess();
            }

            @Override
            public void onPrintFailed() {
                ktListener.onPrintFailed();
            }

            @Override
            public void onNoConnectPrinter() {
                ktListener.onNoConnectPrinter();
            }
        });
    }

    ///Hàm dùng để mở ngăn tiền
    public static void openCashDrawer(OpenCashPackage openCashPackage, Context context, KotlinOnPrintListener ktListener) {
        // Adapts the Kotlin listener to OnPrintListener so OpenCashManager can report back.
        OpenCashManager openCashManager = new OpenCashManager(context, openCashPackage, new OnPrintListener() {
            @Override
            public void onPrintSuccess() {
                ktListener.onPrintSuccess();
            }

            @Override
            public void onPrintFailed() {
                ktListener.onPrintFailed();
            }

            @Override
            public void onNoConnectPrinter() {
                ktListener.onNoConnectPrinter();
            }
        });
        openCashManager.openCash();
    }


}
