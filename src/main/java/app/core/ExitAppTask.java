/*
 * Shared Runnable that ends the whole process with exit status 0.
 */
package app.core;

public final class ExitAppTask implements Runnable
{
    public static final ExitAppTask instance = new ExitAppTask();

    @Override
    public final void run() {
        System.exit(0);
    }
}
