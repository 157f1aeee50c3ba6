/*
 * Hosts a two-tab screen whose TabLayout and ViewPager are kept in step in both directions.
 * Selecting a tab moves the pager, and swiping the pager updates the selected tab through
 * TabLayoutOnPageChangeListener. RiseaTicketAdapter supplies the pages, sized by the tab count.
 */
package com.zenverel.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.zenverel.R;
import com.zenverel.adapter.RiseaTicketAdapter;
import com.zenverel.utils.BaseActivity;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("deprecation")
public class RaiseTicketActivity extends BaseActivity {
    /**
     * Static, so the field refers to the pager of the most recently created instance.
     */
    public static ViewPager vpRiseATicket;
    private TabLayout tlRiseTicket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raise_ticket);
        setBackButton();
        setTitle("Raise a Ticket");
        tlRiseTicket = findViewById(R.id.tl_rise_ticket);
        vpRiseATicket = findViewById(R.id.vp_rise_a_ticket);
        tlRiseTicket.addTab(tlRiseTicket.newTab().setText("RISE A TICKET"));
        tlRiseTicket.addTab(tlRiseTicket.newTab().setText("TICKET HISTORY"));
        tlRiseTicket.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpRiseATicket.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tabs are added before this line, so the adapter receives a count of 2.
        RiseaTicketAdapter adapter = new RiseaTicketAdapter(getSupportFragmentManager(), tlRiseTicket.getTabCount());
        vpRiseATicket.setAdapter(adapter);
        // Feeds page swipes back to the tabs, complementing the tab listener above.
        vpRiseATicket.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlRiseTicket));
        setAds();
    }
}
