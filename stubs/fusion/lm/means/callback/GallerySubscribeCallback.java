/* Stand-in for a callback type of the game SDK framework that this module only names. */
package fusion.lm.means.callback;

public interface GallerySubscribeCallback {
}
