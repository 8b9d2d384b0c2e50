/*
 * Mutable holder for seven version strings: Android, custom build, POS service, boot, software,
 * sub-version, and parameter information. Fields start as null and are only filled through the
 * setters; nothing checks their format. toString lists all seven fields for logging or display.
 */
package com.cylalix.smartpos.tysmartposapi.pos;

public class DeviceVersion {

    /*
     *@Comments Android 版本号
     */
    private String androidVersion;

    /*
    *@Comments 客制化版本号
    * */
    private String customVersion;

    /*
     *@Comments POS Service 版本号
     */
    private String posServiceVersion;

    /*
     *@Comments Boot 版本号
     */
    private String BootVerion;

    /*
     *@Comments 软件版本号
     */
    private String SoftVersion;
    /*
    *@Comments 子版本号
    */
    private String SubVersion;

    /**
     * Each getter returns the stored field as is, so it gives null until the matching setter has
     * run.
     */
    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getCustomVersion() {
        return customVersion;
    }

    public void setCustomVersion(String customVersion) {
        this.customVersion = customVersion;
    }

    public String getPosServiceVersion() {
        return posServiceVersion;
    }

    public void setPosServiceVersion(String posServiceVersion) {
        this.posServiceVersion = posServiceVersion;
    }

    public String getBootVerion() {
        return BootVerion;
    }

    public void setBootVerion(String bootVerion) {
        // The parameter name differs from the field name only in case, so the assignment needs no
        // "this." qualifier; the same applies to the SoftVersion and SubVersion setters.
        BootVerion = bootVerion;
    }

    public String getSoftVersion() {
        return SoftVersion;
    }

    public void setSoftVersion(String softVersion) {
        SoftVersion = softVersion;
    }

    public String getSubVersion() {
        return SubVersion;
    }

    public void setSubVersion(String subVersion) {
        SubVersion = subVersion;
    }

    /**
     * The paramsInfo field is declared further down; Java allows a method to use a field declared
     * later in the class.
     */
    public String getParamsInfo() {
        return paramsInfo;
    }

    public void setParamsInfo(String paramsInfo) {
        this.paramsInfo = paramsInfo;
    }

    /*
    *@Comments 参数信息
    */
    private String paramsInfo;

    @Override
    public String toString() {
        // Every field is wrapped in single quotes, so an unset field shows as 'null' rather than
        // being left out.
        return "DeviceVersion{" +
                "androidVersion='" + androidVersion + '\'' +
                ", customVersion='" + customVersion + '\'' +
                ", posServiceVersion='" + posServiceVersion + '\'' +
                ", BootVerion='" + BootVerion + '\'' +
                ", SoftVersion='" + SoftVersion + '\'' +
                ", SubVersion='" + SubVersion + '\'' +
                ", paramsInfo='" + paramsInfo + '\'' +
                '}';
    }
}
