/*
 * Tracks one current State and moves it along registered transitions. Each transition subscribes
 * to a caller-supplied Dispatcher. When that dispatcher fires while the current state matches the
 * transition's source, the state moves to the target and a StateChange is sent on this tracker's
 * own dispatcher. States are compared by getId, not by identity.
 */
package com.chinaums.pppay.state;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * 有状态对象，管理对象的状态变化，以及状态变化之间的流转。
 */
public final class StateTracker {

    /**
     * Must be set through setInitialState or setCurrentState before any transition event fires, or
     * onEvent fails on null.
     */
    private State currentState = null;
    private boolean initialized = false;
    private ArrayList<State> listeners = null;

    private final class Transition {
        public State from;
        public State to;

        public Transition(State from, State to) {
            this.from = from;
            this.to = to;
        }
    }

    private ArrayList<Transition> transitions = null;


    /**
     * Outgoing channel on which every accepted state change is announced.
     */
    public Dispatcher dispatcher = null;

    public StateTracker() {
        this.dispatcher = new Dispatcher();

        this.listeners = new ArrayList<State>();
        this.transitions = new ArrayList<Transition>();
    }

    private boolean hasTransition(State from, State to) {
        ListIterator<Transition> iterator = this.transitions.listIterator();
        while (iterator.hasNext()) {
            Transition transition = iterator.next();

            if (transition.from.getId() == from.getId() && transition.to.getId() == to.getId()) {
                return true;
            }
        }
        return false;
    }

    public final State getCurrentState() {
        return currentState;
    }

    /**
     * Only the first call takes effect; later calls are ignored.
     */
    public final void setInitialState(State state) {
        if (this.initialized == false) {
            this.currentState = state;
            this.initialized = true;
        }
    }

    public final void addTransition(Dispatcher dispatcher, final State from, final State to) {
        // A pair already registered, even on another dispatcher, returns without subscribing that
        // dispatcher.
        if (hasTransition(from, to)) {
            return;
        }

        this.transitions.add(new Transition(from, to));

        dispatcher.subscribe(new Dispatcher.Callback() {
            @Override
            public void onEvent(Object arg) {
                // Example with A→B on d1 and B→C on d2, starting at A: firing d2 changes nothing,
                // and firing d1 moves to B and emits StateChange(A, B, arg).
                if (currentState.getId() != to.getId() && currentState.getId() == from.getId() && hasTransition(from, to)) {
                    currentState = to;

                    State.StateChange change = new State.StateChange(from.getId(), to.getId(), arg);
                    StateTracker.this.dispatcher.dispatch(change);
                }
            }
        });
    }

    public final void addListener(State listener) {
        // Duplicates are detected with equals and skipped.
        int index = this.listeners.indexOf(listener);
        if (index >= 0) {
            return;
        }

        this.listeners.add(listener);
    }

    /**
     * Bypasses the transition checks and sends no StateChange.
     */
    public final void setCurrentState(State currentState) {
        this.currentState = currentState;
    }
}
