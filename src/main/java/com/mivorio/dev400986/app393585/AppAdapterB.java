/*
 * Declares a final, empty subclass of AppBaseClassB with no members of its own.
 */
package com.mivorio.dev400986.app393585;

public final class AppAdapterB extends AppBaseClassB {
}
