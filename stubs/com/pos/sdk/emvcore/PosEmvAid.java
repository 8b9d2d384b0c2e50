// Stand-in for the Kozen P5 POS SDK (com.pos.sdk): one EMV application of the kernel.
package com.pos.sdk.emvcore;

public class PosEmvAid {
    public byte[] AID, Version, dDOL, tDOL, TACDenial, TACOnline, TACDefault;
    public boolean SelectIndicator;
    public int Threshold, TargetPercentage, MaxTargetPercentage, FloorLimit;
    public int ContactlessTransLimit, ContactlessCVMLimit, ContactlessFloorLimit, DynamicTransLimit;
    public byte[] TransCurrencyCode, TransCurrencyExp, AcquirerIdentifier, MerchantCategoryCode;
    public byte[] TerminalCountryCode, TerminalCapabilities, TerminalType, AdditionalTerminalCapabilities;
}
