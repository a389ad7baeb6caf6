/*
 * Holds static configuration state: two compile-time constant flags, thirteen typed reference
 * fields set to null, twenty-six int indexes, an initialisation flag and a derived level. Four
 * package-private check methods walk the same thirteen fields in the same order. Each method tests
 * every field for null and copies a non-null one into a local of that field's declared type; the
 * methods return nothing and change no state. Every field is private and nothing in this class
 * writes to any of them after initialisation, so the check methods always see the initial values.
 */
package com.mivorio.dev400986.app393585;

/**
 * Static configuration flags and indexes of the app.
 */
public final class AppConfig {

    /**
     * Visits the thirteen reference fields from primaryConfig to tredenaryConfig. Each local lives
     * only inside its own if block, so the repeated name config does not clash. With the fields at
     * their null initial values, no branch body runs and a call amounts to thirteen null
     * comparisons.
     */
    @SuppressWarnings("unused")
    static void checkFirstGroup() {
        if (primaryConfig != null) {
            PrimaryConfig config = primaryConfig;
        }
        if (secondaryConfig != null) {
            SecondaryConfig config = secondaryConfig;
        }
        if (tertiaryConfig != null) {
            TertiaryConfig config = tertiaryConfig;
        }
        if (quaternaryConfig != null) {
            QuaternaryConfig config = quaternaryConfig;
        }
        if (quinaryConfig != null) {
            QuinaryConfig config = quinaryConfig;
        }
        if (senaryConfig != null) {
            SenaryConfig config = senaryConfig;
        }
        if (septenaryConfig != null) {
            SeptenaryConfig config = septenaryConfig;
        }
        if (octonaryConfig != null) {
            AppAdapterC config = octonaryConfig;
        }
        if (nonaryConfig != null) {
            NonaryConfig config = nonaryConfig;
        }
        if (denaryConfig != null) {
            AppAdapterH config = denaryConfig;
        }
        if (undenaryConfig != null) {
            UndenaryConfig config = undenaryConfig;
        }
        if (duodenaryConfig != null) {
            AppAdapterA config = duodenaryConfig;
        }
        if (tredenaryConfig != null) {
            TredenaryConfig config = tredenaryConfig;
        }
    }

    /**
     * Performs the same thirteen null checks and local copies as checkFirstGroup, in the same
     * order. Each method declares its local with the field's type, so changing a field's type must
     * be mirrored in all four check methods.
     */
    @SuppressWarnings("unused")
    static void checkSecondGroup() {
        if (primaryConfig != null) {
            PrimaryConfig config = primaryConfig;
        }
        if (secondaryConfig != null) {
            SecondaryConfig config = secondaryConfig;
        }
        if (tertiaryConfig != null) {
            TertiaryConfig config = tertiaryConfig;
        }
        if (quaternaryConfig != null) {
            QuaternaryConfig config = quaternaryConfig;
        }
        if (quinaryConfig != null) {
            QuinaryConfig config = quinaryConfig;
        }
        if (senaryConfig != null) {
            SenaryConfig config = senaryConfig;
        }
        if (septenaryConfig != null) {
            SeptenaryConfig config = septenaryConfig;
        }
        if (octonaryConfig != null) {
            AppAdapterC config = octonaryConfig;
        }
        if (nonaryConfig != null) {
            NonaryConfig config = nonaryConfig;
        }
        if (denaryConfig != null) {
            AppAdapterH config = denaryConfig;
        }
        if (undenaryConfig != null) {
            UndenaryConfig config = undenaryConfig;
        }
        if (duodenaryConfig != null) {
            AppAdapterA config = duodenaryConfig;
        }
        if (tredenaryConfig != null) {
            TredenaryConfig config = tredenaryConfig;
        }
    }

    /**
     * Identical to checkFirstGroup and checkSecondGroup. None of the check methods writes shared
     * state, so calling them alone or in any order gives the same result.
     */
    @SuppressWarnings("unused")
    static void checkThirdGroup() {
        if (primaryConfig != null) {
            PrimaryConfig config = primaryConfig;
        }
        if (secondaryConfig != null) {
            SecondaryConfig config = secondaryConfig;
        }
        if (tertiaryConfig != null) {
            TertiaryConfig config = tertiaryConfig;
        }
        if (quaternaryConfig != null) {
            QuaternaryConfig config = quaternaryConfig;
        }
        if (quinaryConfig != null) {
            QuinaryConfig config = quinaryConfig;
        }
        if (senaryConfig != null) {
            SenaryConfig config = senaryConfig;
        }
        if (septenaryConfig != null) {
            SeptenaryConfig config = septenaryConfig;
        }
        if (octonaryConfig != null) {
            AppAdapterC config = octonaryConfig;
        }
        if (nonaryConfig != null) {
            NonaryConfig config = nonaryConfig;
        }
        if (denaryConfig != null) {
            AppAdapterH config = denaryConfig;
        }
        if (undenaryConfig != null) {
            UndenaryConfig config = undenaryConfig;
        }
        if (duodenaryConfig != null) {
            AppAdapterA config = duodenaryConfig;
        }
        if (tredenaryConfig != null) {
            TredenaryConfig config = tredenaryConfig;
        }
    }

