/*
 * Same flow as the banner card, but it inflates the full-size layout and keeps CardView's default
 * corner radius. The constructor inflates into this flat, transparent card, looks up the views,
 * copies the first AppRegistry.apps entry into the texts, package and artwork, and then wires the
 * click listener. The registry is read only at construction.
 */
package com.ixsavo.control.tv.universal.pro.ui.view.ad;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ixsavo.control.tv.universal.pro.R;

import app.registry.AppRegistry;
import app.remote.tv.control.universal.core.ui.widget.listener.OurAdFullClickListener;

import java.util.Map;

/**
 * Full-size card that shows the first entry of AppRegistry.apps. With an empty list, the
 * inflated texts and images stay unchanged.
 */
public class OurAdFullView extends CardView {
    /**
     * Inner card from the layout (cv_ad_root); the click listener is attached here rather than to
     * this outer card.
     */
    public CardView rootCard;
    public ImageView logoView;
    public TextView nameView;
    public TextView introView;
    public ImageView posterView;
    /**
     * Empty until a registry entry exists, then that entry's "package" value, which can be null.
     */
    public String packageName = "";

    public OurAdFullView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setCardElevation(0f);
        // A transparent background means only what the inflated layout draws is visible.
        setCardBackgroundColor(Color.TRANSPARENT);
        // Children attach to this card, so every lookup below depends on this inflate having run.
        LayoutInflater.from(context).inflate(R.layout.ad_lay_main_full, this);
        rootCard = findViewById(R.id.cv_ad_root);
        logoView = findViewById(R.id.iv_ad_logo);
        nameView = findViewById(R.id.tv_ad_name);
        introView = findViewById(R.id.tv_ad_intro);
        posterView = findViewById(R.id.iv_ad_poster);

        if (AppRegistry.apps.size() > 0) {
            // Only the first entry is used; the others are ignored.
            Map<String, String> wdsBean = (Map<String, String>) AppRegistry.apps.get(0);
            packageName = wdsBean.get("package");
            nameView.setText(wdsBean.get("name"));
            introView.setText(wdsBean.get("big"));
            // A null id is treated as "1". A non-numeric id throws from Integer.parseInt during
            // construction. Ids outside 1 to 4 keep the layout's own images.
            String id = wdsBean.get("id");
            // Pick the artwork that matches the promoted app's id
            switch (Integer.parseInt(id == null ? "1" : id)) {
                case 1:
                    logoView.setImageResource(R.drawable.ic_01_mirror_logo);
                    posterView.setImageResource(R.drawable.img_01_mirror);
                    break;
                case 2:
                    logoView.setImageResource(R.drawable.ic_01_cast_logo);
                    posterView.setImageResource(R.drawable.img_01cast);
                    break;
                case 3:
                    logoView.setImageResource(R.drawable.ic_01_lg_logo);
                    posterView.setImageResource(R.drawable.img_01_lg);
                    break;
                case 4:
                    logoView.setImageResource(R.drawable.ic_samsung_logo);
                    posterView.setImageResource(R.drawable.img_01_samsung);
                    break;
            }
        }

        // The listener gets this view itself, so it can reach packageName and the other public
        // fields.
        rootCard.setOnClickListener(new OurAdFullClickListener(this));
        // The poster is made visible whether or not the registry had an entry.
        posterView.setVisibility(View.VISIBLE);
    }
}
