// Stand-in for Minecraft's MinecraftServer: only what this mod calls, with plain behaviour.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.Commands;

public class MinecraftServer {
    public final List<String> commands = new ArrayList<>();
    public final List<Integer> commandPermissions = new ArrayList<>();
    public final List<net.minecraft.commands.CommandSourceStack> sources = new ArrayList<>();
    private final Commands commandSystem = new Commands(this);

    public Commands m_129892_() { return commandSystem; }
}
