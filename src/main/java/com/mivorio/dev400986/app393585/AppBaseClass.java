/*
 * Declares an abstract base class with no members, extended by AppAdapterA, AppAdapterC and
 * AppAdapterH.
 */
package com.mivorio.dev400986.app393585;

public abstract class AppBaseClass {
}
