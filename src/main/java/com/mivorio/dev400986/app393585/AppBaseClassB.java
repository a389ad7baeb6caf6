package com.mivorio.dev400986.app393585;

/**
 * Abstract with no members. AppAdapterB extends it.
 */
public abstract class AppBaseClassB {
}
