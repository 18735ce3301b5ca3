/*
 * Lets an object serialize its own content into a supplied JsonWriter.
 */
package app.misc;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    public void writeTo(JsonWriter writer) throws IOException;

}
