// Stand-in for Minecraft's GoalSelector: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    public record Entry(int priority, Goal goal) {}

    public final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        int i = 0;
        while (i < goals.size() && goals.get(i).priority() <= priority) i++;
        goals.add(i, new Entry(priority, goal));
    }
}
