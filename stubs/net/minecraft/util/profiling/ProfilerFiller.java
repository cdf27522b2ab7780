// Stand-in for Minecraft's ProfilerFiller: only what this mod calls, with plain behaviour.
package net.minecraft.util.profiling;

import java.util.ArrayDeque;
import java.util.Deque;

public class ProfilerFiller {
    public final Deque<String> sections = new ArrayDeque<>();

    public void m_6180_(String name) { sections.push(name); }

    public void m_7238_() { sections.pop(); }
}
