// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.util.concurrent;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.LogManager;

/** A main thread's task queue: execute queues, a tick runs the queue; a failing task is logged, not thrown. */
public class ThreadTaskExecutor {
    /** Incoming packets, decoded and handled before the tasks of the same tick. */
    public final Queue<Runnable> packets = new ConcurrentLinkedQueue<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    /** What the queue has logged, for whoever watches the game. */
    public final List<Throwable> failures = new CopyOnWriteArrayList<>();

    public void execute(Runnable task) {
        tasks.add(task);
    }

    protected void runQueues() {
        drain(packets);
        drain(tasks);
    }

    private void drain(Queue<Runnable> queue) {
        for (Runnable task = queue.poll(); task != null; task = queue.poll()) {
            try {
                task.run();
            } catch (RuntimeException | Error e) {
                failures.add(e);
                LogManager.getLogger().error("Error executing task on " + getClass().getSimpleName(), e);
            }
        }
    }
}
