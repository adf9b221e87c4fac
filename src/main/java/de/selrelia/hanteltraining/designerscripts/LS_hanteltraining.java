/*
 * Scales the views of a layout for its general variant, using a fixed scale rate of 0.3.
 */
package de.selrelia.hanteltraining.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_hanteltraining {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LSBase, int width, int height, float scale) {
        // The rate must be set first, because scaleAll applies whichever rate is current.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(LSBase);
    }
}
