// Stand-in for Minecraft's BlockPos: only what this mod calls, with plain behaviour.
package net.minecraft.core;

/**
 * Mixes the coordinates in a different order from Minecraft's Vec3i hash, so hash values differ
 * from the game's.
 */
public final class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static BlockPos m_274446_(Position p) {
        return new BlockPos((int) Math.floor(p.m_7096_()), (int) Math.floor(p.m_7098_()), (int) Math.floor(p.m_7094_()));
    }

    public int m_123341_() { return x; }

    public int m_123342_() { return y; }

    public int m_123343_() { return z; }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos m_121945_(Direction d) { return offset(d.stepX, d.stepY, d.stepZ); }

    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }

    public int hashCode() { return (x * 31 + y) * 31 + z; }

    public String toString() { return "BlockPos{" + x + ", " + y + ", " + z + "}"; }
}
