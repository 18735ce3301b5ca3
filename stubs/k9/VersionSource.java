// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions: the local and remote
// versions of a module.
package k9;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleName);

    int getRemoteVersion(Context context, String moduleName, boolean allowUpdate);
}
