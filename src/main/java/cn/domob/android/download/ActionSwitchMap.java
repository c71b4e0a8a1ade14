/*
 * Builds a lookup table that maps each MraidCommand constant, by its ordinal, to a case number
 * from 1 to 17, so code can switch on a command through an int. The array has one slot per enum
 * constant, and any constant not assigned below keeps 0.
 */
package cn.domob.android.download;

final class ActionSwitchMap {
    static final int[] commandCases = new int[MraidCommand.values().length];

    static {
        // Each assignment sits in its own try, so if a named constant is absent from the enum at
        // run time, the NoSuchFieldError skips only that entry. The rest of the table still
        // initializes.
        try {
            commandCases[MraidCommand.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.EXPAND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.LAUNCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.INAPP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.OUTAPP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.REPORT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.FORM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.SUBMIT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.FETCH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.VIBRATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.CACHE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.VISIT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.ADDASSET.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.ADDASSETS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.ASSETREADY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            commandCases[MraidCommand.VIDEO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
