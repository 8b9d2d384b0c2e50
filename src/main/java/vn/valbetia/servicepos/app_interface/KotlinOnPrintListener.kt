/*
 * Open class implementing OnPrintListener's success, failure and no-printer callbacks, so
 * subclasses may override them.
 */
package vn.valbetia.servicepos.app_interface

open class KotlinOnPrintListener : OnPrintListener {
    override fun onPrintSuccess() {
        TODO()
    }

    override fun onPrintFailed() {
        TODO()
    }

    override fun onNoConnectPrinter() {
        TODO()
    }

}
