// Stand-in for Minecraft's CommandSourceStack: only what this mod calls, with plain behaviour.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    public final int permissionLevel;
    public final Entity entity;

    /**
     * Only the permission level and entity are kept, while Minecraft stores every argument.
     */
    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel,
                              String textName, Component displayName, MinecraftServer server, Entity entity) {
        this.permissionLevel = permissionLevel;
        this.entity = entity;
    }

    public CommandSourceStack m_81324_() { return this; }
}
