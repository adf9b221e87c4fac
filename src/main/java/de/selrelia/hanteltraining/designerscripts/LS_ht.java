/*
 * Runs the general layout script by scaling every entry of LSBase with a fixed rate of 0.3.
 */
package de.selrelia.hanteltraining.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ht {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LSBase, int width, int height, float scale) {
        // This goes before scaleAll so that the scaling step picks up this rate.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(LSBase);
    }
}
