/*
 * CardView subclass with only a protected constructor, which passes a null context to CardView.
 */
package com.ixsavo.control.tv.universal.pro.ui.view.ad;

import androidx.cardview.widget.CardView;

public class OurAdSmallView extends CardView {

    protected OurAdSmallView() {
        super(null);
    }

}
