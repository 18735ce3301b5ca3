/*
 * Abstract Room database base. One fixed pool of four threads is created when the class loads and
 * shared through a static field.
 */
package c.plus.plan.common.base;

import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseDataBase extends RoomDatabase {

    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
}
