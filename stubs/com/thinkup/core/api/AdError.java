// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.core.api;

/**
 * Why no ad came: the stand-in always reports that none was loaded.
 */
public class AdError {
    public static final String NO_FILL = "4001";

    public final String code;
    public final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AdError noFill() {
        return new AdError(NO_FILL, "no ad loaded");
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
