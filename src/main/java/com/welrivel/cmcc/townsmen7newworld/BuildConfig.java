package com.welrivel.cmcc.townsmen7newworld;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
