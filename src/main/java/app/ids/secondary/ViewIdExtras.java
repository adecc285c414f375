package app.ids.secondary;

// Resource id of a view.
public final class ViewIdExtras {
    /**
     * Compile-time constants are copied into the code that uses them, so changing one means
     * recompiling that code.
     */
    public static final int viewIdExtra = 2131363150;
}
