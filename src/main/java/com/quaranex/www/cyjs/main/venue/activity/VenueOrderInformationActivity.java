/*
 * Shows a fixed page of booking notes. All the text comes from the layout, and nothing is loaded
 * or handled in code.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

/**
 * Booking notes for the site table: how to choose, the limit per order, paying and refunds.
 */
public class VenueOrderInformationActivity extends BaseActivity {

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_venue_order_information;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "预订须知", "");
    }
}