    /**
     * Fourth copy of the same null-check sequence, including the AppAdapterC, AppAdapterH and
     * AppAdapterA typed fields.
     */
    @SuppressWarnings("unused")
    static void checkFourthGroup() {
        if (primaryConfig != null) {
            PrimaryConfig config = primaryConfig;
        }
        if (secondaryConfig != null) {
            SecondaryConfig config = secondaryConfig;
        }
        if (tertiaryConfig != null) {
            TertiaryConfig config = tertiaryConfig;
        }
        if (quaternaryConfig != null) {
            QuaternaryConfig config = quaternaryConfig;
        }
        if (quinaryConfig != null) {
            QuinaryConfig config = quinaryConfig;
        }
        if (senaryConfig != null) {
            SenaryConfig config = senaryConfig;
        }
        if (septenaryConfig != null) {
            SeptenaryConfig config = septenaryConfig;
        }
        if (octonaryConfig != null) {
            AppAdapterC config = octonaryConfig;
        }
        if (nonaryConfig != null) {
            NonaryConfig config = nonaryConfig;
        }
        if (denaryConfig != null) {
            AppAdapterH config = denaryConfig;
        }
        if (undenaryConfig != null) {
            UndenaryConfig config = undenaryConfig;
        }
        if (duodenaryConfig != null) {
            AppAdapterA config = duodenaryConfig;
        }
        if (tredenaryConfig != null) {
            TredenaryConfig config = tredenaryConfig;
        }
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    static void reserved() {
    }

    /**
     * Both flags are compile-time false constants; within this class DEBUG is read only by the
     * defaultLevel expression.
     */
    private static final boolean DEBUG = false;
    private static final boolean VERBOSE = false;
    /**
     * Private static references, one per check slot, all starting null; the check methods read
     * them by these exact types.
     */
    private static PrimaryConfig primaryConfig = null;
    private static SecondaryConfig secondaryConfig = null;
    private static TertiaryConfig tertiaryConfig = null;
    private static QuaternaryConfig quaternaryConfig = null;
    private static QuinaryConfig quinaryConfig = null;
    private static SenaryConfig senaryConfig = null;
    private static SeptenaryConfig septenaryConfig = null;
    /**
     * Typed as AppAdapterC rather than a matching Config class, so the locals in every check
     * method use AppAdapterC as well. The same holds for denaryConfig with AppAdapterH and
     * duodenaryConfig with AppAdapterA.
     */
    private static AppAdapterC octonaryConfig = null;
    private static NonaryConfig nonaryConfig = null;
    private static AppAdapterH denaryConfig = null;
    private static UndenaryConfig undenaryConfig = null;
    private static AppAdapterA duodenaryConfig = null;
    private static TredenaryConfig tredenaryConfig = null;

    /**
     * The index fields start at -1, which is not a valid zero-based array index; startIndex alone
     * begins at 0.
     */
    private static int splashIndex=-1;
    private static int menuIndex=-1;
    private static int listIndex=-1;
    private static int gridIndex=-1;
    private static int themeIndex=-1;
    private static int startIndex=0;
    private static int mainIndex=-1;
    private static int detailIndex=-1;
    private static int settingsIndex=-1;
    private static int aboutIndex=-1;
    private static int shareIndex=-1;
    private static int rateIndex=-1;
    private static int helpIndex=-1;
    private static int feedIndex=-1;
    private static int newsIndex=-1;
    private static int photoIndex=-1;
    private static int videoIndex=-1;
    private static int audioIndex=-1;
    private static int mapIndex=-1;
    private static int webIndex=-1;
    private static int noteIndex=-1;
    private static int chatIndex=-1;
    private static int alarmIndex=-1;
    private static int timerIndex=-1;
    private static int pageIndexA=-1;
    private static int pageIndexB=-1;
    /**
     * Starts false; it is private and no code in this class sets it.
     */
    private static boolean initialized = false;
    /**
     * Evaluated once at class initialisation. With DEBUG false the call is Math.max(0, 7) = 7, and
     * with DEBUG true it would be Math.max(1, 7) = 7, so the level is 7 either way.
     */
    private static final int defaultLevel = Math.max(DEBUG ? 1 : 0, 7);
}
