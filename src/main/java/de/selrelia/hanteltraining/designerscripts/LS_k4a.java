/*
 * Scales a layout's views under its general variant, first fixing the scale rate at 0.3.
 */
package de.selrelia.hanteltraining.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_k4a {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LSBase, int width, int height, float scale) {
        // The order matters here, since scaleAll uses the rate already set at this point.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(LSBase);
    }
}
