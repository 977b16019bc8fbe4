/*
 * A touch listener that holds only an index and routes each event, with its view, to one of five
 * static handlers in library classes. The handler's boolean result tells the framework whether the
 * event was consumed. Index 4 and any value outside 0 to 3 go to SearchView.i.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b_2;
import com.applovin.impl.t1_2;
import com.google.android.material.search.SearchView;
import com.inmobi.media.N6;
import com.inmobi.media.wa_2;

public final class TouchListener implements View.OnTouchListener {

    public final int index;

    /**
     * There is no target object; every handler gets the view and event straight from the
     * framework.
     */
    public TouchListener(int id) {
        this.index = id;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.index) {
            case 0:
                return t1_2.E(view, event);
            case 1:
                return b_2.c(view, event);
            case 2:
                return N6.a(view, event);
            case 3:
                return wa_2.a(view, event);
            default:
                return SearchView.i(view, event);
        }
    }
}
