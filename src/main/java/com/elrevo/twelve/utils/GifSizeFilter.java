package com.elrevo.twelve.utils;

import com.zhihu.matisse.filter.Filter;

/**
 * The size filter handed to Matisse: the smallest width and height, and the largest size in bytes.
 */
public class GifSizeFilter extends Filter {

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
    }
}
