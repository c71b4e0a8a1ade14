package cn.domob.android.download;

final class ActionSwitchMap {
    static final int[] $SwitchMap$cn$domob$android$download$MraidCommand = new int[MraidCommand.values().length];

    static {
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.EXPAND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.LAUNCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.INAPP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.OUTAPP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.REPORT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.FORM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.SUBMIT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.FETCH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.VIBRATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.CACHE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.VISIT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.ADDASSET.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.ADDASSETS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.ASSETREADY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$domob$android$download$MraidCommand[MraidCommand.VIDEO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
