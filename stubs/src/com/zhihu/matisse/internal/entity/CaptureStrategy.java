// Stand-in for the outside library com.zhihu.matisse: the capture settings (the device's picker has its own).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    /**
     * Both arguments are dropped here; Matisse keeps them.
     */
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
