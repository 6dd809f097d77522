/*
 * Connects a TourismMoreWayListActivity to its layout. The constructor finds each required view,
 * stores it in the activity's fields, and sets click listeners on the price, city and type rows,
 * all of which forward to the activity's one onClick. unbind reverses this by nulling the fields
 * and removing the listeners, and it may run only once per binding.
 */
package com.quaranex.www.cyjs.main.sport_tourism.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class TourismMoreWayListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null target is how a second unbind call is detected.
     */
    private TourismMoreWayListActivity target;

    /**
     * Holds the clickable rows so that unbind can remove their listeners after the activity's own
     * fields have been cleared.
     */
    private View view2131297151;
    private View view2131297051;
    private View view2131297186;

    @UiThread
    public TourismMoreWayListActivity_ViewBinding(TourismMoreWayListActivity target) {
        // Views are looked up from the window's decor view, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TourismMoreWayListActivity_ViewBinding(final TourismMoreWayListActivity target, View source) {
        this.target = target;

        target.ivCityArrow = Utils.findRequiredViewAsType(source, R.id.iv_city_arrow, "field 'ivCityArrow'", ImageView.class);
        target.ivTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_type_arrow, "field 'ivTypeArrow'", ImageView.class);
        target.ivPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_price_arrow, "field 'ivPriceArrow'", ImageView.class);
        // ll_price is both stored and clickable, so it is found once as a plain View and then
        // cast. The description string goes into the error raised if the view is missing.
        view2131297151 = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
        target.llPrice = Utils.castView(view2131297151, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        view2131297151.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vShowPop = Utils.findRequiredView(source,  R.id.v_show_pop, "field 'vShowPop'");
        // ll_city and ll_type are only clicked and never stored on the activity, so they are kept
        // only in this class.
        view2131297051 = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
        view2131297051.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131297186 = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
        view2131297186.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TourismMoreWayListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCityArrow = null;
        target.ivTypeArrow = null;
        target.ivPriceArrow = null;
        target.llPrice = null;
        target.vShowPop = null;

        view2131297151.setOnClickListener(null);
        view2131297151 = null;

        view2131297051.setOnClickListener(null);
        view2131297051 = null;

        view2131297186.setOnClickListener(null);
        view2131297186 = null;

    }
}
