package com.prinonix.kungfufinance.globaldata;

public class Flags {
    /**
     * Static and mutable, so the whole process shares it and it is false again at each process
     * start.
     */
    public static boolean isMainLaunched = false;
}
