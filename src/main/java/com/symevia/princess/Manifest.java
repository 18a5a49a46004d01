package com.symevia.princess;

/**
 * Wrapper class for AndroidManifest.xml
 */
public final class Manifest {

    /**
     * This class is for permission elements in AndroidManifest.xml
     */
    public static final class permission {
        /**
         * Custom permission name, namespaced by the app package.
         */
        public static final String C2D_MESSAGE = "com.symevia.princess.permission.C2D_MESSAGE";
    }
}
