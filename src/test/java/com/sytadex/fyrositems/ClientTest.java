/*
 * Client-side tests for rendering and item model properties. One test checks the entity renderer
 * registrations and draws a Mjolnir entity through its renderer into a recording buffer source and
 * pose stack; the other reads registered item properties before and after an interaction, a
 * crouch, a change of held item or a change of level time.
 */
package com.sytadex.fyrositems;

import static com.sytadex.fyrositems.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.sytadex.fyrositems.entity.ModEntityTypes;
import com.sytadex.fyrositems.entity.entities.MjolnirEntity;
import com.sytadex.fyrositems.entity.entities.model.MjolnirEntityModel;
import com.sytadex.fyrositems.entity.entities.renderer.AncientSoldierRenderer;
import com.sytadex.fyrositems.entity.entities.renderer.MjolnirEntityRenderer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class ClientTest extends GameFixture {
    @Test
    void renderersAndMjolnirModel() {
        assertEquals(new ModelLayerLocation(new ResourceLocation("fyrositems", "mjolnir_entity"), "main"), MjolnirEntityModel.LAYER_LOCATION);
        assertTrue(ModelLayers.DEFINITIONS.containsKey(MjolnirEntityModel.LAYER_LOCATION));
        var ctx = new EntityRendererProvider.Context();
        var rs = RegisterRenderers.RENDERERS;
        // Exactly four renderers, one for each mod entity type checked below.
        assertEquals(4, rs.size());
        assertInstanceOf(AncientSoldierRenderer.class, rs.get(ModEntityTypes.ANCIENT_SOLDIER.get()).create(ctx));
        assertInstanceOf(ThrownItemRenderer.class, rs.get(ModEntityTypes.SPLASH_AGING_SERUM.get()).create(ctx));
        assertInstanceOf(ThrownItemRenderer.class, rs.get(ModEntityTypes.SPLASH_ZOMBIE_SERUM.get()).create(ctx));
        var r = (MjolnirEntityRenderer) rs.get(ModEntityTypes.MJOLNIR_ENTITY.get()).create(ctx);
        MjolnirEntity m = new MjolnirEntity(ModEntityTypes.MJOLNIR_ENTITY.get(), player, level);
        // Placed at (0,1,0) with trailing values 30 and 10, which feed the rotations asserted
        // below.
        m.m_7678_(0, 1, 0, 30, 10);
        List<RenderType> used = new ArrayList<>();
        PoseStack ps = new PoseStack();
        // Every requested render type is logged and answered with an empty VertexConsumer, so only
        // the choice of type and the pose work are observed.
        r.m_7392_(m, 30, 1, ps, t -> { used.add(t); return new VertexConsumer() {}; }, 15728880);
        assertEquals(List.of(RenderType.m_110446_(MjolnirEntityRenderer.TEXTURE_LOCATION)), used);
        // Depth 0 means each push in the renderer is matched by a pop.
        assertEquals(0, ps.depth);
        // The first two recorded rotations must hold exactly these values, in this order.
        assertArrayEquals(new float[]{0, 1, 0, -60}, ps.rotations.get(0));
        assertArrayEquals(new float[]{0, 0, 1, 100}, ps.rotations.get(1));
    }

    /**
     * Looks up the property fyrositems:n for item i and evaluates it for stack s and entity e,
     * with seed 0.
     */
    float prop(Item i, String n, ItemStack s, LivingEntity e) {
        return ItemProperties.getProperty(i, new ResourceLocation("fyrositems", n)).call(s, level, e, 0);
    }

    /**
     * Holds one of i, requires the property to start at 0, posts an entity interaction on target
     * and returns the property afterwards.
     */
    float capture(Item i, String n, Entity target) {
        ItemStack s = hold(i, 1);
        assertEquals(0, prop(i, n, s, player));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
        return prop(i, n, s, player);
    }

    @Test
    void itemProperties() {
        var wolf = spawn(EntityType.f_20499_, 1, 0, 0);
        wolf.owner = player.m_20148_();
        assertEquals(1, capture(PET_AMULET, "isfull", wolf));
        assertEquals(1, capture(TRANSPORT_RUBY, "isfulltransportruby", spawn(EntityType.f_20501_, 1, 0, 0)));
        ItemStack s = hold(AMULET_OF_SIGHT, 1);
        assertEquals(0, prop(AMULET_OF_SIGHT, "isopen", s, player));
        // isopen is 1 only when the holder crouches with the amulet in hand; a null entity or a
        // ruby in hand gives 0.
        player.crouching = true;
        assertEquals(1, prop(AMULET_OF_SIGHT, "isopen", s, player));
        assertEquals(0, prop(AMULET_OF_SIGHT, "isopen", s, null));
        hold(RUBY, 1);
        assertEquals(0, prop(AMULET_OF_SIGHT, "isopen", s, player));
        s = new ItemStack(INCUBATION_TOTEM, 1);
        // isred is 1 at time 21500 but 0 at 21000 and 22000; a null entity is passed, so only the
        // level time decides.
        long[] times = {21000, 21500, 22000};
        for (int i = 0; i < 3; i++) {
            level.m_8615_(times[i]);
            assertEquals(i == 1 ? 1 : 0, prop(INCUBATION_TOTEM, "isred", s, null));
        }
    }
}
