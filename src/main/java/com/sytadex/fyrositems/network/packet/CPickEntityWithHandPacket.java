/*
 * Works like the pick packet but also carries an InteractionHand through the round trip. The
 * buffer constructor reads the pick action, the distance and the hand in the order toByte writes
 * them. handle queues runPacket on the main thread for client distributions only. runPacket looks
 * up the factory for pickAction in PacketManager.pick_actions_hand. It sends the server the packet
 * that factory builds from the picked entity's UUID and the same hand, so the server knows which
 * hand the action came from.
 */
package com.sytadex.fyrositems.network.packet;

import com.sytadex.fyrositems.network.PacketManager;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CPickEntityWithHandPacket {
  private final PacketManager.PICK_ACTION pickAction;
  private final double entDist;
  private final InteractionHand hand;

  public CPickEntityWithHandPacket(PacketManager.PICK_ACTION pickAction, double entDist, InteractionHand hand) {
    this.pickAction = pickAction;
    this.entDist = entDist;
    this.hand = hand;
  }

  public CPickEntityWithHandPacket(FriendlyByteBuf buf) {
    this.pickAction = buf.m_130066_(PacketManager.PICK_ACTION.class);
    this.entDist = buf.readDouble();
    // The hand is the last field read, matching its last place in toByte. Reordering either side
    // would shift every value after it.
    this.hand = buf.m_130066_(InteractionHand.class);
  }

 public void toByte(FriendlyByteBuf buf) {
   buf.m_130068_(pickAction);
   buf.writeDouble(entDist);
   buf.m_130068_(hand);
 }

  public boolean handle(Supplier<NetworkEvent.Context> ctx) {
    NetworkEvent.Context context = ctx.get();
    // The work runs on the main thread, and DistExecutor limits runPacket to client distributions.
    context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::runPacket));
    context.setPacketHandled(true);
    return true;
  }

  private void runPacket() {
    Entity picked = pick();
    if (picked != null) {
      // A pickAction with no entry in pick_actions_hand would fail here, because the map value is
      // used unchecked. The hand is passed along unchanged.
      PacketManager.sendToServer((PacketManager.pick_actions_hand.get(this.pickAction)).createWithHand(picked.m_20148_(), hand));
    }
  }

  // Returns the living entity or item frame the camera is looking at within entDist, or null
  private Entity pick() {
    Minecraft mc = Minecraft.m_91087_();
    // Fixed at 1.0, so positions are taken at the end of the tick rather than interpolated.
    float pPartialTicks = 1.0f;
    Entity entity = null;
    double d0 = this.entDist;
    Entity cameraEntity = mc.m_91288_();
    // what did we hit
    if ((cameraEntity != null) && (mc.f_91073_ != null)) {
      mc.m_91307_().m_6180_("pick");
      double d1 = d0;
      double d2 = d0;
      // The first trace covers the full reach. Its hit sets how far the entity search below may
      // reach.
      HitResult hit = cameraEntity.m_19907_(Math.max(d1, d2), pPartialTicks, false);
      Vec3 vector3d = cameraEntity.m_20299_(pPartialTicks);
      // d1 stays the linear reach and d0 becomes its square. For example, 6 gives d1 = 6 and d0 =
      // 36.
      d1 = d0 = Math.max(d1, d2);
      d0 *= d0;
      if ((hit != null) && (hit.m_6662_() != HitResult.Type.MISS)) {
        // When something was hit, d0 shrinks to the squared distance to it, so entities behind
        // that hit fail the later checks.
        d0 = hit.m_82450_().m_82557_( vector3d);
        double d3 = mc.f_91074_.getBlockReach();
        // The comparison uses d3 squared. A block reach of 5 means hits past 25 squared units are
        // replaced with a result at mc.f_91077_'s location.
        if (d0 > d3 * d3) {
          Vec3 vec3 = mc.f_91077_.m_82450_();
          hit = BlockHitResult.m_82426_(vec3, Direction.m_122366_(vector3d.f_82479_, vector3d.f_82480_, vector3d.f_82481_), BlockPos.m_274446_(vec3));
        }
      }
      Vec3 vector3d1 = cameraEntity.m_20252_(1.0F);
      Vec3 vector3d2 = vector3d.m_82520_(vector3d1.f_82479_ * d1, vector3d1.f_82480_ * d1, vector3d1.f_82481_ * d1);
      // The candidate box runs from the camera entity along the look vector by d1 and is padded by
      // 1 on every side.
      AABB axisalignedbb = cameraEntity.m_20191_().m_82369_(vector3d1.m_82490_(d1)).m_82377_(1.0D, 1.0D, 1.0D);
      // Each candidate must pass both checks in the filter. d0 caps the search distance.
      EntityHitResult result = ProjectileUtil.m_37287_(cameraEntity, vector3d, vector3d2, axisalignedbb, (candidate) -> !candidate.m_5833_() && candidate.m_6087_(), d0);
      if (result != null) {
        Entity entity1 = result.m_82443_();
        Vec3 vector3d3 = result.m_82450_();
        double d4 = vector3d.m_82557_( vector3d3);
        // The entity is kept only if it is within both the current limit d0 and the squared reach
        // d2 * d2.
        if ((!(d4 > d0)) && (!(d4 > (d2 * d2)))) {
          if ((d4 < d0) || (hit == null)) {
            hit = result;
            // Entities other than living ones and item frames can take over hit but never become
            // the return value.
            if ((entity1 instanceof LivingEntity) || (entity1 instanceof ItemFrame)) {
              entity = entity1;
            }
          }
        } else {
          hit = BlockHitResult.m_82426_(vector3d3, Direction.m_122366_(vector3d1.f_82479_, vector3d1.f_82480_, vector3d1.f_82481_), BlockPos.m_274446_(vector3d3));
        }
      }
      // This ends the "pick" section inside the same null check that opened it, so the two calls
      // always pair up.
      mc.m_91307_().m_7238_();
    }
    return entity;
  }
}
