/*
 * Holds one static reference, which stays null until something assigns it.
 */
package app.videocall.flow;

/**
 * The shared instance that the funny-video screen creates on first use and keeps for later
 * screens.
 */
public class InstanceHolder {
    public static InstanceHolder instance;
}
