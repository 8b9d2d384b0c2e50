/*
 * Mutable holder of three strings and an integer printer id, defaulting to -1.
 */
package vn.valbetia.servicepos.data

class PrintNativePackage {

    var image= ""
    var idPrinter= -1
    var setting= ""
    var dataPrint= ""
}
