/*
 * Sets up the badge sorting screen when invoked, as a no-argument function returning Unit. It
 * creates two badge adapters on the fragment: one for all badges in a plain grid, and one for the
 * user's own badges, which is editable and reorderable through an ItemTouchHelper. Each adapter is
 * connected to its own LiveData in the view model. Both call the fragment's dragComplateTrigger
 * when a drag completes. The all-badges adapter's drag listener is pointed at the user adapter and
 * installed on both lists, the toolbar and the root layout, so drag events over any of these views
 * reach that one listener.
 */
package com.lanvenor.eksisozluk.ui.badgeSort;

import app.core.BadgeAdapter;
import app.core.BadgeDragListener;
import app.core.BaseBadgeListBinding;
import app.core.BadgeSortObserver;
import app.core.BadgeSortViewModel;
import app.core.BadgeMoveCallback;
import app.core.UnitValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fills fields of the given fragment; invoke reads the fragment's binding and view model, so both
 * must exist before it runs.
 */
public final class BadgeSortInitializer implements Function0 {
    public final BadgeSortFragment fragment;

    public BadgeSortInitializer(final BadgeSortFragment badgeSortFragment) {
        this.fragment = badgeSortFragment;
    }

    @Override
    public final Object invoke() {

        BadgeSortFragment badgeSortFragment = this.fragment;
        BadgeSortViewModel mainState = (BadgeSortViewModel) badgeSortFragment.viewModel;

        // isSameUser is read from the view model and passed to both adapters.
        boolean isMe = mainState.isSameUser;
        BadgeSortFragment badgeSortFragment2 = this.fragment;

        badgeSortFragment.allBadgeAdapter = new BadgeAdapter(badgeSortFragment, isMe);
        BadgeAdapter adapter = badgeSortFragment2.allBadgeAdapter;
        BadgeSortFragment target = this.fragment;
        // One lambda, capturing the fragment, is shared as onDragComplete by both adapters.
        Function0 dragListener = () -> {
            target.dragComplateTrigger();
            return UnitValue.INSTANCE;
        };
        adapter.onDragComplete = dragListener;

        BadgeSortFragment badgeSortFragment3 = this.fragment;
        // Four columns per row; the user list gets its own manager further down.
        GridLayoutManager layoutManager = new GridLayoutManager(badgeSortFragment3.getContext(), 4);

        ((BaseBadgeListBinding) badgeSortFragment3.binding).allBadgeRecyclerView.setLayoutManager(layoutManager);

        ((BaseBadgeListBinding) this.fragment.binding).allBadgeRecyclerView.setItemAnimator(null);

        // Item animator was cleared just above, so changes to this list show at once without
        // animations.
        RecyclerView recyclerView = ((BaseBadgeListBinding) this.fragment.binding).allBadgeRecyclerView;

        BadgeAdapter adapter2 = this.fragment.allBadgeAdapter;

        recyclerView.setAdapter(adapter2);

        ((BaseBadgeListBinding) this.fragment.binding).allBadgeRecyclerView.setOnDragListener(adapter2.dragListener);

        BadgeSortViewModel navigation = (BadgeSortViewModel) this.fragment.viewModel;

        // Observed with the view lifecycle as owner, so updates stop once the view is destroyed.
        navigation.allBadges.observe(this.fragment.getViewLifecycleOwner(), new BadgeSortObserver(this.fragment, 1));

        // Lets the all-badges adapter ask the fragment, through isBadgeSelected with an Integer,
        // whether a badge is selected.
        adapter2.itemValidator = (Function1<Integer, Boolean>) target::isBadgeSelected;

        BadgeSortFragment badgeSortFragment4 = this.fragment;

        BadgeSortViewModel badgeViewModel = (BadgeSortViewModel) this.fragment.viewModel;

        boolean isMe2 = badgeViewModel.isSameUser;

        badgeSortFragment4.userBadgeAdapter = new BadgeAdapter(badgeSortFragment4, isMe2);

        BadgeAdapter adapter3 = (badgeSortFragment4.userBadgeAdapter);
        Function0 functionReference = dragListener;
        // Same drag-complete lambda as the all-badges adapter.
        adapter3.onDragComplete = functionReference;

        BadgeAdapter adapter4 = (badgeSortFragment4.userBadgeAdapter);
        BadgeSortFragment menuTime = this.fragment;

        adapter4.dragStartListener = menuTime;

        // The move callback wraps the user adapter, so moves made through the touch helper act on
        // the user's badges.
        BadgeMoveCallback entryTime = new BadgeMoveCallback(adapter4);

        BadgeSortFragment menuTime2 = this.fragment;

        ItemTouchHelper entry = new ItemTouchHelper(entryTime);

        // The helper is kept on the fragment and read back from there before attaching.
        menuTime2.itemTouchHelper = entry;

        badgeSortFragment4 = this.fragment;

        adapter4 = (badgeSortFragment4.userBadgeAdapter);
        // Only the user adapter is made editable; the all-badges adapter keeps its default.
        adapter4.editable = true;

        // A fresh manager is needed because a RecyclerView LayoutManager can belong to only one
        // RecyclerView at a time.
        layoutManager = new GridLayoutManager(this.fragment.getContext(), 4);

        ((BaseBadgeListBinding) this.fragment.binding).userBadgeRecyclerView.setLayoutManager(layoutManager);

        entry = this.fragment.itemTouchHelper;

        if (entry != null) {
            BadgeSortFragment menuTime4 = this.fragment;
            RecyclerView recyclerView2 = ((BaseBadgeListBinding) menuTime4.binding).userBadgeRecyclerView;

            // Attaches the touch helper to the user badge list, detaching it from any previous
            // list first: the old list's listeners, pending animations and drag state are dropped.
            entry.attachToRecyclerView(recyclerView2);
        }

        badgeSortFragment4 = this.fragment;
        ((BaseBadgeListBinding) badgeSortFragment4.binding).userBadgeRecyclerView
                .setAdapter(badgeSortFragment4.userBadgeAdapter);
        navigation = (BadgeSortViewModel) this.fragment.viewModel;
        navigation.userBadges.observe(this.fragment.getViewLifecycleOwner(), new BadgeSortObserver(this.fragment, 0));
        adapter3 = badgeSortFragment4.allBadgeAdapter;
        BadgeDragListener entry2 = adapter3.dragListener;
        // Set only after the user adapter exists, since the shared drag listener sends its results
        // to this target.
        entry2.targetAdapter = badgeSortFragment4.userBadgeAdapter;
        ((BaseBadgeListBinding) this.fragment.binding).userBadgeRecyclerView.setOnDragListener(adapter3.dragListener);

        // The toolbar also takes drag events, through the same listener.
        BadgeAdapter adapter5 = badgeSortFragment4.allBadgeAdapter;
        ((BaseBadgeListBinding) badgeSortFragment4.binding).toolbar.getRoot().setOnDragListener(adapter5.dragListener);


        adapter5 = badgeSortFragment4.allBadgeAdapter;

        // Installing it on the root layout as well covers drops outside the two lists and the
        // toolbar.
        entry2 = adapter5.dragListener;
        ((BaseBadgeListBinding) this.fragment.binding).rootLayout.setOnDragListener(entry2);

        // The function's result is Unit; all its effects are on the fragment.
        return UnitValue.INSTANCE;


    }
}
