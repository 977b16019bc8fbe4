/*
 * An item decoration for a RecyclerView that works out each item's row from the grid's span count
 * and sets the item's offsets. For items whose layout height is not zero, top, bottom and right
 * are set to 0, and left is set to 0 in the first row. Other offsets keep their incoming values.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The adapter must be set when offsets are requested.
        int itemCount =  parent.getAdapter().getItemCount();
        // The column count is the grid's span count; other layouts count as one column
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int columns = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        // The row count rounds up: 7 items in 3 columns give 3 rows.
        int rowCount = itemCount % columns == 0 ? itemCount/ columns : (itemCount / columns) + 1;
        int itemIndex = parent.getChildAdapterPosition(view);
        // Rows count from 1, so adapter position 4 in 3 columns is row 2.
        int rowIndex = (itemIndex / columns) + 1;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if(lp.height != 0){
            outRect.top = 0;
            outRect.bottom = 0;
            if(rowIndex == 1){
                outRect.left = 0;
            }
            if(rowIndex < rowCount){
                outRect.right = 0;
            }else{
                outRect.right = 0;
            }
        }
    }
}
