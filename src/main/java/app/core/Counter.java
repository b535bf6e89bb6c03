/*
 * Counter whose `increment` reads the count, adds one and writes it back through the abstract
 * accessors.
 */
package app.core;

public abstract class Counter {
    public abstract void setCount(int i);

    public abstract int getCount();

    public abstract Object getValue();

    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
