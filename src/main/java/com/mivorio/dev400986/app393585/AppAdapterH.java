/*
 * Declares a final, empty subclass of AppBaseClass that adds no members.
 */
package com.mivorio.dev400986.app393585;

public final class AppAdapterH extends AppBaseClass {
}
