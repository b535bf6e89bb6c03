package com.lanvenor.eksisozluk.ui.badgeSort;

import app.core.BadgeAdapter;
import app.core.BadgeDragListener;
import core.BadgeSortBinding;
import app.core.BadgeSortObserver;
import app.core.BadgeSortViewModel;
import app.core.DialogBuilder;
import core.DragGestureListener;
import core.DragItemTouchListener;
import core.DragRecoverAnimation;
import core.DragTouchHelper;
import app.core.ObjectWrapper;
import app.core.UnitValue;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p;

import com.lanvenor.eksisozluk.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Sets up both badge grids. The full list acts as a drag source. The user list is editable and
 * reorderable through a touch helper. Every drop target shares the full list adapter's drag
 * listener.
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

        boolean isMe = mainState.isMe;
        BadgeSortFragment badgeSortFragment2 = this.fragment;

        // Each adapter reads isMe from the view model separately, so both get the same value.
        badgeSortFragment.allBadgeAdapter = new BadgeAdapter(badgeSortFragment, isMe);
        BadgeAdapter adapter = badgeSortFragment2.allBadgeAdapter;
        BadgeSortFragment$initAllBadgeListAdapter$1 dragListener = new BadgeSortFragment$initAllBadgeListAdapter$1(
                0,
                this.fragment,
                BadgeSortFragment.class,
                "dragComplateTrigger",
                "dragComplateTrigger()V",
                0
        );
        // When a drag finishes, both adapters call the fragment's dragComplateTrigger.
        adapter.onDragComplete = dragListener;

        BadgeSortFragment badgeSortFragment3 = this.fragment;
        badgeSortFragment3.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(4, 0);

        ((BadgeSortBinding) badgeSortFragment3.binding).allBadgeList.setLayoutManager(layoutManager);

        ((BadgeSortBinding) this.fragment.binding).allBadgeList.setItemAnimator(null);

        RecyclerView recyclerView = ((BadgeSortBinding) this.fragment.binding).allBadgeList;

        BadgeAdapter adapter2 = this.fragment.allBadgeAdapter;

        recyclerView.setAdapter(adapter2);

        ((BadgeSortBinding) this.fragment.binding).allBadgeList.setOnDragListener(adapter2.dragListener);

        BadgeSortViewModel navigation = (BadgeSortViewModel) this.fragment.viewModel;

        navigation.allBadges.e(this.fragment.getViewLifecycleOwner(), new BadgeSortObserver(this.fragment, 1));

        // The validator delegates to controlUserBadgeAdapterItems, which takes an Integer and
        // returns a boolean.
        adapter2.itemValidator = new BadgeSortFragment$initAllBadgeListAdapter$3(
                1,
                this.fragment,
                BadgeSortFragment.class, "controlUserBadgeAdapterItems",
                "controlUserBadgeAdapterItems(Ljava/lang/Integer;)Z", 0
        );

        BadgeSortFragment badgeSortFragment4 = this.fragment;

        BadgeSortViewModel badgeViewModel = (BadgeSortViewModel) this.fragment.viewModel;

        boolean isMe2 = badgeViewModel.isMe;

        badgeSortFragment4.userBadgeAdapter = new BadgeAdapter(badgeSortFragment4, isMe2);

        BadgeAdapter adapter3 = (badgeSortFragment4.userBadgeAdapter);
        BadgeSortFragment$initUserBadgeList$1 functionReference = new BadgeSortFragment$initUserBadgeList$1(
                0,
                this.fragment,
                BadgeSortFragment.class,
                "dragComplateTrigger",
                "dragComplateTrigger()V",
                0
        );
        adapter3.onDragComplete = functionReference;

        BadgeAdapter adapter4 = (badgeSortFragment4.userBadgeAdapter);
        BadgeSortFragment menuTime = this.fragment;

        // The fragment receives drag-start callbacks from the user list.
        adapter4.dragStartListener = menuTime;

        DialogBuilder entryTime = new DialogBuilder(adapter4);

        BadgeSortFragment menuTime2 = this.fragment;

        DragTouchHelper entry = new DragTouchHelper(entryTime);

        menuTime2.itemTouchHelper = entry;

        badgeSortFragment4 = this.fragment;

        adapter4 = (badgeSortFragment4.userBadgeAdapter);
        // Only the user list adapter is marked editable.
        adapter4.editable = true;

        this.fragment.getContext();
        layoutManager = new GridLayoutManager(4, 0);

        ((BadgeSortBinding) this.fragment.binding).userBadgeList.setLayoutManager(layoutManager);

        entry = this.fragment.itemTouchHelper;

        if (entry != null) {
            BadgeSortFragment menuTime4 = this.fragment;
            RecyclerView recyclerView2 = ((BadgeSortBinding) menuTime4.binding).userBadgeList;

            // Attach the touch helper to the user badge list, detaching it from any previous list first
            if (entry.recyclerView != recyclerView2) {

                // The listener is read up front because the same instance is removed from the old
                // list and added to the new one.
                DragItemTouchListener listener = entry.itemTouchListener;
                if (entry.recyclerView != null) {

                    RecyclerView rv = entry.recyclerView;

                    rv.removeItemDecoration(entry);

                    rv.removeOnItemTouchListener(listener);

                    RecyclerView child = entry.recyclerView;

                    child.removeOnChildAttachStateChangeListener(entry);

                    ArrayList zVar = entry.recoverAnimations;
                    // Pending recover animations are cancelled and their views cleared before the
                    // list is emptied. This keeps them from finishing against the detached list.
                    for (int i = zVar.size() - 1; i >= 0; i += -1) {
                        DragRecoverAnimation z = (DragRecoverAnimation) zVar.get(0);

                        z.animator.cancel();

                        p ft = z.viewHolder;

                        entry.callback.clearView(ft);
                    }

                    zVar.clear();
                    // All drag state from the old list is dropped, so nothing carries over to the
                    // new one.
                    entry.activeChild = null;

                    VelocityTracker velocityTracker = entry.velocityTracker;

                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        entry.velocityTracker = null;
                    }

                    DragGestureListener be2 = entry.gestureListener;
                    if (be2 != null) {

                        be2.active = false;
                        entry.gestureListener = null;
                    }

                    if (entry.gestureDetector != null) {
                        entry.gestureDetector = null;

                    }
                }

                // The list is assigned before the null check. Passing null leaves the helper
                // detached, with its old listeners already removed.
                entry.recyclerView = recyclerView2;
                if (recyclerView2 != null) {

                    Resources resources = recyclerView2.getResources();

                    // Swipe escape velocities are reread from the new list's resources on every
                    // attach.
                    entry.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);

                    entry.swipeEscapeMaxVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                    ViewConfiguration viewConfiguration = ViewConfiguration.get(entry.recyclerView.getContext());

                    viewConfiguration.getScaledTouchSlop();
                    entry.recyclerView.addItemDecoration(entry);

                    entry.recyclerView.addOnItemTouchListener(listener);

                    entry.recyclerView.addOnChildAttachStateChangeListener(entry);

                    entry.gestureListener = new DragGestureListener(entry);

                    // The gesture detector is rebuilt with the new list's context and a fresh
                    // gesture listener.
                    entry.gestureDetector = new ObjectWrapper(entry.recyclerView.getContext(), entry.gestureListener);
                }
            }
        }

        badgeSortFragment4 = this.fragment;
        ((BadgeSortBinding) badgeSortFragment4.binding).userBadgeList
                .setAdapter(badgeSortFragment4.userBadgeAdapter);
        navigation = (BadgeSortViewModel) this.fragment.viewModel;
        navigation.userBadges.observe(this.fragment.getViewLifecycleOwner(), new BadgeSortObserver(this.fragment, 0));
        adapter3 = badgeSortFragment4.allBadgeAdapter;
        BadgeDragListener entry2 = adapter3.dragListener;
        // The full list's drag listener takes the user adapter as its target. That one instance is
        // then installed on the user list, the included layout root and the drop target, so drops
        // on any of them go through a single handler.
        entry2.targetAdapter = badgeSortFragment4.userBadgeAdapter;
        ((BadgeSortBinding) this.fragment.binding).userBadgeList.setOnDragListener(adapter3.dragListener);

        BadgeAdapter adapter5 = badgeSortFragment4.allBadgeAdapter;
        ((BadgeSortBinding) badgeSortFragment4.binding).includedLayout.root.setOnDragListener(adapter5.dragListener);


        adapter5 = badgeSortFragment4.allBadgeAdapter;

        entry2 = adapter5.dragListener;
        ((BadgeSortBinding) this.fragment.binding).dropTarget.setOnDragListener(entry2);

        return UnitValue.INSTANCE;


    }
}
