/*
 * Bare row holder whose icon, title, subtitle and container fields start null. The constructor
 * binds no views, so the creator must assign them before use; MoreMenuClickListener, for one,
 * reads icon.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class EditViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView titleText;
    public TextView subtitleText;
    public ConstraintLayout container;

    public EditViewHolder(@NonNull View view) {
        super(view);
    }
}
