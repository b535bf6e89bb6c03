/*
 * Adapts the platform android.transition API to the untyped transition operations of
 * BaseTransitionImpl, casting each Object argument to Transition or TransitionSet. Target lists
 * are edited recursively: addTargets and replaceTargets walk a TransitionSet down to its leaf
 * transitions and only touch leaves that have no id, name or type filters. Merge helpers build
 * TransitionSet trees from up to three optional parts, and the listener and epicenter methods
 * attach callbacks defined elsewhere.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTransitionImpl extends BaseTransitionImpl {
    /**
     * True when the transition narrows its targets by id, name or type; such transitions are left
     * untouched by the target-editing methods.
     */
    public static boolean hasTargetFilters(Transition transition) {
        return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(transition
                .getTargetNames()) || !isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public final void addTarget(View inputView, Object obj) {
        ((Transition) obj).addTarget(inputView);
    }

    /**
     * Adds the given views only to leaf transitions that have neither filters nor explicit
     * targets, so a leaf that already names its own views keeps them. A null transition does
     * nothing.
     */
    @Override
    public final void addTargets(Object transitionObj, ArrayList arrayList) {
        Transition transition = (Transition) transitionObj;
        if (transition != null) {
            int i = 0;
            if (transition instanceof TransitionSet) {
                TransitionSet transitionSet = (TransitionSet) transition;
                int transitionCount = transitionSet.getTransitionCount();
                while (i < transitionCount) {
                    addTargets(transitionSet.getTransitionAt(i), arrayList);
                    i++;
                }
            } else if (!hasTargetFilters(transition)) {
                if (isNullOrEmpty(transition.getTargets())) {
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        transition.addTarget((View) arrayList.get(i2));
                    }
                }
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override
    public final boolean canHandle(Object obj) {
        return obj instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;

    }

    /**
     * Plays the first two in sequence and the third alongside that result. With A, B and C the
     * result is a set playing (A then B) together with C. With A null and B, C present it is a set
     * of B and C together. With only A it returns A itself, unwrapped.
     */
    @Override
    public final Object mergeTransitionsInSequence(Object transitionObj_1, Object transitionObj_2, Object transitionObj_3) {
        Transition transitionOne = (Transition) transitionObj_1;
        Transition transitionTwo = (Transition) transitionObj_2;
        Transition transitionThree = (Transition) transitionObj_3;
        if (transitionOne != null && transitionTwo != null) {
            // Ordering 1 is TransitionSet.ORDERING_SEQUENTIAL, so transitionTwo starts after
            // transitionOne ends.
            transitionOne = new TransitionSet().addTransition(transitionOne).addTransition(transitionTwo).setOrdering(1);
        } else if (transitionOne == null) {
            if (transitionTwo != null) {
                transitionOne = transitionTwo;
            } else {
                transitionOne = null;
            }
        }
        if (transitionThree != null) {
            // A new TransitionSet uses the default ordering, which runs its children together.
            TransitionSet mergedTransitions = new TransitionSet();
            if (transitionOne != null) {
                mergedTransitions.addTransition(transitionOne);
            }
            mergedTransitions.addTransition(transitionThree);
            return mergedTransitions;
        }
        return transitionOne;
    }

    /**
     * The first transition is optional and the second is always added; the set runs both together.
     */
    @Override
    public final Object mergeTransitionsTogether(Object obj, Object transitionObj_2) {
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        transitionSet.addTransition((Transition) transitionObj_2);
        return transitionSet;
    }

    @Override
    public final void addViewsListener(Object obj, View sharedElement, ArrayList transitioningViews) {
        ((Transition) obj).addListener(new ViewsTransitionListener(sharedElement, transitioningViews));
    }

    @Override
    public final void addTransitionsListener(Object obj, Object obj2, ArrayList sharedElementsIn,
                         Object obj3, ArrayList arrayList2) {
        ((Transition) obj).addListener(new TargetsTransitionListener(this, obj2, sharedElementsIn, obj3, arrayList2));
    }

    /**
     * Does nothing for a null view, leaving any earlier epicenter callback in place; otherwise the
     * rectangle is filled via getBoundsOnScreen from the view before the callback is built.
     */
    @Override
    public final void setEpicenterFromView(View inputView, Object epicenterCallback) {
        if (inputView != null) {
            Transition transition = (Transition) epicenterCallback;
            Rect rect = new Rect();
            BaseTransitionImpl.getBoundsOnScreen(rect, inputView);
            transition.setEpicenterCallback(new RectEpicenterCallback(0, rect));
        }
    }

    @Override
    public final void setEpicenter(Object inputTransitionObj, final Rect epicenter) {
        ((Transition) inputTransitionObj).setEpicenterCallback(new RectEpicenterCallback(1, epicenter));
    }

    @Override
    public final void addEndListener(Object obj, CancelSignal signal, final CompletionCallback callback) {
        ((Transition) obj).addListener(new EndTransitionListener(callback));
    }

    /**
     * Mutates both the transition and the caller's list. Targets are rebuilt from the views
     * collected under each shared element, and nonExistentView is appended to each. Then
     * addTargets spreads sharedElementsIn over unfiltered, target-free leaves.
     */
    @Override
    public final void setSharedElementTargets(Object obj, View nonExistentView, ArrayList sharedElementsIn) {
        Transition transitionSet = (TransitionSet) obj;
        List targets = transitionSet.getTargets();
        targets.clear();
        int i = 0;
        int size = sharedElementsIn.size();
        while (i < size) {
            BaseTransitionImpl.collectViews((View) sharedElementsIn.get(i), targets);
            i++;
        }
        targets.add(nonExistentView);
        sharedElementsIn.add(nonExistentView);
        addTargets(transitionSet, sharedElementsIn);
    }

    /**
     * Resets the root's targets to sharedElementsIn, then walks the tree so each leaf whose
     * targets exactly equal sharedElementsOut gets them replaced by sharedElementsIn. A null
     * transition is ignored.
     */
    @Override
    public final void swapSharedElementTargets(Object obj, ArrayList sharedElementsOut, ArrayList sharedElementsIn) {
        Transition transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(sharedElementsIn);
            replaceTargets(transitionSet, sharedElementsOut, sharedElementsIn);
        }
    }

    @Override
    public final Object wrapTransitionInSet(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    /**
     * Only a leaf whose targets have the same size as arrayList and contain all of it is changed:
     * arrayList2 is added first, then arrayList is removed. For targets [A, B], arrayList [B, A]
     * and arrayList2 [C], the leaf ends with [C]. A null arrayList2 counts as empty, so only
     * removal happens.
     */
    public final void replaceTargets(Object rootTransition, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition = (Transition) rootTransition;
        boolean isTransitionSet = transition instanceof TransitionSet;
        int i = 0;
        if (isTransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            while (i < transitionCount) {
                replaceTargets(transitionSet.getTransitionAt(i), arrayList, arrayList2);
                i++;
            }
        } else if (!hasTargetFilters(transition)) {
            List targets = transition.getTargets();
            if (targets != null && targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                int size = arrayList2 == null ? 0 : arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    transition.addTarget((View) arrayList2.get(i2));
                }
                for (int i3 = arrayList.size() - 1; i3 >= 0; i3--) {
                    transition.removeTarget((View) arrayList.get(i3));
                }
            }
        }
    }
}
