// Stand-in for Minecraft's Commands: only what this mod calls, with plain behaviour.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;

public class Commands {
    private final MinecraftServer server;

    public Commands(MinecraftServer server) { this.server = server; }

    public int m_230957_(CommandSourceStack source, String command) {
        server.commands.add(command);
        server.commandPermissions.add(source.permissionLevel);
        server.sources.add(source);
        return 1;
    }
}
