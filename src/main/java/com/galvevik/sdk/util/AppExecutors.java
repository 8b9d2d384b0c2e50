/*
 * Gives the SDK two shared executors: a pool of three threads for network work and one that posts
 * tasks to the main looper. getInstance creates the single instance on first call, under the class
 * lock, so concurrent first calls still get one object.
 */
package com.galvevik.sdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background executor for network work and one that runs on the main thread.
 */
public class AppExecutors {

    private static AppExecutors instance;

    /**
     * Three fixed threads: a fourth task submitted while three are running waits in the pool's
     * queue.
     */
    private final Executor networkIO = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Posting always defers the task, even when execute is called from the main thread
            // itself.
            handler.post(command);
        }
    };

    public synchronized static AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
