// Stand-in for the smart-POS device service: the online-authorisation result handed back to the EMV kernel.
package com.cylalix.smartpos.service;

public class OnlineResult {
}
