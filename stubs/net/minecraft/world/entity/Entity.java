// Stand-in for Minecraft's Entity: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity implements net.minecraft.commands.CommandSource {
    private static int nextId;
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 motion = Vec3.ZERO;
    private float yRot, xRot;
    public float f_19859_, f_19860_, f_19789_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    private int fire;
    private boolean removed;
    private Entity vehicle;
    protected float eyeHeight;
    public boolean crouching;
    private CompoundTag persistentData;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Float> pitches = new ArrayList<>();
    public final List<Byte> events = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        eyeHeight = type.height * 0.85F;
    }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public int m_19879_() { return id; }

    public UUID m_20148_() { return uuid; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() { return BlockPos.m_274446_(m_20182_()); }

    public void m_20343_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_146884_(Vec3 v) { m_20343_(v.f_82479_, v.f_82480_, v.f_82481_); }

    public void m_6021_(double x, double y, double z) { m_20343_(x, y, z); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_20343_(x, y, z);
        f_19859_ = this.yRot = yRot;
        f_19860_ = this.xRot = xRot;
    }

    protected void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public Vec2 m_20155_() { return new Vec2(xRot, yRot); }

    public Vec3 m_20184_() { return motion; }

    public void m_20256_(Vec3 v) { motion = v; }

    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }

    public void m_5997_(double x, double y, double z) { motion = motion.m_82520_(x, y, z); }

    public AABB m_20191_() {
        double w = type.width / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public Vec3 m_20299_(float partialTicks) { return new Vec3(x, y + eyeHeight, z); }

    public Vec3 m_20252_(float partialTicks) {
        double f = xRot * Math.PI / 180, g = -yRot * Math.PI / 180;
        return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    /**
     * This ignores partialTicks and the fluids flag, and it treats every block whose state has
     * collision as a full cube, whereas the game's pick traces each block's outline shape and can
     * stop at fluids.
     */
    public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
        Vec3 eye = m_20299_(partialTicks), view = m_20252_(partialTicks), end = eye.m_82520_(view.f_82479_ * distance, view.f_82480_ * distance, view.f_82481_ * distance);
        BlockHitResult hit = clip(level, eye, end);
        return hit != null ? hit : BlockHitResult.m_82426_(end, Direction.m_122366_(view.f_82479_, view.f_82480_, view.f_82481_), BlockPos.m_274446_(end));
    }

    protected static BlockHitResult clip(Level level, Vec3 a, Vec3 b) {
        double[] o = {a.f_82479_, a.f_82480_, a.f_82481_}, d = {b.f_82479_ - o[0], b.f_82480_ - o[1], b.f_82481_ - o[2]}, next = new double[3], delta = new double[3];
        int[] p = new int[3], step = new int[3];
        Direction[][] faces = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN}, {Direction.SOUTH, Direction.NORTH}};
        for (int i = 0; i < 3; i++) {
            p[i] = (int) Math.floor(o[i]);
            step[i] = d[i] > 0 ? 1 : -1;
            delta[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(d[i]);
            next[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : (d[i] > 0 ? p[i] + 1 - o[i] : o[i] - p[i]) * delta[i];
        }
        Direction face = Direction.m_122366_(-d[0], -d[1], -d[2]);
        double t = 0;
        while (t <= 1) {
            BlockPos pos = new BlockPos(p[0], p[1], p[2]);
            if (level.m_8055_(pos).hasCollision()) return new BlockHitResult(new Vec3(o[0] + d[0] * t, o[1] + d[1] * t, o[2] + d[2] * t), face, pos, false);
            int i = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            t = next[i];
            next[i] += delta[i];
            p[i] += step[i];
            face = faces[i][step[i] > 0 ? 1 : 0];
        }
        return null;
    }

    public double m_20280_(Entity e) { return m_20182_().m_82557_(e.m_20182_()); }

    /**
     * This is worked out from the block just below the feet, whereas the game keeps an on-ground
     * flag that movement sets.
     */
    public boolean m_20096_() { return level.m_8055_(BlockPos.m_274446_(new Vec3(x, y - 1.0E-3, z))).hasCollision(); }

    public boolean m_20072_() { return level.m_8055_(m_20183_()).m_60713_(Blocks.f_49990_); }

    public boolean m_6047_() { return crouching; }

    public boolean m_6144_() { return crouching; }

    public boolean m_5833_() { return false; }

    public boolean m_6087_() { return false; }

    /**
     * This is always false here; in the game a silent flag can be set, and it stops that entity's
     * sounds.
     */
    public boolean m_20067_() { return false; }

    public boolean m_6084_() { return !removed; }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public boolean m_6060_() { return fire > 0; }

    /**
     * This skips the game's shortening of fire time by fire protection on living entities.
     */
    public void m_20254_(int seconds) { fire = Math.max(fire, seconds * 20); }

    public void m_252836_() { fire = 0; }

    public int m_20094_() { return fire; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public DamageSources m_269291_() { return DAMAGE_SOURCES; }

    /**
     * This records the call in lists instead of playing a sound, and it never checks silence.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.sounds.add(sound);
        sounds.add(sound);
        pitches.add(pitch);
    }

    protected void m_7355_(BlockPos pos, BlockState state) {}

    public Component m_5446_() { return Component.m_237115_(type.toString()); }

    public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }

    public void m_7822_(byte event) { events.add(event); }

    public void m_6123_(Player player) {}

    /**
     * Fire only counts down here: burning deals no damage and water does not put it out, unlike
     * the game.
     */
    public void m_8119_() {
        f_19859_ = yRot;
        f_19860_ = xRot;
        if (fire > 0) fire--;
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /**
     * This always succeeds and only records the vehicle, with none of the game's checks or
     * passenger bookkeeping.
     */
    public boolean m_20329_(Entity vehicle) {
        this.vehicle = vehicle;
        return true;
    }

    public boolean m_20223_(CompoundTag tag) { return vehicle == null && m_20086_(tag); }

    public boolean m_20086_(CompoundTag tag) {
        if (removed) return false;
        tag.m_128359_("id", type.id);
        saveData(tag);
        return true;
    }

    /**
     * This writes flat X, Y, Z, YRot and XRot keys and no motion, where the game stores Pos,
     * Motion and Rotation lists.
     */
    protected void saveData(CompoundTag tag) {
        tag.m_128347_("X", x);
        tag.m_128347_("Y", y);
        tag.m_128347_("Z", z);
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128362_("UUID", uuid);
        tag.m_128405_("Fire", fire);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.copy());
    }

    public void m_20258_(CompoundTag tag) {
        m_7678_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
        if (tag.m_128441_("UUID")) uuid = tag.m_128342_("UUID");
        fire = tag.m_128451_("Fire");
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData").copy();
        loadData(tag);
    }

    protected void loadData(CompoundTag tag) {}
}
