// Stand-in for Minecraft's BlockState: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public boolean hasCollision() { return block.properties.hasCollision; }

    public boolean m_204336_(TagKey<Block> tag) { return tag.contents.contains(block); }

    /**
     * An absent property gives null here; Minecraft throws IllegalArgumentException.
     */
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public float m_60800_(Level level, BlockPos pos) { return block.properties.destroyTime; }

    /**
     * Any non-air block with collision counts as sturdy here; Minecraft checks the face against
     * the block's shape.
     */
    public boolean m_60783_(Level level, BlockPos pos, Direction face) { return !m_60795_() && block.properties.hasCollision; }

    /**
     * Empty here; Minecraft passes the hit on to the block.
     */
    public void m_60669_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {}

    public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }

    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    public String toString() { return block + values.toString(); }
}
