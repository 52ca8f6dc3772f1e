/*
 * Supplies one shared Handler bound to the main looper, created on first request, for posting work
 * to the main thread.
 */
package ezon;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import android.graphics.Matrix;

public class ThreadUtils {
    public static ExecutorService executor;
    public static Handler mainHandler;
    public ThreadUtils(int value){}

    /**
     * 获取主线程Handler 主要用于切换到主线程
     */
    public static Handler getMainHandler(){
        // The unlocked check skips synchronization once the handler exists. The second check
        // inside the lock stops two first callers from both creating one.
        if(mainHandler == null){
            synchronized (ThreadUtils.class) {
                if(mainHandler == null){
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public void applyTransform(Matrix matrix, float pivotX, float pivotY, float angle) {
        throw null;
    }
}
