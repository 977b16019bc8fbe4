/*
 * Builds a flat, transparent card from a banner layout and fills it with the name, "big" text,
 * package and artwork of the first map in AppRegistry.apps. All the work happens in the
 * constructor, in this order: inflate the layout, look up the child views, copy the registry
 * entry, then attach the click listener. The entry is read once, so later changes to
 * AppRegistry.apps do not reach a card that is already built.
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
import app.remote.tv.control.universal.core.ui.widget.listener.OurAdBigClickListener;

import java.util.Map;

/**
 * Card that shows the first entry of AppRegistry.apps. With an empty list, the texts and images
 * stay as the layout inflated them.
 */
public class OurAdBigView extends CardView {
    /**
     * Inner card looked up from the inflated layout; it receives the click listener, not this
     * outer card.
     */
    public CardView rootCard;
    public ImageView logoView;
    public TextView nameView;
    public TextView introView;
    public ImageView posterView;
    /**
     * Starts empty and becomes the entry's "package" value, which is null when the map lacks that
     * key.
     */
    public String packageName = "";

    public OurAdBigView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setCardElevation(0f);
        // CardView takes the radius in pixels, so this is 8 px whatever the screen density.
        setRadius(8f);
        setCardBackgroundColor(Color.TRANSPARENT);
        // Inflating with this as root attaches the layout's views to this card, so the
        // findViewById calls below only work after this line.
        LayoutInflater.from(context).inflate(R.layout.ad_big_banner_default, this);
        rootCard = findViewById(R.id.cl_ad_root);
        logoView = findViewById(R.id.iv_ad_logo);
        nameView = findViewById(R.id.tv_ad_name);
        introView = findViewById(R.id.tv_ad_intro);
        posterView = findViewById(R.id.iv_ad_poster);

        if (AppRegistry.apps.size() > 0) {
            // Only index 0 is read, and any further entries are ignored.
            Map<String, String> wdsBean = (Map<String, String>) AppRegistry.apps.get(0);
            packageName = wdsBean.get("package");
            nameView.setText(wdsBean.get("name"));
            introView.setText(wdsBean.get("big"));
            // A missing id falls back to "1", the first artwork branch. A non-numeric id makes
            // Integer.parseInt throw, so the constructor fails. Numbers other than 1 to 4 match no
            // case and leave the layout's images.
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

        // The listener is built around this whole view, so the public fields set above can be
        // reached from it.
        rootCard.setOnClickListener(new OurAdBigClickListener(this));
        posterView.setVisibility(View.VISIBLE);

    }

}
