/*
 * Opens the user list destination for an entry, passing the entry id and a list type that depends
 * on kind, and skips navigation when the relevant count is zero; it always returns
 * UnitValue.INSTANCE.
 */
package app.core;

import android.os.Bundle;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;

import kotlin.Pair;

public final class EntryActionCallback implements kotlin.jvm.functions.Function0 {
   public final BaseFragment fragment;
   public final EntryResponse entry;
   // 0: favourite users of the entry, otherwise users who liked it
   public final int kind;

   public EntryActionCallback(EntryResponse entry, BaseFragment fragment, int kind) {
      this.kind = kind;
      this.entry = entry;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      BaseFragment fragment = this.fragment;
      EntryResponse entry = this.entry;
      long entryId;
      // Any kind other than 0 falls to the like-count branch.
      switch(this.kind) {
      case 0:
          Integer favoriteCount = entry.getFavoriteCount();
          // A null favourite count still navigates; only an explicit 0 skips it.
          if (favoriteCount == null || favoriteCount != 0) {
              long id = entry.getId();
              // List type 4 goes with kind 0 and 9 with every other kind; both branches pass 4 as
              // the last argument to navigate.
              Pair[] arguments = new Pair[]{new Pair<>(BundleKeys.ENTRY_ID, id), new Pair<>(BundleKeys.LIST_TYPE, 4)};
              Bundle bundle = BundleFactory2.bundleOf(arguments);
              BaseFragment.navigate(fragment, R.id.userListFragment, bundle, 4);
          }
          return unit;
      default:
          if (entry.getLikeCount() != 0) {
              entry.getId();
              entryId = entry.getId();
              Pair[] arguments = new Pair[]{new Pair<>(BundleKeys.ENTRY_ID, entryId), new Pair<>(BundleKeys.LIST_TYPE, 9)};
              Bundle bundle = BundleFactory2.bundleOf(arguments);
              BaseFragment.navigate(fragment, R.id.userListFragment, bundle, 4);
          }
          return unit;
      }
  }
}
