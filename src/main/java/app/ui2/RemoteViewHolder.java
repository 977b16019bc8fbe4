/*
 * Row holder that looks up its container, icon, title and subtitle once, in the constructor, and
 * keeps them in final fields. Binding code and click listeners such as RemoteOptionClickListener
 * then reuse them instead of searching the view each time.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;

public final class RemoteViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView titleText, subtitleText;
    public RemoteViewHolder(@NonNull View itemView) {
        super(itemView);
        container = (ConstraintLayout) itemView.findViewById(R.id.so);
        icon = (ImageView) itemView.findViewById(R.id.rm);
        titleText = (TextView) itemView.findViewById(R.id.pp);
        subtitleText = (TextView) itemView.findViewById(R.id.rn);
    }
}
