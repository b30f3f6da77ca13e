// Stand-in for the chinaums payment SDK: one state of its flow.
package com.chinaums.pppay.state;

public class State {
    private final int id;

    public State(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static class StateChange {
        public final int from;
        public final int to;
        public final Object arg;

        public StateChange(int from, int to, Object arg) {
            this.from = from;
            this.to = to;
            this.arg = arg;
        }
    }
}
