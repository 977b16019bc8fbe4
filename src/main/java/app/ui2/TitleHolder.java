/*
 * Row holder that finds its title TextView once by resource id when created, so binding can set
 * text without another lookup.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** 文本标题 */
public final class TitleHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public TitleHolder(@NonNull View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(2131296538);
    }
}
