package com.elrevo.twelve.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine handed to EasyPhotos' album.
 */
public class GlideEngine implements ImageEngine {
}
