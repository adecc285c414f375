package io.realm;

public interface m1_2 {
    /**
     * The only accessor; a primitive int has no null state.
     */
    int realmGet$test();
}
