// Stand-in for the outside library com.zhihu.matisse: the picker's Glide image engine (the device's picker draws its own).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
