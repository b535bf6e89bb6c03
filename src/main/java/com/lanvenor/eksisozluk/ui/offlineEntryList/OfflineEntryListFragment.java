/*
 * Hosts the offline entry list: when views are set up, it places a BasicEntryListFragment in its
 * child container, marked as the offline page, and leaves click handling and view model
 * observation empty.
 */
package com.lanvenor.eksisozluk.ui.offlineEntryList;

import app.core.BundleKeys;
import app.core.EntryActionListener;
import app.core.FragmentContainerBinding;
import app.core.SessionState;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment;

public final class OfflineEntryListFragment
        extends BaseFragment<FragmentContainerBinding, SessionState>
        implements EntryActionListener {

    @Override
    public void onItemClick(View v, int eventType, Object response) {
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void initViews() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment basicEntryListFragment = new BasicEntryListFragment();
        Bundle arguments = new Bundle();
        // The child list gets its mode from these arguments: the offline page type with an empty
        // query, attached before the fragment is handed to the transaction.
        arguments.putString(BundleKeys.PAGE_TYPE, "IS_OFFLINE_PAGE");
        arguments.putString(BundleKeys.PAGE_QUERY, "");
        basicEntryListFragment.setArguments(arguments);

        // replace swaps out whatever fragment already sits in fragment_container_child, so running
        // initViews again leaves one child list instead of stacking another.
        transaction.replace(R.id.fragment_container_child, basicEntryListFragment, null);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oflline_entry_list;
    }
}
