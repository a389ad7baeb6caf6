package com.mivorio.dev400986.app393585;

/**
 * Has no members. It is the declared type of AppConfig.nonaryConfig.
 */
public final class NonaryConfig {
}
