// Stand-in for Minecraft's MinecraftServer: only what this mod calls, with plain behaviour.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.commands.Commands;

public class MinecraftServer {
    public final List<String> commands = new ArrayList<>();
    public final List<Integer> commandPermissions = new ArrayList<>();
    public final List<net.minecraft.commands.CommandSourceStack> sources = new ArrayList<>();
    private final Commands commandSystem = new Commands(this);
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public Commands m_129892_() { return commandSystem; }

    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) task.run();
        else tasks.add(task);
    }

    /**
     * Tasks queued from other threads run only when this is called, since no server loop drains
     * them here.
     */
    public void runAllTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
