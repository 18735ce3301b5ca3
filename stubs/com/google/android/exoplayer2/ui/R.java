// Stand-in for ExoPlayer UI's generated R: the names of its track label strings. ExoPlayer UI's
// resources are not in this build, so no id names a resource, and a lookup through these throws
// Resources.NotFoundException.
package com.google.android.exoplayer2.ui;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int exo_item_list = 0;
        public static final int exo_track_role_alternate = 0;
        public static final int exo_track_role_closed_captions = 0;
        public static final int exo_track_role_commentary = 0;
        public static final int exo_track_role_supplementary = 0;

        private string() {
        }
    }
}
