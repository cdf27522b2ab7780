// Stand-in for Minecraft's GossipContainer: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.ai.gossip;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GossipContainer {
    public final Map<UUID, Map<GossipType, Integer>> values = new HashMap<>();

    public void m_26191_(UUID target, GossipType type, int amount) {
        values.computeIfAbsent(target, k -> new EnumMap<>(GossipType.class)).merge(type, amount, Integer::sum);
    }
}
