package app.theme.attrs;

/**
 * Six ids in ascending order, shared by every caller through one static array.
 */
public final class ThemeAttrIds {
   // Attribute resource ids of a styleable
   public static final int[] attrIds = new int[]{2130903101, 2130903215, 2130903300, 2130903544, 2130903635, 2130903824};
}
