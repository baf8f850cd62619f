/*
 * Shape state holding five float radii for a bottom bar, each starting at zero, on top of a
 * ShapeStateBase constructed with 0.
 */
package bottombar;

import shape.ShapeStateBase;

public class BottomBarShapeState extends ShapeStateBase implements Cloneable {
    public float bottomRadius;
    public float cutRadius;
    public float endRadius;
    public float startRadius;
    public float topRadius;

    protected BottomBarShapeState() {
        super(0);
    }
}
