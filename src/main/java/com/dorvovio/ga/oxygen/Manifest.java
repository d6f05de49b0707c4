/*
 * Holds the custom C2D_MESSAGE permission name, scoped under the app package.
 */
package com.dorvovio.ga.oxygen;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dorvovio.ga.oxygen.permission.C2D_MESSAGE";  
    }
}
