/*
 * Both collections start empty and are filled by callers; the map keeps one value per name, so a
 * repeated attribute overwrites the earlier one.
 */
package app.rtsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A session description: its attributes by name and its media sections.
 */
public final class SessionDescription {
    public final Map<String, String> attributes = new HashMap<>();
    public final List<MediaDescription> mediaDescriptions = new ArrayList<>();
}
