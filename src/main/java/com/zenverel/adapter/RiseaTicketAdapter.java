/*
 * Supplies the fragments for a tabbed pager whose page count is set by the caller.
 */
package com.zenverel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenverel.fragment.RiseATicketFragment;
import com.zenverel.fragment.RiseTicketHistoryFragment;

/**
 * Pages of RaiseTicketActivity: the ticket form first, then the ticket history.
 */
@SuppressWarnings("deprecation")
public class RiseaTicketAdapter extends FragmentStatePagerAdapter {

    private final int mNumOfTabs;

    /**
     * numOfTabs becomes getCount as given; nothing here limits it to the two page kinds getItem
     * can return.
     */
    public RiseaTicketAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only position 0 gives the ticket form, and every other position, including any beyond 1,
        // gives a new history fragment.
        if (position == 0) {
            return new RiseATicketFragment();
        }
        return new RiseTicketHistoryFragment();
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
