// Stand-in for the outside library com.zhihu.matisse: base of the picker's filters.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
