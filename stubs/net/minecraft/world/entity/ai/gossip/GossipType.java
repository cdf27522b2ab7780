// Stand-in for Minecraft's GossipType: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.ai.gossip;

public enum GossipType { MINOR_NEGATIVE, MINOR_POSITIVE }
