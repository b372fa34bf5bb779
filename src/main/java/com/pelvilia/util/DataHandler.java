/*
 * Holds app-wide static state: a premium flag that activities load from stored settings and read
 * before requesting ads, and an int errors value with a plain getter and setter.
 */
package com.pelvilia.util;

public class DataHandler{

    private static boolean isPremium=false;
    private static int errors=0;

    public static boolean isPremium() {
        return isPremium;
    }

    public static void setPremium(boolean isPremium) {
        DataHandler.isPremium = isPremium;
    }

    public static int getErrors() {
        return errors;
    }

    public static void setErrors(int errors) {
        DataHandler.errors = errors;
    }
}
