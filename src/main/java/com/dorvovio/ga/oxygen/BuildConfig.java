package com.dorvovio.ga.oxygen;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
