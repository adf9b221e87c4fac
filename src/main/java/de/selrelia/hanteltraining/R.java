package de.selrelia.hanteltraining;

/**  Automatically generated file. DO NOT MODIFY
 *
 */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int colorAccent=0x7f030004;
        public static final int colorPrimary=0x7f030001;
        public static final int colorPrimaryDark=0x7f030002;
        public static final int navigationBar=0x7f030000;
        public static final int textColorPrimary=0x7f030003;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class style {
        public static final int LightTheme=0x7f040000;
    }
}
