// Stand-in for EasyPhotos' ImageEngine: the app's image loader handed to the picker. The stand-in
// picker uses the system's chooser, so it calls none of its members.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
