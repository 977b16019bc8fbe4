/*
 * Exposes the attribute id arrays of two styleables from the app's R class.
 */
package app.init;

public abstract class AttributeIds {
    public static final int[] primaryAttrIds = com.ixsavo.control.tv.universal.pro.R.styleable.AutoTextSizeTv;
    public static final int[] secondaryAttrIds = com.ixsavo.control.tv.universal.pro.R.styleable.RoundImageView;
}
