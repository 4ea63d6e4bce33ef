package com.cynelio.astro.sunrisesunsetmoonphases;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
