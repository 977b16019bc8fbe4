/*
 * Abstract dialog base whose constructor passes a null builder to its parent.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import dialogbase.InputFieldView;

public abstract class EnjoyDialog extends InputFieldView {
    protected EnjoyDialog() {
        super(null);
    }
}
