// Adapter: invented name app.options.VersionKey = com.bumptech.glide.load.Key (CHARSET, updateDiskCacheKey).
package app.options;

public interface VersionKey extends com.bumptech.glide.load.Key {
}
