/*
 * Exposes one permission name as a compile-time string constant for code that needs it.
 */
package com.daltatia.allightflowpuzzle.gp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="line.connect.puzzle.permission.C2D_MESSAGE";
    }
}
