/*
 * Groups child transitions and forwards the calls made on the set to them: timing, interpolator,
 * path motion, epicenter callback, targets and lifecycle. Properties set on the set are kept as
 * bits in flags, so addTransition can copy them to children added later. Value capture runs only
 * through children whose targets match the view. createAnimators folds the set's start delay into
 * the children's delays, and start either launches every child at once or chains them in list
 * order.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet2 extends Transition2 {

    // Interpolator is passed on to the children transitions
    private static final int FLAG_CHANGE_INTERPOLATOR = 0x1;
    // prepareAnimators() is passed on to the children transitions
    private static final int FLAG_CHANGE_SEQUENTIAL = 0x2;
    // Path motion is passed on to the children transitions
    private static final int FLAG_CHANGE_PATH_MOTION = 0x4;
    /**
     * The epicenter callback is passed on to the children transitions.
     */
    private static final int FLAG_CHANGE_EPICENTER_CALLBACK = 0x8;

    /**
     * Set by start to the number of children, after the shared listener has been attached to each
     * child.
     */
    public int childCount;

    /**
     * Ordered list of Transition2 children; when they are chained, list order is run order.
     */
    public ArrayList children = new ArrayList();
    // if true, all child transitions start at the same time.
    // if false, the child transitions are chained one after another.
    public boolean sequential = true;

    public boolean started = false;

    /**
     * Bitmask of the FLAG_ constants, marking which properties were set on the set itself and so
     * must be copied to children added later.
     */
    public int flags = 0;

    public TransitionSet2() {}

    /**
     * The child takes the set's duration only when it is non-negative. It takes each other
     * property only if that property's flag is set. For example, after setInterpolator on the set,
     * a child added later gets the same interpolator.
     */
    public final void addTransition(Transition2 transition) {
        children.add(transition);
        transition.parent = this;
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        if ((flags & FLAG_CHANGE_INTERPOLATOR) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((flags & FLAG_CHANGE_SEQUENTIAL) != 0) {
            transition.prepareAnimators();
        }
        if ((flags & FLAG_CHANGE_PATH_MOTION) != 0) {
            transition.setPathMotion(pathMotion);
        }
        if ((flags & FLAG_CHANGE_EPICENTER_CALLBACK) != 0) {
            transition.setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public final void setDuration(long duration) {
        applyDuration(duration);
    }

    public final void applyDuration(long duration) {
        this.duration = duration;
        // A negative duration is stored on the set but never pushed to the children, so they keep
        // their own durations.
        if (duration >= 0) {
            if (children != null) {
                int numChildren = children.size();
                for (int i = 0; i < numChildren; ++i) {
                    ((Transition2) children.get(i)).setDuration(duration);
                }
            }
        }

    }

    @Override
    public final void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
        flags |= FLAG_CHANGE_EPICENTER_CALLBACK;
        int numChildren = children.size();
        for (int i = 0; i < numChildren; ++i) {
            ((Transition2) children.get(i)).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        applyInterpolator(interpolator);
    }

    public final void applyInterpolator(TimeInterpolator interpolator) {
        // The flag is raised before the loop, so children added later also receive this
        // interpolator.
        flags |= FLAG_CHANGE_INTERPOLATOR;
        if (children != null) {
            int numChildren = children.size();
            for (int i = 0; i < numChildren; ++i) {
                ((Transition2) children.get(i)).setInterpolator(interpolator);
            }
        }
        this.interpolator = interpolator;
    }

    /**
     * Sets whether the children transitions should execute all together or sequentially.
     * The parameter must be either 0 (together) or 1 (sequentially). The default
     * value is 0.
     */
    public final void setOrdering(int ordering) {
        // The field's meaning is the reverse of its name: 0 sets sequential to true, which starts
        // all children together, and 1 sets it to false, which chains them.
        switch (ordering) {
            case 0:
                sequential = true;
                break;
            case 1:
                sequential = false;
                break;
            default:
                throw new AndroidRuntimeException(
                        Strings.concat(ordering, "Invalid parameter for TransitionSet ordering: "));
        }
    }

    @Override
    public final Transition2 addListener(ListenerSet listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public final void addTarget(View target) {
        // The target goes to every child and to the set's own list. Without the set's own entry,
        // the set would not match the view in the capture methods.
        for (int i = 0; i < children.size(); ++i) {
            ((Transition2)children.get(i)).addTarget(target);
        }
        targets.add(target);
    }

    @Override
    public final void cancel() {
        super.cancel();
        int numChildren = children.size();
        for (int i = 0; i < numChildren; ++i) {
            ((Transition2)children.get(i)).cancel();
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // The set must match the view first. Then each matching child captures values and is
        // recorded in targetedTransitions. A child that does not match the view is skipped.
        if (matchesTargets(transitionValues.view)) {
            for (Transition2 child : (ArrayList<Transition2>) children) {
                if (child.matchesTargets(transitionValues.view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void captureTargetValues(TransitionValues transitionValues) {
        // Unlike start and end capture, this step runs on every child with no target check.
        for (int i = 0, n = children.size(); i < n; i++) {
            ((Transition2)children.get(i)).captureTargetValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        if (matchesTargets(transitionValues.view)) {
            for (Transition2 child : (ArrayList<Transition2>) children) {
                if (child.matchesTargets(transitionValues.view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void setPathMotion(ImageUtils pathMotion) {
        super.setPathMotion(pathMotion);
        flags |= FLAG_CHANGE_PATH_MOTION;
        if (children != null) {
            for (int i = 0; i < children.size(); ++i) {
                ((Transition2) children.get(i)).setPathMotion(pathMotion);
            }
        }
    }


    @Override
    public final void prepareAnimators() {
        // The flag makes addTransition call prepareAnimators on children added after this point.
        flags |= FLAG_CHANGE_SEQUENTIAL;
        for (int i = 0, n = children.size(); i < n; i++) {
            ((Transition2) children.get(i)).prepareAnimators();
        }
    }


    @Override
    public final void createAnimators(ViewGroup sceneRoot, ViewValuesMap startValues, ViewValuesMap endValues,
                         ArrayList startValuesList,
                         ArrayList endValuesList) {
        long startDelay = this.startDelay;
        for (int i = 0; i < children.size(); i++) {
            Transition2 child = (Transition2) children.get(i);
            // Children that start together with this set get its start delay added to their own.
            if (startDelay > 0 && (sequential || i == 0)) {
                long childStartDelay = child.startDelay;
                if (childStartDelay > 0) {
                    child.setStartDelay(startDelay + childStartDelay);
                } else {
                    child.setStartDelay(startDelay);
                }
            }
            child.createAnimators(sceneRoot, startValues, endValues, startValuesList,
                    endValuesList);
        }
    }


    @Override
    public final void begin(ViewGroup sceneRoot) {
        // The set begins itself before its children, in list order.
        super.begin(sceneRoot);
        for (int i = 0, count = children.size(); i < count; i++) {
            ((Transition2) children.get(i)).begin(sceneRoot);
        }
    }

    @Override
    final public void start() {
        // An empty set still reports a start and an end, so its listeners see a complete run.
        if (children.isEmpty()) {
            notifyStart();
            end();
            return;
        }
        SequenceListener set = new SequenceListener();
        set.transitionSet = this;
        for (Transition2 child : (ArrayList<Transition2>) children) {
            child.addListener(set);
        }
        childCount = children.size();
        // When chained, each child gets a listener tied to the next child. Only the first child is
        // started here.
        if (!sequential) {
            for (int i = 1; i < children.size(); ++i) {
                Transition2 previousTransition = (Transition2) children.get(i - 1);
                Transition2 nextTransition = (Transition2) children.get(i);
                previousTransition.addListener(new SequenceListener(nextTransition, 1));
            }
            Transition2 firstTransition = (Transition2) children.get(0);
            if (firstTransition != null) {
                firstTransition.start();
            }
        } else {
            // When run together, every child is started here in list order.
            for (Transition2 child : (ArrayList<Transition2>) children) {
                child.start();
            }
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only the set's own field changes. Children receive this delay later, when
        // createAnimators adds it to their own delays.
        this.startDelay = startDelay;
    }

    @Override
    final public void
    removeTarget(View target) {
        // The target is removed from every child and then from the set's own list, mirroring
        // addTarget.
        for (int i = 0; i < children.size(); ++i) {
            ((Transition2) children.get(i)).removeTarget(target);
        }
        targets.remove(target);
    }

    @Override
    public final String toIndentedString(String prefix) {
        String result = super.toIndentedString(prefix);
        for (int i = 0; i < children.size(); ++i) {
            // Each child goes on its own line, indented two more spaces than the set. A nested set
            // adds another two spaces for its own children.
            result = Strings.appendWith(result, "\n")
                    .append(((Transition2)children.get(i)).toIndentedString(prefix + "  "))
                    .toString();
        }
        return result;
    }

    @Override
    final public void pause(View sceneRoot) {
        super.pause(sceneRoot);
        int numChildren = children.size();
        for (int i = 0; i < numChildren; ++i) {
            ((Transition2)children.get(i)).pause(sceneRoot);
        }
    }

    @Override
    public final Transition2 clone() {
        TransitionSet2 clone = (TransitionSet2) super.clone();
        // The clone gets a fresh list of cloned children, each reparented to the clone. Its
        // children are therefore separate objects, and their parent field points to the clone.
        clone.children = new ArrayList();
        for (int i = 0, n = children.size(); i < n; i++) {
            Transition2 child = ((Transition2)children.get(i)).clone();
            clone.children.add(child);
            child.parent = clone;
        }
        return clone;
    }


}
