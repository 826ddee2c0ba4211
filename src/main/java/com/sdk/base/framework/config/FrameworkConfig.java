package com.sdk.base.framework.config;

/**
 * Framework-wide settings. isDebug decides whether the framework's failures are logged.
 */
public class FrameworkConfig {
    public static Boolean isDebug = Boolean.FALSE;
}
