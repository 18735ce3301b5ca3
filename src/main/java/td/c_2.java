/*
 * Single-method callback interface; implementers react in onSplashFinished.
 */
package td;

/**
 * Told once ad setup is done, so the splash screen can go on.
 */
public interface c_2 {

    void onSplashFinished();
}
