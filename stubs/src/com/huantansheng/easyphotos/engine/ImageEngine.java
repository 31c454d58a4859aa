// Stand-in for the outside library com.huantansheng.easyphotos: the album's image engine (the device's picker draws its own).
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
