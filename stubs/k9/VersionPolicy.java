// Stand-in for Play services' DynamiteModule.VersionPolicy: picks the version of a module to load.
package k9;

import android.content.Context;

import com.google.android.exoplayer2.m_2;

public interface VersionPolicy {
    m_2 selectModule(Context context, String moduleName, VersionSource versions);
}
